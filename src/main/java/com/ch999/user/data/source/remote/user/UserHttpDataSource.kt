/*
 * Wraps the shop's user-account endpoints and the QQ and WeChat profile and token endpoints in
 * OkHttpUtils request chains, with one method per call. Most methods build a GET or POST, tag it
 * with the caller's Context and pass the caller's callback straight to execute, so that callback
 * handles parsing and results. Two methods supply their own callback instead: getUserCenterData
 * writes results into a UserViewModel, and requestCommitFeedBack forwards them to a
 * FeedBackCallBack. The fields hold only endpoint strings, which the methods read and never
 * change, so calls share no other state.
 */
package com.ch999.user.data.source.remote.user

import android.content.Context
import com.ch999.baselib.data.UserInfosData
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.request.UserResultCallback
import com.ch999.user.data.BindUserInfo
import com.ch999.user.data.NewUserCenterData
import com.ch999.user.data.UserBindManageData
import com.ch999.user.data.UserCenterData
import com.ch999.user.data.UserMenuData
import com.ch999.user.data.UserMyInfoData
import com.ch999.user.data.requestentity.FeedBackData
import com.ch999.user.data.requestentity.QQLoginData
import com.ch999.user.data.requestentity.WechatLoginData
import com.ch999.user.entity.QQInfo
import com.ch999.user.view.user.UserViewModel
import com.ch999.util.WXData
import com.gardevex.baselib.http.OkHttpUtils
import okhttp3.Call

/**
 * Every method starts from a new OkHttpUtils() builder and keeps no per-request state, so one
 * instance can serve repeated calls.
 */
class UserHttpDataSource {
    // 用户中心数据
    private val userCenterUrl = "https://m.shop.example/web/api/shop/user/member/index/v1"
    // 个人中心设置入口
    private val userSettingUrl = "https://m.shop.example/web/api/member/settingIndex/v1 "
    // 用户登录以及主页相关菜单
    private val userMenuUrl =
        "https://m.shop.example/cloudapi_sc/api/copywrite/9xunyun/shop/setting"
    // 获取用户信息
    private val userInfoUrl = "https://m.shop.example/web/api/user/getMyInfo/v1"
    // 修改用户信息
    private val updateUserInfoUrl = "https://m.shop.example/web/api/user/updateMyInfo/v1"
    // 个人信息绑定信息
    private val accountBindInfoUrl = "https://m.shop.example/web/api/user/checkUserBindInfo/v1"
    /************** 第三方登录相关***************/
    // QQ信息获取
    private val QQ_MESSAGE = "https://graph.qq.com/user/get_simple_userinfo"
    // 微信获取token
    private val WEICHAT_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token"
    // 微信获取信息
    private val WEICHAT_MESSAGE = "https://api.weixin.qq.com/sns/userinfo"
    // 意见反馈提交
    private var USER_FEED_BACK_URL = "https://m.shop.example/web/api/clientComments/giveOpinion"
    /**
     * Only getUserInfos reads this, and it sends the ukey as the only parameter.
     */
    private var userInfoUrls = "https://m.shop.example/web/api/user/userInfo/v1"

