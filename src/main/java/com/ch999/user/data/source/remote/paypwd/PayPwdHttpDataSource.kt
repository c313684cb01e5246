/*
 * Holds the three requests of a pay-password flow: ask for an SMS code, check the entered code,
 * and post a new pay password. Every method follows the same pattern. It calls onStartRequest on
 * the FindPwdHttpCallBack and sends an OkHttpUtils request tagged with the context. On success it
 * calls a step-specific callback and then onCompleteRequest. The String response is never read, so
 * reaching onSucc is itself the success signal.
 */
package com.ch999.user.data.source.remote.paypwd

import android.content.Context
import com.ch999.baselib.request.ResultCallback
import com.ch999.user.data.source.remote.login.LoginGetCallback
import com.gardevex.baselib.http.OkHttpUtils
import okhttp3.Call

class PayPwdHttpDataSource {
    val payPwdGetMsgCodeUrl = "https://m.mall.example/web/api/user/sendPayPwdVerify/v1"
    val checkPayPwdMsgCodeUrl = "https://m.mall.example/web/api/user/payPwdSmsCheck/v1"
    val settingPayPwdUrl = "https://m.mall.example/web/api/user/updtePayPassword"
    fun requestSendMsgCode(context: Context,callback: LoginGetCallback.FindPwdHttpCallBack){
        callback.onStartRequest()
        OkHttpUtils()
            .get()
            .url(payPwdGetMsgCodeUrl)
            .tag(context)
            .build()
            .execute(object :ResultCallback<String>(context){
                // The step-specific callback fires before onCompleteRequest, in the same order as
                // the other two methods.
                override fun onSucc(response: String, extra: String?, msg: String?, id: Int) {
                    callback.onSendMsgCodeSucc()
                    callback.onCompleteRequest()
                }

                // On failure only onRequestHttpError is called, with an empty string when the
                // exception has no message. onCompleteRequest is not called on this path, and the
                // same holds in the other two methods.
                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message?:"")
                }

            })
    }
    fun requestCheckMsgCode(context: Context,code:String,callback: LoginGetCallback.FindPwdHttpCallBack){
        callback.onStartRequest()
        OkHttpUtils()
            .get()
            .url(checkPayPwdMsgCodeUrl)
            .param("code",code)
            .tag(context)
            .build()
            .execute(object :ResultCallback<String>(context){
                override fun onSucc(response: String, extra: String?, msg: String?, id: Int) {
                    callback.onCheckMsgCodeSucc()
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message?:"")
                }

            })
    }

    fun requestSettingPayPwd(context: Context,payPwd:String,callback: LoginGetCallback.FindPwdHttpCallBack){
        callback.onStartRequest()
        OkHttpUtils()
            .post()
            .url(settingPayPwdUrl)
            .param("payPassword",payPwd)
            .tag(context)
            .build()
            .execute(object :ResultCallback<String>(context){
                override fun onSucc(response: String, extra: String?, msg: String?, id: Int) {
                    callback.onSettingPayPwdSucc()
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message?:"")
                }
            })
    }
}
