/**
 * Stand-in for the maker's cookie interceptor (not served): sends back, in a Cookie header, the
 * cookies that HttpCookieStore keeps for the request's URL (domain, path, secure and expiry
 * checked).
 */
package com.gardevex.mylib.http.cookie;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Request;

public class AddCookiesInterceptor implements Interceptor {

    private final Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        List<Cookie> cookies = HttpCookieStore.get(context).forRequest(request.url());
        if (cookies.isEmpty()) return chain.proceed(request);
        StringBuilder header = new StringBuilder();
        for (Cookie c : cookies) {
            if (header.length() > 0) header.append("; ");
            header.append(c.name()).append('=').append(c.value());
        }
        return chain.proceed(request.newBuilder().addHeader("Cookie", header.toString()).build());
    }
}
