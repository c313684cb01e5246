/**
 * Stand-in for the maker's cookie interceptor (not served): keeps the cookies (Set-Cookie) of
 * every response, per host, in HttpCookieStore, against the URL the app asked for.
 */
package com.gardevex.mylib.http.cookie;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {

    private final Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            HttpCookieStore.get(context).saveFromResponse(request.url(), setCookies);
        }
        return response;
    }
}
