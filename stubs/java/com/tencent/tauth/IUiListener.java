/**
 * Stand-in for the QQ open SDK (not served): how Tencent.login answers: onComplete with the
 * sign-in JSON (org.json.JSONObject), onError, onCancel or onWarning.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