    /**
     * 获取用户中心数据
     */
    fun getUserCenterData(context: Context, viewModel: UserViewModel) {
        // This is called before the request is built. onSucc and onCache both end with
        // onCompleteRequest, while onError reports through onRequestHttpError instead.
        viewModel.onStartRequest()
        OkHttpUtils()
            .get()
            .url(userCenterUrl)
            .tag(context)
            .build()
            .execute(object : ResultCallback<UserCenterData>(context) {
                override fun onSucc(response: UserCenterData?, extra: String?, extraMsg: String?, id: Int) {
                    viewModel.user.value = BaseObserverData.obtainSuccData(response)
                    viewModel.onCompleteRequest()
                }

                // super.onCache runs first so the base class still handles the cache. The cached
                // value then goes into the same user holder as fresh data and also calls
                // onCompleteRequest, so a cache hit followed by a network success updates user
                // twice and completes twice.
                override fun onCache(response: UserCenterData?, id: Int) {
                    super.onCache(response, id)
                    viewModel.user.value = BaseObserverData.obtainSuccData(response)
                    viewModel.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    // A null exception message becomes an empty string, so the view model is never
                    // handed null.
                    viewModel.onRequestHttpError(e.message ?: "")
                }
            })
    }
    /**
     * 用户中心操作入口和菜单
     */
    fun getNewUser(context: Context, callback: ResultCallback<NewUserCenterData>) {
        // The caller's callback is passed through unchanged, so no view-model start or complete
        // hook fires here.
        OkHttpUtils()
            .get()
            .url(userSettingUrl)
            .tag(context)
            .build()
            .execute(callback)
    }
    /**
     * 用户中心操作入口和菜单
     */
    fun getUserMenu(context: Context, callback: ResultCallback<UserMenuData>) {
        // Besides the URL, the menu endpoint is sent a fixed service name and a type of m as
        // request parameters.
        OkHttpUtils()
            .get()
            .url(userMenuUrl)
            .param("xservicename", "copywrite-management")
            .param("type","m")
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * 获取当前用户信息
     */
    fun getInfoUser(context: Context, userId: String, callback: ResultCallback<UserMyInfoData>) {
        OkHttpUtils()
            .get()
            .url(userInfoUrl)
            .param("userId", userId)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * 更新用户信息
     */
    fun updateMyInfo(context: Context, data: String, callback: ResultCallback<String>) {
        // Unlike the form posts below, postString sends data as the raw request body, so the
        // caller must already have serialized it into the format the server expects.
        OkHttpUtils()
            .postString()
            .url(updateUserInfoUrl)
            .content(data)
            .tag(context)
            .build()
            .execute(callback)
    }

    fun updateMobile(
        context: Context,
        newMobile: String,
        payPwd: String,
        verifyCode: String,
        resultCallback: ResultCallback<String>
    ) {
        // This is a form POST of the new number together with the pay password and verification
        // code, sent exactly as passed. Nothing is checked or trimmed here.
        OkHttpUtils().post().url("https://m.shop.example/web/api//user/updateMobile/v1")
            .param("newMobile", newMobile)
            .param("payPwd", payPwd)
            .param("verifyCode", verifyCode)
            .tag(context).build().execute(resultCallback)
    }

    fun sendUpdateMobileVerifyCode(
        context: Context,
        mobile: String,
        resultCallback: ResultCallback<String>
    ) {
        OkHttpUtils().post().url("https://m.shop.example/web/api//user/sendUpdateMobileVerifyCode/v1")
            .param("mobile", mobile)
            .tag(context).build().execute(resultCallback)
    }

    fun sendUpdateEmailVerifyCode(context: Context, email: String, password: String, resultCallback: ResultCallback<String>) {
        // The email and password go out as form fields, and neither is validated locally.
        OkHttpUtils().post().url("https://m.shop.example/web/api//sendUpdateEmailVerifyCode/v1")
            .param("email", email)
            .param("password", password)
            .tag(context).build().execute(resultCallback)
    }

    /**
     * 绑定的信息
     */
    fun getAccountBindInfo(
        context: Context,
        userId: String,
        callback: ResultCallback<BindUserInfo>
    ) {
        // The key here is lowercase userid, unlike userId in getInfoUser. The time parameter
        // carries the current epoch milliseconds, so two calls never send an identical parameter
        // set.
        OkHttpUtils()
            .get()
            .url(accountBindInfoUrl)
            .param("userid", userId)
            .param("time", System.currentTimeMillis().toString())
            .tag(context)
            .build()
            .execute(callback)
    }

    fun bindBindOrUnbindInfo(
        context: Context,
        openid: String,
        kinds: Int,
        operate: String,
        unionid: String,
        nickName: String,
        password: String,
        rebindFlag: Boolean,
        weixinInfo: String,
        callback: ResultCallback<UserBindManageData>
    ) {
        // The request is a form POST, so the password stays out of the URL; type is always 1, and
        // the other fields come straight from the arguments.
        OkHttpUtils().post().url("https://m.shop.example/web/api/user/userBindManage/v2")
            .param("password", password)
            .param("operate", operate)
            .param("openid", openid)
            .param("kinds", kinds)
            .param("unionid", unionid)
            .param("type", 1)
            .param("rebindFlag", rebindFlag)
            .param("weixinInfo", weixinInfo)
            .param("nickname", nickName)
            .tag(context).build().execute(callback)
    }

    /**
     * QQ登录获取信息
     */
    fun requestQQUserInfo(
        context: Context,
        data: QQLoginData,
        callback: UserResultCallback<QQInfo>
    ) {
        // In the three third-party calls, the fields come from data through requestEntity rather
        // than separate param calls. Results arrive through UserResultCallback instead of
        // ResultCallback.
        OkHttpUtils()
            .get()
            .url(QQ_MESSAGE)
            .requestEntity(data)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * 获取微信tocken
     */
    fun requestWechatToken(
        context: Context,
        data: WechatLoginData,
        callback: UserResultCallback<String>
    ) {
        // The token response is delivered to the callback as an unparsed String.
        OkHttpUtils()
            .get()
            .url(WEICHAT_TOKEN)
            .requestEntity(data)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * 获取微信用户信息
     */
    fun requestWxInfo(
        context: Context,
        data: WechatLoginData,
        callback: UserResultCallback<WXData>
    ) {
        // This uses the same WechatLoginData type as the token request, but the callback parses
        // the result into WXData.
        OkHttpUtils()
            .get()
            .url(WEICHAT_MESSAGE)
            .requestEntity(data)
            .tag(context)
            .build()
            .execute(callback)
    }
    fun getUserInfos(context: Context, ukey: String, callback: ResultCallback<UserInfosData>) {
        OkHttpUtils()
            .get()
            .url(userInfoUrls)
            .param("ukey", ukey)
            .tag(context)
            .build()
            .execute(callback)
    }

    fun requestCommitFeedBack(context: Context, data: FeedBackData, callback: FeedBackCallBack) {
        // The start hook fires before the request is built. On success, onFeedBackSuc runs before
        // onCompleteRequest; on error, only onRequestHttpError runs.
        callback.onStartRequest()
        // The whole FeedBackData object is handed to params instead of being mapped field by
        // field.
        OkHttpUtils().post()
            .url(USER_FEED_BACK_URL)
            .params(data)
            .tag(context)
            .build()
            .execute(object : ResultCallback<String>(context) {
                override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
                    // The server's response string is forwarded unchanged as the success message.
                    callback.onFeedBackSuc(response)
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    // As in getUserCenterData, a null exception message is replaced with an empty
                    // string.
                    callback.onRequestHttpError(e.message ?: "")
                }
            })
    }
}
