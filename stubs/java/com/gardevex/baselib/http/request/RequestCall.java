/**
 * Part of the stand-in for the maker's HTTP library: a built request, ready to go. Optional
 * per-call timeouts (milliseconds); execute(callback) sends it with OkHttp's enqueue and hands the
 * outcome to the callback, which delivers it on the main thread.
 *
 * Failures map to the messages set on OkHttpUtils: a cancelled call to hintTxtRequestCancel, a
 * timeout to hintTxtTimeout, an unknown host or refused connection to hintTxtNetworkError, any
 * other I/O failure to hintTxtNetworkException, an HTTP status outside 2xx (or a URL that is not
 * http/https) to hintTxtRequestFail; a reply the callback cannot read gives hintTxtDataError.
 */
package com.gardevex.baselib.http.request;

import android.util.Log;

import com.gardevex.baselib.http.OkHttpUtils;
import com.gardevex.baselib.http.builder.OkHttpRequestBuilder;
import com.gardevex.baselib.http.callback.Callback;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final String TAG = "OkHttpUtils";

    private final OkHttpRequestBuilder<?> builder;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;
    private Call call;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    public RequestCall connTimeOut(long ms) {
        this.connTimeOut = ms;
        return this;
    }

    public RequestCall readTimeOut(long ms) {
        this.readTimeOut = ms;
        return this;
    }

    public RequestCall writeTimeOut(long ms) {
        this.writeTimeOut = ms;
        return this;
    }

    /** The OkHttp call once execute has run, else null. */
    public Call getCall() {
        return call;
    }

    public void execute(final Callback<?> callback) {
        final int id = builder.getId();
        final Request request;
        try {
            request = builder.buildRequest();
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "bad request: " + e.getMessage());
            if (callback != null) {
                callback.deliverFailure(null, OkHttpUtils.hint(OkHttpUtils.Failure.REQUEST_FAIL), id);
            }
            return;
        }
        OkHttpClient client = OkHttpUtils.getClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        if (OkHttpUtils.isDebug()) Log.d(TAG, request.method() + " " + request.url());
        call = client.newCall(request);
        if (callback != null) callback.beforeRequest(request, id);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (OkHttpUtils.isDebug()) Log.d(TAG, "failed " + request.url() + ": " + e);
                if (callback != null) callback.deliverFailure(c, messageFor(c, e), id);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        if (callback != null) {
                            callback.deliverFailure(c, OkHttpUtils.hint(OkHttpUtils.Failure.CANCELLED), id);
                        }
                        return;
                    }
                    if (!response.isSuccessful()) {
                        if (OkHttpUtils.isDebug()) Log.d(TAG, "HTTP " + response.code() + " " + request.url());
                        if (callback != null) {
                            callback.deliverFailure(c, OkHttpUtils.hint(OkHttpUtils.Failure.REQUEST_FAIL), id);
                        }
                        return;
                    }
                    if (callback != null) callback.handleResponse(c, response, id);
                } catch (IOException e) {
                    if (callback != null) callback.deliverFailure(c, messageFor(c, e), id);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** The message (OkHttpUtils hints) for the I/O failure e of call c. */
    public static String messageFor(Call c, IOException e) {
        if (c != null && c.isCanceled()) return OkHttpUtils.hint(OkHttpUtils.Failure.CANCELLED);
        if (e instanceof SocketTimeoutException
                || (e instanceof InterruptedIOException && "timeout".equals(e.getMessage()))) {
            return OkHttpUtils.hint(OkHttpUtils.Failure.TIMEOUT);
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof NoRouteToHostException) {
            return OkHttpUtils.hint(OkHttpUtils.Failure.NETWORK_ERROR);
        }
        return OkHttpUtils.hint(OkHttpUtils.Failure.NETWORK_EXCEPTION);
    }
}
