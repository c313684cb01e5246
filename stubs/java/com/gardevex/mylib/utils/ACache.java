/**
 * Stand-in for the maker's small disk cache (not served): text values under string keys, one file
 * per key in the app's cache dir ("ACache"), optionally with a lifetime in seconds; an expired
 * value reads as null and is deleted.
 */
package com.gardevex.mylib.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class ACache {

    private static final String TAG = "ACache";
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.isDirectory() && !dir.mkdirs()) Log.w(TAG, "cannot make " + dir);
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /** Keeps value under key with no expiry. */
    public void put(String key, String value) {
        write(key, value, 0L);
    }

    /** Keeps value under key for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    /** The value under key, or null when there is none or it has expired. */
    public String getAsString(String key) {
        File f = fileFor(key);
        if (!f.isFile()) return null;
        String text;
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
        int nl = text.indexOf('\n');
        if (nl < 0) return null;
        long expiresAt;
        try {
            expiresAt = Long.parseLong(text.substring(0, nl));
        } catch (NumberFormatException e) {
            return null;
        }
        if (expiresAt > 0 && System.currentTimeMillis() > expiresAt) {
            f.delete();
            return null;
        }
        return text.substring(nl + 1);
    }

    private synchronized void write(String key, String value, long expiresAt) {
        File f = fileFor(key);
        if (value == null) {
            f.delete();
            return;
        }
        if (!dir.isDirectory()) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write((expiresAt + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + key, e);
        }
    }

    private File fileFor(String key) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%032x", new BigInteger(1, d)));
        } catch (Exception e) {
            return new File(dir, Integer.toHexString(String.valueOf(key).hashCode()));
        }
    }
}
