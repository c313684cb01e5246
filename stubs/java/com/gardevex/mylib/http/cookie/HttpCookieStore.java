/**
 * Part of the stand-in for the maker's cookie interceptors (not served): the cookies that servers
 * set on the app's OkHttp requests, kept per domain (the host, or the cookie's Domain attribute)
 * and path, across requests and app starts (persistent cookies are saved in the SharedPreferences
 * file "gardevex_http_cookies"; session cookies live until the process ends). A newer cookie of
 * the same name, domain and path replaces the older one; expired ones are dropped.
 */
package com.gardevex.mylib.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class HttpCookieStore {

    private static final String PREFS = "gardevex_http_cookies";
    private static HttpCookieStore sInstance;

    private final SharedPreferences prefs;
    /** key (domain|path|name) -> cookie */
    private final LinkedHashMap<String, Cookie> cookies = new LinkedHashMap<>();

    private HttpCookieStore(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (!(e.getValue() instanceof String)) continue;
            String key = e.getKey();
            String domain = key.substring(0, Math.max(0, key.indexOf('|')));
            HttpUrl url = HttpUrl.parse("https://" + domain + "/");
            Cookie c = url == null ? null : Cookie.parse(url, (String) e.getValue());
            if (c != null && c.expiresAt() > now) cookies.put(key, c);
        }
    }

    public static synchronized HttpCookieStore get(Context context) {
        if (sInstance == null) sInstance = new HttpCookieStore(context);
        return sInstance;
    }

    /** Keeps the cookies that url's response set. */
    public synchronized void saveFromResponse(HttpUrl url, List<String> setCookieHeaders) {
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (String header : setCookieHeaders) {
            Cookie c = Cookie.parse(url, header);
            if (c == null) continue;
            String key = c.domain() + "|" + c.path() + "|" + c.name();
            if (c.expiresAt() <= now) {
                cookies.remove(key);
                editor.remove(key);
                continue;
            }
            cookies.put(key, c);
            if (c.persistent()) editor.putString(key, c.toString());
            else editor.remove(key);
        }
        editor.apply();
    }

    /** The kept cookies that go with a request to url. */
    public synchronized List<Cookie> forRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        List<String> expired = new ArrayList<>();
        for (Map.Entry<String, Cookie> e : cookies.entrySet()) {
            Cookie c = e.getValue();
            if (c.expiresAt() <= now) expired.add(e.getKey());
            else if (c.matches(url)) out.add(c);
        }
        if (!expired.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            for (String k : expired) {
                cookies.remove(k);
                editor.remove(k);
            }
            editor.apply();
        }
        return out;
    }
}
