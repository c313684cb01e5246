/*
 * Drives login, password recovery and reset, and QQ or WeChat sign-in by calling the app's own
 * server and the two Tencent services through OkHttpUtils, and reports every outcome through
 * callbacks instead of return values. Most request methods fire onStartRequest, send one
 * asynchronous call, then map the parsed JSON reply to a success, image-captcha, error or dialog
 * event, ending with onCompleteRequest on most paths. Third-party login is a chain: a QQ profile,
 * or a WeChat token followed by a profile, is cached in mQQInfo or mWxData and posted to the
 * Tencent login endpoint. That reply either logs the user in or hands binding data back to the
 * view model. Every successful login passes through setUserData, which stores the ticket in
 * BaseInfo, ACache and a cookie.
 */
package com.ch999.user.data.source.remote.login

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.entity.DialogBean
import com.ch999.baselib.entity.UserData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.request.UserResultCallback
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.user.data.requestentity.LoginData
import com.ch999.user.data.requestentity.MsgRequestData
import com.ch999.user.data.requestentity.QQLoginData
import com.ch999.user.data.requestentity.TencentBindData
import com.ch999.user.data.requestentity.UpdatePwdData
import com.ch999.user.data.requestentity.WechatLoginData
import com.ch999.user.entity.LoginUserData
import com.ch999.user.entity.PolicyBean
import com.ch999.user.entity.QQInfo
import com.ch999.user.view.login.LoginViewModel
import com.ch999.util.WXData
import com.gardevex.baselib.http.OkHttpUtils
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.utils.ACache
import okhttp3.Call

/**
 * Holds no per-call state apart from mQQInfo and mWxData, so one instance must carry a third-party
 * chain from its profile lookup through to checkBindingAccount.
 */
class LoginHttpDataSource {

    /**
     * Only QQ_MESSAGE, WEICHAT_MESSAGE and WEICHAT_TOKEN go to QQ and WeChat; every other endpoint
     * targets the app's own server.
     */
    val findPwdGetMsgCode = "https://m.shop.example/web/api/user/sendVerify/v3"//发送找回密码验证码
    val findPwdPostMsgCode = "https://m.shop.example/web/api/user/checkVerifyCode/v2"
    val loginGetMsgCode = "https://m.shop.example/web/api/dynamicPwdSms/v2"//登录发送短信验证码

    val resetPostNewPwd = "https://m.shop.example/web/api/user/updatePwd/v2"//重置新密码
    val updatePassword = "https://m.shop.example/web/api/user/updatePassword/v2"//修改密码
    val checkPwdNull = "https://m.shop.example/web/api/user/checkPasswordIsNull/v1"//检测密码是否为空
    val loginSystemUrl = "https://m.shop.example/web/api/user/shopLogin/v1"//登录系统
    val QQ_MESSAGE = "https://graph.qq.com/user/get_simple_userinfo"
    val WEICHAT_MESSAGE = "https://api.weixin.qq.com/sns/userinfo"
    val WEICHAT_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token"
    val qqOrWechatLoginUrl = "https://m.shop.example/web/api/user/shopTencentLogin/v1"
    val userAgreementUrl="https://m.shop.example/web/api/agreement/getPolicy"//查询用户协议是否更新

    /**
     * The leading dot lets the Authorization cookie set in setUserData cover subdomains of this
     * host.
     */
    val COOKIE_URL=".shop.example"

    /**
     * Filled by requestQQUserInfo and read by checkBindingAccount when the bind type is "1", so it
     * stays null unless a QQ lookup succeeded on this instance.
     */
    internal var mQQInfo: QQInfo? = null
    /**
     * Filled by requestWechatInfo and read by checkBindingAccount for any bind type other than
     * "1".
     */
    internal var mWxData: WXData? = null

    /**
     * 检查用户协议是否更新
     */
    fun requestUserAgreement(context: Context,viewmodel:AgreementCallBack){
        // No request is sent to userAgreementUrl; the decision comes only from stored preferences
        // and the bundled policy.json.
        handlePolicyRequestFailed(context,viewmodel)
    }

