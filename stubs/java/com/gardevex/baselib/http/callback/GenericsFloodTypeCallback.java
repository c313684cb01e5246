/**
 * Stand-in for the maker's HTTP library (not served): the callback base of ResultCallback and
 * UserResultCallback. On the main thread it runs the subclass's validateReponse(response, id):
 * - "error_msg_validate_onSuccess": success. The data the subclass set with setValidateData (the
 *   whole response when it set none) is parsed into T, the type argument the callback was made
 *   with (found by reflection; String and Any/Object get the text itself, other types are parsed
 *   with Gson), then onSucc(T, extraData, extraMsg, id) is called;
 * - "error_msg_validate_onTruncated": the subclass has handled the reply itself (UserResultCallback
 *   shows the server's dialog): nothing more is called;
 * - anything else: onError(call, Exception(that text), id).
 * validateReponse throwing, or the data not parsing into T, gives onError with hintTxtDataError.
 *
 * Cached results: a callback that overrides onCache gets, for a GET, the last good result of the
 * same URL (kept on disk) through onCache(T, extra, id) -> onCache(T, id) before the network
 * answers; every good GET reply then replaces the kept one.
 */
package com.gardevex.baselib.http.callback;

import com.gardevex.baselib.http.OkHttpUtils;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

public abstract class GenericsFloodTypeCallback<T> extends Callback<T> {

    public static final String VALIDATE_SUCCESS = "error_msg_validate_onSuccess";
    public static final String VALIDATE_TRUNCATED = "error_msg_validate_onTruncated";

    private static final Gson GSON = new Gson();

    private String extraData;
    private String extraMsg;
    private int requestCode;
    private String validateData;
    private Type resultType;
    private Boolean takesCache;

    /**
     * Checks the reply: returns "error_msg_validate_onSuccess" for success (after setValidateData
     * with the data to parse), any other text as the error message.
     */
    public abstract String validateReponse(String response, int id) throws Exception;

    public abstract void onSucc(T response, String extraData, String extraMsg, int id);

    /** A cached result (see the class comment); nothing by default. */
    public void onCache(T response, int id) {
    }

    /** A cached result with the extra data kept with it; calls onCache(response, id). */
    public void onCache(T response, String extraData, int id) {
        onCache(response, id);
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public void setValidateData(String validateData) {
        this.validateData = validateData;
    }

    @Override
    public void beforeRequest(Request request, final int id) {
        if (!"GET".equals(request.method()) || !takesCache()) return;
        final LastGoodResponses.Entry entry = LastGoodResponses.get(request.url().toString());
        if (entry == null) return;
        OkHttpUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                T cached;
                try {
                    cached = parse(entry.data);
                } catch (Exception e) {
                    return;
                }
                onCache(cached, entry.extra, id);
            }
        });
    }

    @Override
    protected void onResponseText(Call call, String response, int id) {
        extraData = null;
        extraMsg = null;
        validateData = null;
        requestCode = 0;
        String verdict;
        try {
            verdict = validateReponse(response, id);
        } catch (Exception e) {
            onError(call, new Exception(OkHttpUtils.hint(OkHttpUtils.Failure.DATA_ERROR), e), id);
            return;
        }
        if (VALIDATE_TRUNCATED.equals(verdict)) return;
        if (!VALIDATE_SUCCESS.equals(verdict)) {
            onError(call, new Exception(verdict != null ? verdict
                    : OkHttpUtils.hint(OkHttpUtils.Failure.REQUEST_FAIL)), id);
            return;
        }
        String data = validateData != null ? validateData : response;
        T result;
        try {
            result = parse(data);
        } catch (Exception e) {
            onError(call, new Exception(OkHttpUtils.hint(OkHttpUtils.Failure.DATA_ERROR), e), id);
            return;
        }
        Request request = call.request();
        if ("GET".equals(request.method()) && takesCache()) {
            LastGoodResponses.put(request.url().toString(), data, extraData);
        }
        onSucc(result, extraData, extraMsg, id);
    }

    @SuppressWarnings("unchecked")
    private T parse(String data) {
        Type type = resultType();
        if (TypeArguments.isText(type)) return (T) data;
        return (T) GSON.fromJson(data, type);
    }

    private Type resultType() {
        if (resultType == null) resultType = TypeArguments.of(getClass(), GenericsFloodTypeCallback.class);
        return resultType;
    }

    /** True when the app's subclass overrides one of the onCache methods. */
    private boolean takesCache() {
        if (takesCache == null) {
            takesCache = overrides("onCache", Object.class, int.class)
                    || overrides("onCache", Object.class, String.class, int.class);
        }
        return takesCache;
    }

    private boolean overrides(String name, Class<?>... params) {
        try {
            Method m = getClass().getMethod(name, params);
            return m.getDeclaringClass() != GenericsFloodTypeCallback.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
