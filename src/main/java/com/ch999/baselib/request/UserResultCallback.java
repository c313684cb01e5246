/*
 * Checks raw JSON responses for the user-centre calls and decides success or failure before the
 * body is parsed into T. Unlike ResultCallback, on success it hands the whole response text, not
 * just the data field, to setValidateData. On failure it returns a message. Parse errors are
 * caught and turned into a readable message. Status is read from "code", then "state", then
 * "stats"; a response with none of these keys is accepted as is. Code 1004 returns a separate
 * marker after showing a dialog built from the "dialog" field.
 */
package com.ch999.baselib.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.ch999.baselib.data.local.BaseInfo;
import com.ch999.baselib.utils.RouterUtil;
import com.ch999.jiuxun.base.utils.JiuxunUITools;
import com.gardevex.baselib.http.callback.GenericsFloodTypeCallback;
import com.gardevex.mylib.Tools.Logs;

public abstract class UserResultCallback<T> extends GenericsFloodTypeCallback<T> {
    /**
     * 专门用户中心模块，reponse的code判断内容封装
     */
    private Context mContext;

    public UserResultCallback(Context context) {
        mContext = context;
    }

    @Override
    public String validateReponse(String response, int id) throws Exception {
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return "请求数据的页面已关闭";
        }
        JSONObject object = null;
        try {
            // Malformed JSON is caught and logged, leaving object null so the check below reports
            // it.
            object = JSON.parseObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == object) {
            Logs.Error("Response is not json data->" + response);
            return "数据解析出错，请稍后再试";
        }
        setExtraData(object.toJSONString());
        if (object.containsKey("code")) {
            int code = object.getIntValue("code");
            setRequestCode(code);
            object.getString("data");
            String msg;
            // userMsg is preferred; msg is used only when userMsg is empty.
            if (TextUtils.isEmpty(object.getString("userMsg"))) {
                msg = object.getString("msg");
            } else {
                msg = object.getString("userMsg");
            }
            if (code == 1000) {
                //到此登录过期的判断都是code=1000
                if (mContext != null) {
                    BaseInfo.Companion.getInstance(mContext).clearUserInfo();
                    RouterUtil.INSTANCE.openUrl(mContext,"app/native/login");
                }
                return msg;
            }else if(code == 1004){
                if(mContext != null){
                    JiuxunUITools.INSTANCE.showDialogBeanMsgDerect(mContext,object.getString("dialog"));
                }
                // This distinct marker tells the parent the response was handled by the dialog
                // rather than as a success or a plain error.
                return "error_msg_validate_onTruncated";
            } else if (code != 0 && code != 2001 && code != 2000 && code != 5000) {
                return msg;
            } else {
                setValidateData(response);
            }
        } else if (object.containsKey("state")) {
            //返回码会有两种类型state和stats
            int state = object.getIntValue("state");
            setRequestCode(state);
            String data = object.getString("data");
            String msg = object.getString("msg");
            // For state 1 with an empty data field, msg is passed on as the payload instead of the
            // full response.
            if (state == 1) {
                if (TextUtils.isEmpty(data)) {
                    setValidateData(msg);
                } else {
                    setValidateData(response);
                }
            } else {
                return msg;
            }
        } else if (object.containsKey("stats")) {
            //1 成功 其他全部错误
            int stats = object.getIntValue("stats");
            setRequestCode(stats);
            String data = object.getString("data");
            String msg = object.getString("msg");
            // Stats 1 with empty data still fails, returning msg.
            if (stats == 1 && !TextUtils.isEmpty(data)) {
                setValidateData(response);
            } else {
                return msg;
            }
        } else {
            //有未知接口就setValidateData
            setValidateData(response);
        }
        return "error_msg_validate_onSuccess";
    }
}
