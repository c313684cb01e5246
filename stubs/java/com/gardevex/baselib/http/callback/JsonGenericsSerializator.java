/**
 * Stand-in for the maker's HTTP library (not served): turns JSON text into an object of the asked
 * type, with Gson.
 */
package com.gardevex.baselib.http.callback;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonGenericsSerializator {

    private final Gson gson = new Gson();

    public JsonGenericsSerializator() {
    }

    @SuppressWarnings("unchecked")
    public <T> T transform(String response, Type type) {
        return (T) gson.fromJson(response, type);
    }
}
