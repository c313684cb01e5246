/*
 * Checks a raw upload response string by parsing it as JSON and choosing between a success marker
 * and an error message. The parsed text, the code and the chosen message go to setters inherited
 * from GenericsCallback, and subclasses supply the type T.
 */
package com.ch999.upload.library

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gardevex.baselib.http.callback.GenericsCallback
import com.gardevex.baselib.http.callback.JsonGenericsSerializator

abstract class UploadResultCallback<T>(
    private val context: Context?,
    jsonGenericsSerializator: JsonGenericsSerializator?
) : GenericsCallback<T>(jsonGenericsSerializator!!) {

    /**
     * Returns "error_msg_validate_onSuccess" when there is no code key, or when code is 0 or 2004
     * and a data key exists. Otherwise it returns userMsg, falling back to msg, and that result
     * may be null.
     */
    public override fun validateReponse(response: String, id: Int): String? {
        var json: JSONObject? = null
        try {
            json = JSON.parseObject(response)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (json == null) {
            Log.e("JiujiUploadUtils", "Response is not json data->$response")
            return "数据解析出错，请稍后再试"
        }

        setExtraData(json.toJSONString())
        var data: String? = null

        if (json.containsKey("data")) {
            data = json.getString("data")
            // An empty data value is replaced by the whole JSON text, so {"code":0,"data":""}
            // still counts as having data and succeeds.
            if (TextUtils.isEmpty(data)) {
                data = json.toJSONString()
            }
        }
        if (json.containsKey("code")) {
            val code = json.getIntValue("code")
            setRequestCode(code)
            var error_msg = json.getString("userMsg")
            if (TextUtils.isEmpty(error_msg)) {
                error_msg = json.getString("msg") ?: error_msg
            }
            setExtraMsg(error_msg)
            if (code in arrayOf(0, 2004)) {
                if (data != null) {
                    setValidateData(data)
                    return "error_msg_validate_onSuccess"
                }
            }
            return error_msg
        }
        return "error_msg_validate_onSuccess"
    }
}
