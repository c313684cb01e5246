/*
 * Checks a raw JSON response before it is parsed into T and decides whether the request succeeded.
 * validateReponse returns the marker "error_msg_validate_onSuccess" on success, or a message that
 * is used as the failure text. On success the payload is handed over with setValidateData, while
 * setRequestCode, setExtraMsg and setExtraData record side details on the parent callback. The
 * payload is taken from "data", then "result", then "Data", falling back to the whole object. The
 * status is read from "code", or otherwise from "stats".
 */
package com.ch999.baselib.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.ch999.baselib.data.local.BaseInfo;
import com.ch999.baselib.utils.RouterUtil;
import com.gardevex.baselib.http.callback.GenericsFloodTypeCallback;
import com.gardevex.mylib.Tools.Tools;

public abstract class ResultCallback<T> extends GenericsFloodTypeCallback<T> {
    private Context context;

    public ResultCallback(Context context) {
        this.context =context;
    }

    @Override
    public String validateReponse(String response, int id)   {
        //区分上下文
        //上下文关闭了不抛错 返回错误文字
        if (!ActivityUtils.isActivityAlive(context)) {
            return "请求数据的页面已关闭";
        }

        // A null parse result is reported as non-JSON; no exception handling surrounds the parse
        // in this method.
        JSONObject object = JSON.parseObject(response);
        if (object == null) {
            return "Response is not json data!!";
        }

        setExtraData(object.toJSONString());

        // Payload precedence example: {"code":0,"data":""} has an empty data value, so the whole
        // object's JSON text becomes the payload.
        String data = response;
        if (object.containsKey("data")) {
            data = object.getString("data");
            if (TextUtils.isEmpty(data))
                data = object.toJSONString();
        } else if (object.containsKey("result")) {
            data = object.getString("result");
            if (TextUtils.isEmpty(data))
                data = object.toJSONString();
        }
        else if (object.containsKey("Data")) {
            data = object.getString("Data");
            if (TextUtils.isEmpty(data))
                data = object.toJSONString();
        }

        if (object.containsKey("code")) {
            int code = object.getIntValue("code");
            setRequestCode(code);
            String userMsg = object.getString("userMsg");
            String msg = object.getString("msg");
            // userMsg wins when present, msg is used only when userMsg is empty, and "" results
            // when both are empty.
            String validateMsg = Tools.isEmpty(userMsg) && Tools.isEmpty(msg) ? "" : (Tools.isEmpty(userMsg) && !Tools.isEmpty(msg)) ? msg : userMsg;

            // Code 1000 clears the stored user info and opens the login route, and still returns a
            // message so the request counts as failed.
            if (code == 1000) {
                //会用code标识登录过期
                BaseInfo.Companion.getInstance(context).clearUserInfo();
                RouterUtil.INSTANCE.openUrl(context,"app/native/login");
                return validateMsg;
            } else if (code == 0) {
                if (TextUtils.isEmpty(data)) {
                    setExtraMsg(validateMsg);
                    setValidateData(validateMsg);
                    return "error_msg_validate_onSuccess";
                }
                setExtraMsg(validateMsg);
                setValidateData(data);
                return "error_msg_validate_onSuccess";
            } else {
                // Any code other than 0 and 1000 fails with the chosen message.
                return validateMsg;
            }
        } else if (object.containsKey("stats")) {
            int stats = object.getIntValue("stats");
            setRequestCode(stats);
            // With "result" present, a stats other than 1 fails with the result text itself.
            // Otherwise the payload, which is the result unless a "data" key was found first, is
            // accepted.
            if (object.containsKey("result")) {
                if (stats != 1) {
                    return object.getString("result");
                }
                setValidateData(data);
            } else {
                String msg = object.getString("msg");
                if (!TextUtils.isEmpty(msg))
                    setExtraMsg(msg);
                else
                    msg = data;
                // Success here needs both stats == 1 and a non-empty payload; otherwise msg, or
                // the payload when msg is empty, becomes the error text.
                if (stats == 1 && !TextUtils.isEmpty(data)) {
                    setValidateData(data);
                } else {
                    return msg;
                }
            }
        }
        // Objects with neither "code" nor "stats" also reach this marker, without any
        // setValidateData call.
        return "error_msg_validate_onSuccess";
    }

}
