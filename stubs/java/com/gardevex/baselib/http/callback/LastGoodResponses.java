/**
 * Part of the stand-in for the maker's HTTP library: the cache behind onCache. For callbacks that
 * take cached results (they override onCache), the last good reply of each GET URL (query
 * included) is kept on disk, in the app's cache dir, as the validated data plus the extra data
 * that came with it; the next request of that URL hands it to onCache before the network answers.
 */
package com.gardevex.baselib.http.callback;

import android.content.Context;
import android.util.Log;

import com.gardevex.baselib.http.OkHttpUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class LastGoodResponses {

    private static final String DIR = "gardevex-http-last-good";
    private static final Gson GSON = new Gson();

    /** One kept reply. */
    static final class Entry {
        String url;
        String data;
        String extra;
        long savedAt;
    }

    private LastGoodResponses() {
    }

    static Entry get(String url) {
        File f = fileFor(url);
        if (f == null || !f.isFile()) return null;
        try (InputStream in = new FileInputStream(f)) {
            byte[] bytes = readAll(in);
            Entry e = GSON.fromJson(new String(bytes, StandardCharsets.UTF_8), Entry.class);
            return e != null && url.equals(e.url) ? e : null;
        } catch (Exception e) {
            Log.w("OkHttpUtils", "unreadable cache entry for " + url, e);
            return null;
        }
    }

    static void put(String url, String data, String extra) {
        File f = fileFor(url);
        if (f == null) return;
        Entry e = new Entry();
        e.url = url;
        e.data = data;
        e.extra = extra;
        e.savedAt = System.currentTimeMillis();
        File tmp = new File(f.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            Log.w("OkHttpUtils", "cannot cache " + url, ex);
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(f)) tmp.delete();
    }

    private static File fileFor(String url) {
        Context context = OkHttpUtils.getContext();
        if (context == null || url == null) return null;
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        return new File(dir, md5(url));
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(s.hashCode());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
