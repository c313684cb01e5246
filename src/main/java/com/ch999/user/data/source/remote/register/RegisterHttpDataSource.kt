/*
 * Registers members and shops through remote endpoints, and also fetches the registration
 * agreement and an image-upload token. The public getMobileCode and registerMember methods turn
 * responses into RegisterHttpCallBack events. They delegate the request itself to private
 * overloads of the same name, which build a GET query from a RegisterRequestData. The other
 * methods hand the caller's ResultCallback straight to the request. For the SMS code, a reply code
 * of 0 means success, a data.needVerify flag asks for an image code, and any other reply reports
 * userMsg as an error.
 */
package com.ch999.user.data.source.remote.register

import android.content.Context

import com.alibaba.fastjson.JSON
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.request.UserResultCallback
import com.ch999.user.data.PicTokenData
import com.ch999.user.data.RegisterAgreementData
import com.ch999.user.data.RegisterStatusData
import com.ch999.user.data.requestentity.RegisterShopData
import com.gardevex.baselib.http.OkHttpUtils
import com.gardevex.mylib.Tools.Tools
import com.tencent.bugly.crashreport.CrashReport

import okhttp3.Call

class RegisterHttpDataSource {

    private val mobileCodeUrl =
        "https://m.mall.example/web/api/user/marketing/registerSendVerify/v2"
    private val registerMemberUrl =
        "https://m.mall.example/web/api/user/marketing/registerVerification/v1"
    private val registerAgreement =
        "https://m.mall.example/web/api/agreement/getPolicy/v1"
    private val registerShop =
        "https://www.mall.example/cloudapi_nc/shop/api/common/register/v1"
    private val picTokenUrl =
        "https://m.mall.example/web/api/fileService/getToken/v1"

    /**
     * Example: {"code":0} calls onSendMsgCodeSucc. {"code":1,"data":{"needVerify":true}} calls
     * onStartImgCode. {"code":1,"userMsg":"x"} with no data calls onRequestHttpError("x"). When
     * needVerify is present but false, none of the callbacks is called.
     */
    fun getMobileCode(context: Context, data: RegisterRequestData, callback: RegisterCallback.RegisterHttpCallBack) {
        getMobileCode(context, data, object : UserResultCallback<String>(context) {
            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                val json = JSON.parseObject(response)
                if (json.containsKey("code")) {
                    val code = json.getInteger("code")
                    // The null check covers a code key whose value is null. Any nonzero or null
                    // code falls through to the needVerify check.
                    if (code != null && code == 0) {
                        callback.onSendMsgCodeSucc()
                        return
                    }

                }
                // The chained getJSONObject and getBoolean calls can throw when data is not an
                // object or needVerify is missing or not a boolean. The catch still reports
                // userMsg and sends the raw response to Bugly so that unexpected replies get
                // recorded.
                try {
                    if (json.containsKey("data") && !Tools.isEmpty(json.getJSONObject("data").toString()) && json.getJSONObject("data").containsKey("needVerify")) {
                        val needImg = json.getJSONObject("data").getBoolean("needVerify")
                        if (needImg)
                            callback.onStartImgCode()
                    } else
                        callback.onRequestHttpError(json.getString("userMsg"))
                } catch (e: Exception) {
                    callback.onRequestHttpError(json.getString("userMsg"))
                    CrashReport.postCatchedException(Throwable("获取验证码失败：$response"))
                }

            }

            // Transport failures report the exception message, or an empty message when the
            // exception has none.
            override fun onError(call: Call, e: Exception, id: Int) {
                callback.onRequestHttpError(e.message ?: "")
            }

        })
    }

    /**
     * Sends the phone number and SMS code for verification. On success the decoded
     * RegisterStatusData goes to onRegisterSucc; on failure the exception message goes to
     * onRequestHttpError.
     */
    fun registerMember(context: Context, data: RegisterRequestData, callback: RegisterCallback.RegisterHttpCallBack) {
        registerMember(context, data,
            object : ResultCallback<RegisterStatusData>(context) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                }

                override fun onSucc(response: RegisterStatusData?, extra: String?, extraMsg: String?, id: Int) {
                    callback.onRegisterSucc(response!!)
                }

            })
    }

    fun getRegisterAgreement(context: Context, callback: ResultCallback<RegisterAgreementData>) {
        OkHttpUtils()
            .get()
            .url(registerAgreement)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Sends every field of RegisterShopData as POST params, together with the xservicename header
     * set to shop-market.
     */
    fun registerShop(context: Context, data: RegisterShopData, callback: ResultCallback<String>) {
        OkHttpUtils().post()
            .url(registerShop)
            .addHeader("xservicename", "shop-market")
            .params(data)
            .tag(context)
            .build()
            .execute(callback)
    }

    //获取图片上传token
    fun getPicUpToken(context: Context, callback: ResultCallback<PicTokenData>) {
        OkHttpUtils()
            .get()
            .url(picTokenUrl)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Only mobile is sent, with a null mobile replaced by an empty value. imgCode, validCode and
     * password are not read by this request.
     */
    private fun getMobileCode(context: Context, data: RegisterRequestData, resultCall: UserResultCallback<String>) {
        OkHttpUtils()
            .get()
            .url(mobileCodeUrl)
            .param("mobile", data.mobile ?: "")
            .tag(context)
            .build()
            .execute(resultCall)
    }

    /**
     * phone and code are taken from mobile and validCode. Unlike getMobileCode, these nullable
     * values are passed without a default.
     */
    private fun registerMember(context: Context, data: RegisterRequestData, resultCall: ResultCallback<RegisterStatusData>) {
        OkHttpUtils()
            .get()
            .url(this.registerMemberUrl)
            .param("phone", data.mobile)
            .param("code", data.validCode)
            .tag(context)
            .build()
            .execute(resultCall)
    }

    /**
     * Holds the registration input shared by both steps. Every field is mutable and nullable, and
     * each request reads only the fields it needs.
     */
    data class RegisterRequestData(
        var mobile: String? = null,
        var imgCode: String? = null,
        var validCode: String? = null,
        var password: String? = null
    )
}
