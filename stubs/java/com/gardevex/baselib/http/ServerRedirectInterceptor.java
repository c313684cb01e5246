/**
 * Part of the stand-in for the maker's HTTP library: the one setting of this project's HTTP
 * layer. When the JVM system property `marketing.server` holds a base URL (for example
 * http://127.0.0.1:8123), every request made through OkHttpUtils goes to that server instead of
 * the host in the code: scheme, host and port are replaced, path and query are kept, and the
 * original host and scheme travel on in the headers X-Original-Host and X-Original-Scheme.
 * Unset (or empty), requests keep the code's URLs.
 */
package com.gardevex.baselib.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ServerRedirectInterceptor implements Interceptor {

    /** The system property that names the server. */
    public static final String PROPERTY = "marketing.server";
    public static final String HEADER_ORIGINAL_HOST = "X-Original-Host";
    public static final String HEADER_ORIGINAL_SCHEME = "X-Original-Scheme";

    private final HttpUrl target;

    public ServerRedirectInterceptor(HttpUrl target) {
        if (target == null) throw new IllegalArgumentException("target server is null");
        this.target = target;
    }

    /** The server named by the property, or null when it is unset or empty. */
    public static HttpUrl configuredServer() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) return null;
        HttpUrl url = HttpUrl.parse(value.trim());
        if (url == null) {
            throw new IllegalArgumentException(PROPERTY + " is not an http(s) URL: " + value);
        }
        return url;
    }

    /**
     * client itself when the property is unset; else a client sharing its pool and dispatcher
     * with this interceptor added after all of its own.
     */
    public static OkHttpClient applyTo(OkHttpClient client) {
        HttpUrl server = configuredServer();
        if (server == null) return client;
        for (Interceptor i : client.interceptors()) {
            if (i instanceof ServerRedirectInterceptor) return client;
        }
        return client.newBuilder().addInterceptor(new ServerRedirectInterceptor(server)).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl original = request.url();
        HttpUrl redirected = original.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        String host = original.host();
        if (original.port() != HttpUrl.defaultPort(original.scheme())) {
            host = host + ":" + original.port();
        }
        Request out = request.newBuilder()
                .url(redirected)
                .header(HEADER_ORIGINAL_HOST, host)
                .header(HEADER_ORIGINAL_SCHEME, original.scheme())
                .build();
        return chain.proceed(out);
    }
}
