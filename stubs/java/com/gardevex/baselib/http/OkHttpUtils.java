/**
 * Stand-in for the maker's HTTP library (not served): the entry point of every request.
 * OkHttpStartup hands it the app's OkHttpClient (initClient) and the messages shown for each kind
 * of failure (the hintTxt* properties); `OkHttpUtils().get()/post()/postString()` then start a
 * builder whose build().execute(callback) sends the request for real over that client (enqueue,
 * on OkHttp's threads) and delivers the result on the main thread. cancelTag(tag) cancels the
 * queued and running calls of that tag.
 *
 * With the JVM system property `marketing.server` set (see ServerRedirectInterceptor),
 * initClient sends every request to that server instead.
 */
package com.gardevex.baselib.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gardevex.baselib.http.builder.GetBuilder;
import com.gardevex.baselib.http.builder.PostFormBuilder;
import com.gardevex.baselib.http.builder.PostStringBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpClient sClient;
    private static volatile Context sContext;
    private static volatile boolean sDebug;
    private static volatile Handler sMainHandler;

    private static volatile String sHintTxtDataError = "Data error";
    private static volatile String sHintTxtNetworkError = "Network unavailable";
    private static volatile String sHintTxtRequestFail = "Request failed";
    private static volatile String sHintTxtTimeout = "Request timed out";
    private static volatile String sHintTxtNetworkException = "Network error";
    private static volatile String sHintTxtRequestCancel = "Request cancelled";

    public OkHttpUtils() {
    }

    /**
     * Keeps the client for all later requests. When `marketing.server` is set, the client is
     * first wrapped so that every request goes to that server (the redirect is added last, after
     * the caller's interceptors).
     */
    public void initClient(OkHttpClient client, Context context, boolean debug) {
        OkHttpClient c = client != null ? client : new OkHttpClient();
        OkHttpClient redirected = ServerRedirectInterceptor.applyTo(c);
        sClient = redirected;
        sContext = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        sDebug = debug;
    }

    public GetBuilder get() {
        return new GetBuilder();
    }

    public PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /** Cancels every queued or running call whose tag is tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        OkHttpClient client = getClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    // ----- the failure messages (set by OkHttpStartup) -----

    public String getHintTxtDataError() { return sHintTxtDataError; }
    public void setHintTxtDataError(String s) { sHintTxtDataError = s; }
    public String getHintTxtNetworkError() { return sHintTxtNetworkError; }
    public void setHintTxtNetworkError(String s) { sHintTxtNetworkError = s; }
    public String getHintTxtRequestFail() { return sHintTxtRequestFail; }
    public void setHintTxtRequestFail(String s) { sHintTxtRequestFail = s; }
    public String getHintTxtTimeout() { return sHintTxtTimeout; }
    public void setHintTxtTimeout(String s) { sHintTxtTimeout = s; }
    public String getHintTxtNetworkException() { return sHintTxtNetworkException; }
    public void setHintTxtNetworkException(String s) { sHintTxtNetworkException = s; }
    public String getHintTxtRequestCancel() { return sHintTxtRequestCancel; }
    public void setHintTxtRequestCancel(String s) { sHintTxtRequestCancel = s; }

    // ----- shared state for the rest of this stand-in -----

    /** The client given to initClient (wrapped as above), or a plain one before that. */
    public static OkHttpClient getClient() {
        OkHttpClient c = sClient;
        if (c == null) {
            synchronized (OkHttpUtils.class) {
                if (sClient == null) sClient = ServerRedirectInterceptor.applyTo(new OkHttpClient());
                c = sClient;
            }
        }
        return c;
    }

    /** The application context given to initClient, or null before that. */
    public static Context getContext() {
        return sContext;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static Handler getMainHandler() {
        Handler h = sMainHandler;
        if (h == null) {
            synchronized (OkHttpUtils.class) {
                if (sMainHandler == null) sMainHandler = new Handler(Looper.getMainLooper());
                h = sMainHandler;
            }
        }
        return h;
    }

    /** Runs r on the main thread: at once when already there, else posted. */
    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else getMainHandler().post(r);
    }

    /** The message for a failure of kind kind (see Failure). */
    public static String hint(Failure kind) {
        switch (kind) {
            case DATA_ERROR: return sHintTxtDataError;
            case NETWORK_ERROR: return sHintTxtNetworkError;
            case TIMEOUT: return sHintTxtTimeout;
            case NETWORK_EXCEPTION: return sHintTxtNetworkException;
            case CANCELLED: return sHintTxtRequestCancel;
            case REQUEST_FAIL:
            default: return sHintTxtRequestFail;
        }
    }

    /** The kinds of failure that have a message of their own. */
    public enum Failure { DATA_ERROR, NETWORK_ERROR, REQUEST_FAIL, TIMEOUT, NETWORK_EXCEPTION, CANCELLED }
}
