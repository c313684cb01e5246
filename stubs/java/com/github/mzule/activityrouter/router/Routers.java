/*
 * Stand-in for the ActivityRouter library (com.github.mzule:activityrouter, not served): Routers.
 * The routes themselves (RouterMapping_*, RouterInit) are the app's, in src/main/java.
 */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The route table and the opener.
 *
 * The RouterMapping_* classes register routes with map(); RouterInit runs all of them once,
 * before the first opening. A route format is either a path ("app/native/login",
 * "ZXingScan") or a full address ("https://m.shop.example/product/:ppid"); a segment ":name"
 * matches any one segment and passes it on as the parameter "name".
 *
 * A URL matches a full-address format when scheme, host and every path segment match (scheme and
 * host ignoring case). It matches a path format when its own path matches, or, for a URL with a
 * scheme, when host + path or the path alone match ("marketing://app/native/login" and
 * "https://m.shop.example/app/native/login" both open "app/native/login"). The first route
 * registered that matches wins.
 *
 * Opening puts into the intent: the path parameters, the query parameters (both typed by the
 * route's ExtraTypes and renamed by its transfer), then the caller's Bundle if any, and the raw
 * URL under KEY_RAW_URL. The callback is the one given, else the one that the Application (a
 * RouterCallbackProvider) provides: beforeOpen may stop the opening; then afterOpen, notFound or
 * error follows.
 */
public final class Routers {
    /** Intent extra holding the URL that was opened. */
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";

    private static final List<Mapping> MAPPINGS = new ArrayList<>();
    private static boolean sInitialised;

    private Routers() {
    }

    /**
     * Registers a route: format as above; the activity to start, or a method to run instead (then
     * activity may be null); the parameter types (null: all are Strings).
     */
    public static synchronized void map(String format, Class<? extends Activity> activity,
                                        MethodInvoker method, ExtraTypes extraTypes) {
        MAPPINGS.add(new Mapping(format, activity, method, extraTypes == null ? new ExtraTypes() : extraTypes));
    }

    /** Registers every module's routes if that has not happened yet (opening does this itself). */
    public static synchronized void init() {
        if (!sInitialised) {
            sInitialised = true;
            RouterInit.init();
        }
    }

    /** The formats registered so far, in order. */
    public static synchronized List<String> formats() {
        init();
        List<String> out = new ArrayList<>();
        for (Mapping m : MAPPINGS) out.add(m.format);
        return Collections.unmodifiableList(out);
    }

    public static boolean open(Context context, String url) {
        return open(context, url, null, getGlobalCallback(context));
    }

    public static boolean open(Context context, String url, RouterCallback callback) {
        return open(context, url, null, callback);
    }

    public static boolean open(Context context, Uri uri) {
        return open(context, uri, null, -1, getGlobalCallback(context));
    }

    public static boolean open(Context context, Uri uri, RouterCallback callback) {
        return open(context, uri, null, -1, callback);
    }

    /**
     * Opens url with extras added to the intent (after the URL's parameters, so they win). A null
     * callback here means no callback at all; use open(context, url, extras) for the
     * Application's.
     */
    public static boolean open(Context context, String url, Bundle extras, RouterCallback callback) {
        return open(context, parse(url), extras, -1, callback);
    }

    /** Opens url with extras, reporting to the Application's callback. */
    public static boolean open(Context context, String url, Bundle extras) {
        return open(context, parse(url), extras, -1, getGlobalCallback(context));
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return open(activity, parse(url), null, requestCode, getGlobalCallback(activity));
    }

    public static boolean openForResult(Activity activity, String url, int requestCode, RouterCallback callback) {
        return open(activity, parse(url), null, requestCode, callback);
    }

    public static boolean openForResult(Activity activity, String url, Bundle extras, int requestCode) {
        return open(activity, parse(url), extras, requestCode, getGlobalCallback(activity));
    }

    public static boolean openForResult(Activity activity, String url, Bundle extras, int requestCode,
                                        RouterCallback callback) {
        return open(activity, parse(url), extras, requestCode, callback);
    }

    /**
     * The intent that opening url would start (extras included), or null when no route matches
     * or the route runs a method. Calls no callback.
     */
    public static Intent resolve(Context context, String url) {
        Uri uri = parse(url);
        if (uri == null) return null;
        Mapping mapping = find(uri);
        if (mapping == null || mapping.activity == null) return null;
        return mapping.intent(context, uri, null);
    }

    /** The Application's callback, or null when the Application provides none. */
    public static RouterCallback getGlobalCallback(Context context) {
        if (context == null) return null;
        Context app = context.getApplicationContext();
        if (app instanceof RouterCallbackProvider) {
            return ((RouterCallbackProvider) app).provideRouterCallback();
        }
        return null;
    }

    private static boolean open(Context context, Uri uri, Bundle extras, int requestCode, RouterCallback callback) {
        if (uri == null) return false;
        if (callback != null && callback.beforeOpen(context, uri)) {
            return false;
        }
        boolean opened;
        try {
            opened = doOpen(context, uri, extras, requestCode);
        } catch (Throwable e) {
            if (callback == null) {
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                if (e instanceof Error) throw (Error) e;
                throw new RuntimeException(e);
            }
            callback.error(context, uri, e);
            return false;
        }
        if (callback != null) {
            if (opened) {
                callback.afterOpen(context, uri);
            } else {
                callback.notFound(context, uri);
            }
        }
        return opened;
    }

    private static boolean doOpen(Context context, Uri uri, Bundle extras, int requestCode) {
        Mapping mapping = find(uri);
        if (mapping == null) return false;
        if (mapping.method != null) {
            Bundle bundle = mapping.extras(uri);
            if (extras != null) bundle.putAll(extras);
            mapping.method.invoke(context, bundle);
            return true;
        }
        Intent intent = mapping.intent(context, uri, extras);
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return true;
    }

    private static Uri parse(String url) {
        if (TextUtils.isEmpty(url)) return null;
        return Uri.parse(url);
    }

    private static Mapping find(Uri uri) {
        List<Mapping> mappings;
        synchronized (Routers.class) {
            init();
            mappings = new ArrayList<>(MAPPINGS);
        }
        for (Mapping m : mappings) {
            if (m.match(uri) != null) return m;
        }
        return null;
    }

    /** One registered route. */
    private static final class Mapping {
        final String format;
        final Class<? extends Activity> activity;
        final MethodInvoker method;
        final ExtraTypes extraTypes;
        /** null for a path format */
        final String scheme;
        final String host;
        final List<String> segments;

        Mapping(String format, Class<? extends Activity> activity, MethodInvoker method, ExtraTypes extraTypes) {
            this.format = format;
            this.activity = activity;
            this.method = method;
            this.extraTypes = extraTypes;
            if (format.contains("://")) {
                Uri f = Uri.parse(format);
                scheme = lower(f.getScheme());
                host = lower(f.getHost());
                segments = f.getPathSegments();
            } else {
                scheme = null;
                host = null;
                segments = split(format);
            }
        }

        /** The path parameters if uri matches this route, else null. */
        Bundle match(Uri uri) {
            List<String> path = uri.getPathSegments();
            String uriScheme = lower(uri.getScheme());
            if (scheme != null) {
                if (!scheme.equals(uriScheme) || host == null || !host.equals(lower(uri.getHost()))) return null;
                return matchSegments(path);
            }
            if (uriScheme == null) {
                return matchSegments(path);
            }
            Bundle found = null;
            String uriHost = uri.getHost();
            if (!TextUtils.isEmpty(uriHost)) {
                List<String> withHost = new ArrayList<>();
                withHost.add(uriHost);
                withHost.addAll(path);
                found = matchSegments(withHost);
            }
            return found != null ? found : matchSegments(path);
        }

        private Bundle matchSegments(List<String> path) {
            if (path.size() != segments.size()) return null;
            Bundle params = new Bundle();
            for (int i = 0; i < segments.size(); i++) {
                String want = segments.get(i);
                String got = path.get(i);
                if (want.startsWith(":") && want.length() > 1) {
                    if (got.isEmpty()) return null;
                    put(params, want.substring(1), got);
                } else if (!want.equals(got)) {
                    return null;
                }
            }
            return params;
        }

        /** Path parameters, then query parameters, typed and renamed by extraTypes. */
        Bundle extras(Uri uri) {
            Bundle bundle = match(uri);
            if (bundle == null) bundle = new Bundle();
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    String value = uri.getQueryParameter(name);
                    if (value != null) put(bundle, name, value);
                }
            }
            return bundle;
        }

        Intent intent(Context context, Uri uri, Bundle extras) {
            Intent intent = new Intent(context, activity);
            Bundle bundle = extras(uri);
            if (extras != null) bundle.putAll(extras);
            bundle.putString(KEY_RAW_URL, uri.toString());
            intent.putExtras(bundle);
            return intent;
        }

        private void put(Bundle bundle, String name, String value) {
            int type = extraTypes.getType(name);
            String key = extraTypes.transfer(name);
            if (type == ExtraTypes.STRING) type = extraTypes.getType(key);
            switch (type) {
                case ExtraTypes.INT:
                    bundle.putInt(key, Integer.parseInt(value));
                    break;
                case ExtraTypes.LONG:
                    bundle.putLong(key, Long.parseLong(value));
                    break;
                case ExtraTypes.BOOL:
                    bundle.putBoolean(key, Boolean.parseBoolean(value));
                    break;
                case ExtraTypes.SHORT:
                    bundle.putShort(key, Short.parseShort(value));
                    break;
                case ExtraTypes.FLOAT:
                    bundle.putFloat(key, Float.parseFloat(value));
                    break;
                case ExtraTypes.DOUBLE:
                    bundle.putDouble(key, Double.parseDouble(value));
                    break;
                case ExtraTypes.BYTE:
                    bundle.putByte(key, Byte.parseByte(value));
                    break;
                case ExtraTypes.CHAR:
                    if (value.isEmpty()) throw new IllegalArgumentException("empty char parameter " + name);
                    bundle.putChar(key, value.charAt(0));
                    break;
                default:
                    bundle.putString(key, value);
            }
        }

        private static List<String> split(String path) {
            List<String> out = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) out.add(s);
            }
            return out;
        }

        private static String lower(String s) {
            return s == null ? null : s.toLowerCase(Locale.ROOT);
        }
    }
}
