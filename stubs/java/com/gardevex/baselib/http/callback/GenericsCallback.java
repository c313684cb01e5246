/**
 * Stand-in for the maker's HTTP library (not served): a callback that parses the reply into T (the
 * type argument it was made with, found by reflection) with the JsonGenericsSerializator it was
 * given. On the main thread it runs validateReponse(response, id) (by default: success); a result
 * of "" or "error_msg_validate_onSuccess" is success: the data set with setValidateData (else the
 * whole response) is parsed (String and Any/Object get the text itself) and handed to
 * onSucc(result, extraData, extraMsg, id). Any other text (null included) is an error:
 * onError(call, Exception(text, or hintTxtRequestFail for null), id). A throwing validateReponse
 * or data that does not parse give onError with hintTxtDataError.
 *
 * onSucc takes Object: the app's subclasses override it as onSucc(Object/Any, ...) and cast.
 */
package com.gardevex.baselib.http.callback;

import com.gardevex.baselib.http.OkHttpUtils;

import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class GenericsCallback<T> extends Callback<T> {

    private final JsonGenericsSerializator serializator;
    private String extraData;
    private String extraMsg;
    private int requestCode;
    private String validateData;
    private Type resultType;

    public GenericsCallback(JsonGenericsSerializator serializator) {
        this.serializator = serializator != null ? serializator : new JsonGenericsSerializator();
    }

    /** Checks the reply: "" or "error_msg_validate_onSuccess" for success, else the message. */
    public String validateReponse(String response, int id) throws Exception {
        return GenericsFloodTypeCallback.VALIDATE_SUCCESS;
    }

    public abstract void onSucc(Object response, String extraData, String extraMsg, int id);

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
        if (!"".equals(verdict) && !GenericsFloodTypeCallback.VALIDATE_SUCCESS.equals(verdict)) {
            onError(call, new Exception(verdict != null ? verdict
                    : OkHttpUtils.hint(OkHttpUtils.Failure.REQUEST_FAIL)), id);
            return;
        }
        String data = validateData != null ? validateData : response;
        Object result;
        try {
            if (resultType == null) resultType = TypeArguments.of(getClass(), GenericsCallback.class);
            result = TypeArguments.isText(resultType) ? data : serializator.transform(data, resultType);
        } catch (Exception e) {
            onError(call, new Exception(OkHttpUtils.hint(OkHttpUtils.Failure.DATA_ERROR), e), id);
            return;
        }
        onSucc(result, extraData, extraMsg, id);
    }
}
