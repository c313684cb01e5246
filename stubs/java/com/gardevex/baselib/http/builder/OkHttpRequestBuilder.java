/**
 * Part of the stand-in for the maker's HTTP library: what every request builder has (url, tag,
 * headers, parameters) and how an object's fields become parameters.
 *
 * params(obj)/requestEntity(obj): a Map gives its entries; any other object (the app's request
 * data classes) gives its fields under their declared names, as Gson writes them: null fields are
 * left out, numbers and booleans become their text, nested objects and lists their JSON text.
 */
package com.gardevex.baselib.http.builder;

import com.gardevex.baselib.http.request.RequestCall;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {

    private static final Gson GSON = new Gson();

    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected Object entity;
    protected int id;

    @SuppressWarnings("unchecked")
    protected final B self() {
        return (B) this;
    }

    public B url(String url) {
        this.url = url;
        return self();
    }

    public B tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public B addHeader(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return self();
    }

    /** One parameter; a null value is left out, any other value is sent as its text. */
    public B param(String key, Object value) {
        if (key != null && value != null) params.put(key, String.valueOf(value));
        return self();
    }

    /** Every field (or entry) of obj as a parameter. */
    public B params(Object obj) {
        params.putAll(toParams(obj));
        return self();
    }

    /** The request's data object: its fields become parameters (see the class comment). */
    public B requestEntity(Object obj) {
        this.entity = obj;
        params.putAll(toParams(obj));
        return self();
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** The OkHttp request this builder describes (its URL must be http or https). */
    public abstract Request buildRequest();

    public int getId() {
        return id;
    }

    protected Request.Builder baseRequest() {
        Request.Builder b = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            b.addHeader(h.getKey(), h.getValue());
        }
        if (tag != null) b.tag(tag);
        return b;
    }

    /** obj's fields (or a Map's entries) as text parameters, in declaration order. */
    public static LinkedHashMap<String, String> toParams(Object obj) {
        LinkedHashMap<String, String> out = new LinkedHashMap<>();
        if (obj == null) return out;
        if (obj instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) obj).entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    out.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            return out;
        }
        JsonElement tree = GSON.toJsonTree(obj);
        if (!tree.isJsonObject()) return out;
        JsonObject json = tree.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull()) continue;
            out.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return out;
    }

    /** obj as JSON text (for a JSON body). */
    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