    /**
     * 本地逻辑处理
     */
    private fun handlePolicyRequestFailed(context: Context,viewmodel:AgreementCallBack){
        // Both values fall back to 0 and false when never stored, so a fresh install always
        // reaches the branch that shows the policy.
        var remoteVersion=SPStaticUtils.getInt("AgreementVersion",0)
        var isAgreement=SPStaticUtils.getBoolean("AgreementAcceptance",false)
        val  data=Tools.getJsonForAssets(context,"policy.json")
        val bean=JSON.parseObject(data,PolicyBean::class.java)
        // The policy is hidden only when the stored version is at least the bundled one and
        // acceptance is recorded; for example, stored 3, bundled 4 and accepted true gives 3 >= 4
        // false, so the bundled bean is passed with show set to true.
        if(remoteVersion>=bean.version && isAgreement){
            viewmodel.onShowPolicyInfo(null,false)
        }else{
            viewmodel.onShowPolicyInfo(bean,true)
        }
    }

    /**
     * 请求找回密码验证码
     */
    fun requestFinPwdMsgCode(context: Context, data: MsgRequestData, callback: LoginGetCallback.FindPwdHttpCallBack) {
        // Loading starts before the request, and each branch below closes it with
        // onCompleteRequest.
        callback.onStartRequest()
        getFindPwdMsgCod(context, data, object : UserResultCallback<String>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                callback.onRequestHttpError(e.message?:"")
                callback.onCompleteRequest()
            }

            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                val json = JSON.parseObject(response)
                val code = json.getInteger("code")
                // Code 2001 is the only case that can lead to an image captcha or a toast; any
                // other code value, or a missing code, reaches onSendMsgCodeSucc.
                if (code!=null && code == 2001) {
                    // A null "data" falls through to the toast below. When needVerify is present
                    // but false, nothing is shown at all.
                    if (json.getJSONObject("data") != null && !Tools.isEmpty(json.getJSONObject("data").toString()) && json.getJSONObject("data").containsKey("needVerify")) {
                        val needVerify = json.getJSONObject("data").getBoolean("needVerify")
                        if (needVerify){
                            callback.onStartImgCode()
                        }
                    } else {
                        CustomMsgDialog.showToastDilaog(context, json.getString("userMsg"))
                    }
                } else {
                    callback.onSendMsgCodeSucc()
                }
                // Runs after every branch of the reply handling, including the toast and the
                // silent case.
                callback.onCompleteRequest()
            }

        })
    }

    /**
     * 请求找回密码验证验证码
     */
    fun requestCheckMsgCode(context: Context, data: MsgRequestData, callback: LoginGetCallback.FindPwdHttpCallBack) {
        // This handler does not inspect the reply body; reaching onSucc alone counts as a correct
        // code.
        callback.onStartRequest()
        postFindPwdMsgCode(context, data, object : ResultCallback<String>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                callback.onRequestHttpError(e.message?:"")
                callback.onCompleteRequest()
            }

            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                callback.onCheckMsgCodeSucc()
                callback.onCompleteRequest()
            }

        })
    }

    /**
     * 请求重置密码
     */
    fun requestResetPwd(context: Context?, data: MsgRequestData, callback: LoginGetCallback.ResetPwdHttpCallBack) {
        callback.onStartRequest()
        // When context is null, context!! throws after onStartRequest has already fired, so no
        // request is sent.
        postNewPwd(context!!, data, object : ResultCallback<String>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                callback.onRequestHttpError(e.message?:"")
            }

            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                callback.onResetPwdSucc()
                callback.onCompleteRequest()
            }

        })
    }

    /**
     * 请求修改密码
     */
    fun requestUpdatePwd(context: Context, data: UpdatePwdData, callback: LoginGetCallback.ResetPwdHttpCallBack) {
        // No onStartRequest is sent before this request, unlike requestResetPwd.
        OkHttpUtils().post().url(updatePassword).params(data).tag(context).build().execute(object : ResultCallback<String>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                callback.onRequestHttpError(e.message?:"")
            }

            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                callback.onResetPwdSucc()
                callback.onCompleteRequest()
            }

        })
    }

    /**
     * 请求密码是否为空
     */
    fun requestIsHasPwd(context: Context, callback: LoginGetCallback.ResetPwdHttpCallBack) {
        // The outcome is mapped inversely: an error reaches onHavePwd(true), and a reply reaching
        // onSucc reaches onHavePwd(false).
        OkHttpUtils().get().url(checkPwdNull).tag(context).build().execute(object : ResultCallback<String>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                callback.onHavePwd(true)
                callback.onCompleteRequest()
            }

            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                callback.onHavePwd(false)
                callback.onCompleteRequest()
            }

        })
    }

    /**
     * 请求登录短信验证码
     */
    fun requestLoginMsgCode(context: Context?, data: LoginData, viewmodel: LoginGetCallback.FindPwdHttpCallBack) {
        viewmodel.onStartRequest()
        // The context is required here; a null value throws at tag(context!!) before the request
        // is built.
        OkHttpUtils().post().url(loginGetMsgCode).params(data).tag(context!!).build().execute(object : UserResultCallback<String>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                viewmodel.onRequestHttpError(e.message?:"")
                viewmodel.onCompleteRequest()
            }

            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                val json = JSON.parseObject(response.toString())
                // A code of 0 means the SMS was sent; other replies may switch to an image captcha
                // or report userMsg as an error.
                checkNeedImgVerify(json,viewmodel){
                    viewmodel.onSendMsgCodeSucc()
                }
                viewmodel.onCompleteRequest()
            }
        })
    }

    /**
     * 根据返回结果判断成功、需要图片验证码或报错
     */
    private fun checkNeedImgVerify(json: JSONObject,viewmodel: LoginGetCallback.FindPwdHttpCallBack,onCompletSuc:() -> Unit){
        // Shared by SMS-code login and password login, and evaluated in order: a code of 0
        // succeeds, then needVerify, then needImageVerify. For example,
        // {"code":1,"data":{"needImageVerify":true}} skips the first two checks and triggers
        // onStartImgCode.
        if (json.containsKey("code")) {
            val code = json.getInteger("code")
            if (code!=null && code == 0) {
                onCompletSuc.invoke()
                return
            }
        }
        // With no data object, both flag checks are false and the reply falls through to the error
        // report.
        val jsonObject = json.getJSONObject("data")
        if (jsonObject?.containsKey("needVerify") == true) {
            val needVerify = jsonObject.getBoolean("needVerify")
            if (needVerify){
                viewmodel.onStartImgCode()
                return
            }
        }
        // needImageVerify is checked only when needVerify is absent or false; either flag being
        // true has the same effect.
        if (jsonObject?.containsKey("needImageVerify") == true) {
            val needImageVerify = jsonObject.getBoolean("needImageVerify")
            if (needImageVerify){
                viewmodel.onStartImgCode()
                return
            }
        }
        // Reached only when the code is not 0 and neither verification flag is true.
        viewmodel.onRequestHttpError(json.getString("userMsg"))
    }

    /**
     * 登录
     */
    fun requestLogin(context: Context?, data: LoginData, viewmodel: LoginViewModel) {
        viewmodel.onStartRequest()
        OkHttpUtils().post().url(loginSystemUrl).params(data).tag(context!!).build().execute(object : UserResultCallback<String>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                viewmodel.onRequestHttpError(e.message?:"")
                viewmodel.onCompleteRequest()
            }

            override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
                val json = JSON.parseObject(response)
                // A dialog with a non-empty message overrides the login result; code and data are
                // not read in that case.
                val bean = GsonUtils.fromJson(json.getString("dialog"), DialogBean::class.java)
                if (bean != null && (!bean.message.isNullOrEmpty())) {
                    viewmodel.onShowRegisterDialog(bean)
                }else{
                    // LoginViewModel must also be a FindPwdHttpCallBack, or this cast throws
                    // ClassCastException.
                    checkNeedImgVerify(json,viewmodel as LoginGetCallback.FindPwdHttpCallBack){
                        val data = GsonUtils.fromJson(json.getString("data"), LoginUserData::class.java)
                        // The token is stored under "token" before the user profile is built and
                        // persisted.
                        SPStaticUtils.put("token",data?.token)
                        val userData = UserData()
                        val userinfoBean = UserData.UserinfoBean()
                        val extra = UserData.ExtraBean()
                        val userInfoBean = UserData.ExtraBean.UserInfoBean()
                        // The context must be an AppCompatActivity for this cast, and it is passed
                        // on as the Activity used by setUserData.
                        setUserData(data!!, userData, userinfoBean, extra, userInfoBean, context as AppCompatActivity)
                        viewmodel.onLoginSuccess(data)
                    }
                }
                // Reached on every branch; checkNeedImgVerify runs synchronously, so the success
                // or error callback always fires before this one.
                viewmodel.onCompleteRequest()
            }
        })
    }

    /**
     * 获取微信授权信息
     */
    fun requestWechatToken(context: Context?, data: WechatLoginData, viewmodel: LoginViewModel) {
        viewmodel.onStartRequest()
        // A successful reply does not end the loading state here; onCompleteRequest for this chain
        // comes from isBindAccount after the profile step.
        OkHttpUtils().get().url(WEICHAT_TOKEN).requestEntity(data).tag(context!!).build().execute(object : UserResultCallback<String>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                viewmodel.onRequestHttpError(e.message?:"")
                viewmodel.onCompleteRequest()
            }

            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                val json = JSON.parseObject(response)
                // When access_token is missing (a WeChat error reply), the error message is
                // reported and onCompleteRequest ends the loading state.
                if (json.containsKey("access_token")) {
                    val wechatData = WechatLoginData(access_token = json.getString("access_token"), openid = json.getString("openid"))
                    // The access_token and openid from the token reply form a new WechatLoginData
                    // for the profile request.
                    requestWechatInfo(context, wechatData, viewmodel)
                } else {
                    viewmodel.onRequestHttpError(json.getString("errmsg") ?: "")
                    viewmodel.onCompleteRequest()
                }
            }
        })
    }

    /**
     * 获取QQ用户信息
     */
    fun requestQQUserInfo(context: Context?, data: QQLoginData, viewmodel: LoginViewModel) {
        viewmodel.onStartRequest()
        // The reply arrives typed as QQInfo; loading stays on until isBindAccount finishes.
        OkHttpUtils().get().url(QQ_MESSAGE).requestEntity(data).tag(context!!).build().execute(object : UserResultCallback<QQInfo>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                viewmodel.onRequestHttpError("第三方基本信息读取失败！"+e.localizedMessage)
                viewmodel.onCompleteRequest()
            }

            override fun onSucc(response: QQInfo?, extra: String?, extraMsg: String?, id: Int) {
                mQQInfo = response
                // The openid from the request data is copied onto the profile, because the bind
                // call reads it from mQQInfo; a null response leaves both the name and the openid
                // null.
                mQQInfo?.openid = data.openid
                val name = mQQInfo?.nickname
                val openid = mQQInfo?.openid
                // Type "1" tells checkBindingAccount to take the avatar from mQQInfo.
                val bindingData = TencentBindData(openid, "1", "", null, null, null, "", "1", name, null,false)
                isBindAccount(context, bindingData, viewmodel)
            }
        })
    }

    /**
     * 获取WX用户信息
     */
    fun requestWechatInfo(context: Context, data: WechatLoginData, viewmodel: LoginViewModel) {
        OkHttpUtils().get().url(WEICHAT_MESSAGE).requestEntity(data).tag(context).build().execute(object : UserResultCallback<WXData>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                viewmodel.onRequestHttpError(e.message?:"")
                viewmodel.onCompleteRequest()
            }

            override fun onSucc(response: WXData?, extra: String?, extraMsg: String?, id: Int) {
                mWxData = response
                // The WeChat profile's toString form is cached under "loginWX" before binding.
                ACache.get(context).put("loginWX", mWxData.toString())
                val name = mWxData?.nickname
                val openid = mWxData?.openid
                val unionid = mWxData?.unionid
                // Type "2" sends the bind request down the WeChat branch of checkBindingAccount,
                // and it also carries unionid, which the QQ path leaves empty.
                val bindingData = TencentBindData(openid, "2", unionid, null, null, null, "", "2", name, null,false)
                isBindAccount(context, bindingData, viewmodel)
            }
        })
    }

    /**
     * 是否绑定账号
     */
    fun isBindAccount(context: Context, data: TencentBindData, viewmodel: LoginViewModel) {
        // This is the final step of both third-party chains and posts the assembled
        // TencentBindData.
        OkHttpUtils().post().url(qqOrWechatLoginUrl).params(data).tag(context).build().execute(object : UserResultCallback<String>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                viewmodel.onRequestHttpError(e.message?:"")
                viewmodel.onCompleteRequest()
            }

            override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
                val json = JSON.parseObject(response)
                // As in requestLogin, a dialog with a non-empty message takes precedence over the
                // login and binding result.
                val bean = GsonUtils.fromJson(json.getString("dialog"), DialogBean::class.java)
                if (bean != null && (!bean.message.isNullOrEmpty())) {
                    viewmodel.onShowRegisterDialog(bean)
                }else{
                    checkBindingAccount(json, data, viewmodel, context)
                }
                // Ends the loading state that requestQQUserInfo or requestWechatToken started,
                // whichever branch ran.
                viewmodel.onCompleteRequest()
            }
        })
    }

    /**
     * A null json does nothing; codes other than 0 and 2001 also produce no callback here.
     */
    private fun checkBindingAccount(json: JSONObject?, data: TencentBindData, viewmodel: LoginViewModel, context: Context){
        json?.run {
            val code = getInteger("code")
            // Code 0 logs the user in the same way as requestLogin, but parses data with fastjson
            // instead of Gson.
            if (code!=null && code == 0) {
                val bean = JSON.parseObject(getString("data"), LoginUserData::class.java)
                val userData = UserData()
                val userinfoBean = UserData.UserinfoBean()
                val extra = UserData.ExtraBean()
                val userInfoBean = UserData.ExtraBean.UserInfoBean()
                setUserData(bean, userData, userinfoBean, extra, userInfoBean, context as AppCompatActivity)
                viewmodel.onLoginSuccess(bean)
            }else{
                // Code 2001 means the third-party account has no linked user, so the bind data is
                // returned for a binding step.
                if (code!=null && code == 2001) {
                    val bundle = Bundle()
                    // This mutates the caller's TencentBindData. The avatar URL is URI-encoded,
                    // and the WeChat branch also embeds the whole WXData as JSON.
                    if (data.type == "1") {
                        data.headurl = Uri.encode(mQQInfo?.figureurl_qq_2)
                    } else {
                        data.headurl = Uri.encode(mWxData?.headimgurl)
                        data.weixinInfo = GsonUtils.toJson(mWxData)
                    }
                    // The complete bind data travels as one JSON string under the key
                    // "bindingJson".
                    bundle.putString("bindingJson", GsonUtils.toJson(data))
                    viewmodel.onBindingOtherLoginInfo(bundle)
                }
            }
        }
    }

    /**
     * These three helpers only build the POST and forward the caller's callback, so all reply
     * handling stays in the public methods.
     */
    private fun getFindPwdMsgCod(context: Context, data: MsgRequestData, resultCall: UserResultCallback<String>) {
        OkHttpUtils().post().url(findPwdGetMsgCode).params(data).tag(context).build().execute(resultCall)
    }

    private fun postFindPwdMsgCode(context: Context, data: MsgRequestData, resultCall: ResultCallback<String>) {
        OkHttpUtils().post().url(findPwdPostMsgCode).params(data).tag(context).build().execute(resultCall)
    }

    private fun postNewPwd(context: Context, data: MsgRequestData, resultCall: ResultCallback<String>) {
        OkHttpUtils().post().url(resetPostNewPwd).params(data).tag(context).build().execute(resultCall)
    }

    /**
     * Copies the login reply into the caller-supplied nested beans. userId becomes a string in two
     * places, signTicket fills both signTicket and authorization, and the beans are then linked
     * and saved.
     */
    fun setUserData(newData: LoginUserData, userData: UserData, userinfoBean: UserData.UserinfoBean, extraBean: UserData.ExtraBean, bean: UserData.ExtraBean.UserInfoBean, context: Activity) {
        userData.data = newData.userId.toString()
        userData.signTicket = newData.signTicket
        userinfoBean.authorization = newData.signTicket
        userinfoBean.username = newData.username
        userinfoBean.usermobile = newData.userMobile
        bean.userId = newData.userId.toString()
        bean.userName = newData.username
        extraBean.userInfo = bean
        userData.userinfo = userinfoBean
        userData.extra = extraBean
        BaseInfo.getInstance(context).saveInfo(userData)
        // A null signTicket throws here, after saveInfo has already stored the user data.
        BaseInfo.getInstance(context).update("signTicket", newData.signTicket!!)
        ACache.get(context).put("login", "true")
        // The expiry is 30 × 24 × 3600 = 2,592,000 seconds, or 30 days, while "login" is stored
        // without an expiry.
        ACache.get(context).put("login_cache", "true", 30 * 24 * 3600)
        // The cookie value takes the form "Authorization=" followed by the ticket, set for
        // COOKIE_URL.
        Tools.setCookie(context, COOKIE_URL, "Authorization=" + newData.signTicket)
    }
}
