/**
 * Stand-in for the China UMS unified pay SDK (not served). No payment app or payment service is
 * reachable here, so a request is answered, on the main thread, as not paid: "1001" (bad
 * parameters) when the channel or pay data is missing, else "1003" (no payment client). Only a
 * test may make it answer otherwise, for the next request, through answerNextRequestForTest.
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class UnifyPayPlugin {
    public static final String CODE_PARAMS_ERROR = "1001";
    public static final String CODE_NO_CLIENT = "1003";

    private static UnifyPayPlugin sInstance;
    private static String[] sNextAnswer;

    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null) sInstance = new UnifyPayPlugin();
        return sInstance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final String code;
        final String info;
        String[] forced = takeNextAnswer();
        if (request == null || TextUtils.isEmpty(request.getPayChannel()) || TextUtils.isEmpty(request.getPayData())) {
            code = CODE_PARAMS_ERROR;
            info = "参数错误";
        } else if (forced != null) {
            code = forced[0];
            info = forced[1];
        } else {
            code = CODE_NO_CLIENT;
            info = "支付客户端未安装";
        }
        Log.i("UnifyPayPlugin", "pay request on channel " + (request == null ? null : request.getPayChannel())
                + " answered " + code + " " + info);
        final UnifyPayListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onResult(code, info);
                }
            });
        }
    }

    /** Test use only: the answer (e.g. "0000", "支付成功") of the next well-formed request. */
    public static synchronized void answerNextRequestForTest(String resultCode, String resultInfo) {
        sNextAnswer = new String[]{resultCode, resultInfo};
    }

    private static synchronized String[] takeNextAnswer() {
        String[] a = sNextAnswer;
        sNextAnswer = null;
        return a;
    }
}
