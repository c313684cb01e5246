/**
 * Part of the stand-in for the maker's HTTP library: a POST whose body is one string, sent as
 * JSON (application/json; charset=utf-8). content(str) gives the body as is; without it the
 * request entity, if any, is sent as its JSON.
 */
package com.gardevex.baselib.http.builder;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String content;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    public Request buildRequest() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("not an http(s) URL: " + url);
        String body = content;
        if (body == null && entity != null) body = toJson(entity);
        if (body == null) body = "";
        return baseRequest().url(parsed).post(RequestBody.create(body, JSON)).build();
    }
}
