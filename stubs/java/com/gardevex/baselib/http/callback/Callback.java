/**
 * Part of the stand-in for the maker's HTTP library: the base of every request callback.
 * Subclasses in the app implement onError(call, e, id) (and onSucc of the subclass they extend);
 * the public hooks below are called by RequestCall and deliver everything on the main thread.
 */
package com.gardevex.baselib.http.callback;

import com.gardevex.baselib.http.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class Callback<T> {

    /** Called on the main thread when the request failed; e's message says why. */
    public abstract void onError(Call call, Exception e, int id);

    /** Hook: called on the calling thread just before the request is queued. */
    public void beforeRequest(Request request, int id) {
    }

    /**
     * Hook: called on OkHttp's thread with a 2xx response. By default reads the body as text and
     * hands it to onResponseText on the main thread.
     */
    public void handleResponse(final Call call, Response response, final int id) throws IOException {
        ResponseBody body = response.body();
        final String text = body == null ? "" : body.string();
        OkHttpUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                onResponseText(call, text, id);
            }
        });
    }

    /** Hook: called on the main thread with the text of a 2xx response. */
    protected void onResponseText(Call call, String response, int id) {
    }

    /**
     * Hook: delivers onError(call, Exception(message), id) on the main thread. A null call (the
     * request could not even be built) is replaced by a call that was never sent.
     */
    public void deliverFailure(Call call, final String message, final int id) {
        final Call c = call != null ? call : unsentCall();
        OkHttpUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                onError(c, new Exception(message), id);
            }
        });
    }

    private static Call unsentCall() {
        Call c = OkHttpUtils.getClient().newCall(new Request.Builder().url("http://localhost/").build());
        c.cancel();
        return c;
    }
}
