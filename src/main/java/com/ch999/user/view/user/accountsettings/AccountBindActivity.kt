/*
 * Shows whether the user's phone, WeChat and QQ accounts are bound and starts WeChat and QQ
 * authorization so they can be bound. onCreate binds the layout to the view model, registers on
 * the Otto bus, draws the phone state from locally stored user info, prepares the QQ callback and
 * requests bind info for the stored user id. QQ results reach mQQCallBack either directly or
 * through onActivityResult, and WeChat results arrive as bus events; both are handed to the view
 * model. handleBind redraws the WeChat and QQ state from a bind-info result, and handleBindResult
 * reloads that info after a successful bind.
 */
package com.ch999.user.view.user.accountsettings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.user.R
import com.ch999.user.data.BindUserInfo
import com.ch999.user.data.UserBindManageData
import com.ch999.user.data.requestentity.QQLoginData
import com.ch999.user.data.requestentity.WechatLoginData
import com.ch999.user.databinding.ActivityAccountBindBinding
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.squareup.otto.Subscribe
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class AccountBindActivity : BaseAACActivity<AccountBindViewModel>() {

    private lateinit var binding: ActivityAccountBindBinding
    private lateinit var mWxLogin: IWXAPI
    private lateinit var mQQLogin: Tencent
    private lateinit var mQQCallBack: IUiListener
    /**
     * Set in initData, falling back to an empty string when no stored info exists;
     * handleBindResult and onActivityResult reuse it, so they depend on initData having run in
     * onCreate.
     */
    private lateinit var userid: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_bind)
        binding.viewModel = mViewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        mViewModel?.initViewModel(this)
        // Registration is what lets onPostEvent receive bus events, and onDestroy undoes it.
        BusProvider.getInstance().register(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customToolbar)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_w))
        setMobileBindUi()
        // initTencent must run in onCreate, because onActivityResult passes the lateinit
        // mQQCallBack, which would throw if it were never assigned.
        initTencent()
        initData()
    }

    fun initData() {
        userid = BaseInfo.getInstance(this@AccountBindActivity).getInfo()?.userId ?: ""
        mViewModel?.getAccountBindInfo(userid)
    }

    fun setMobileBindUi() {
        // Phone state comes only from locally stored user info, so a missing or empty mobile shows
        // as unbound.
        val phoneNum = BaseInfo.getInstance(this@AccountBindActivity).getInfo()?.userMobile ?: ""
        if (phoneNum.isEmpty()) {
            binding.imgPhone.setImageResource(R.mipmap.ic_phone_nomal)
            binding.tvPhoneBd.text = "未绑定"
        } else {
            binding.imgPhone.setImageResource(R.mipmap.ic_phone_selected)
            binding.tvPhoneBd.text = "已绑定"
        }
    }

    /**
     * WeChat and QQ are judged separately, and each gets either its selected icon with "已绑定" or
     * its normal icon with "未绑定".
     */
    fun setWxQqUi(data: BindUserInfo) {
        if (data.isWxBind()) {
            binding.imgWeixin.setImageResource(R.mipmap.ic_weixin_selected)
            binding.tvWeixinBd.text = "已绑定"
        } else {
            binding.imgWeixin.setImageResource(R.mipmap.ic_weixin_nomal)
            binding.tvWeixinBd.text = "未绑定"
        }
        if (data.isQqBind()) {
            binding.imgQq.setImageResource(R.mipmap.ic_qq_selected)
            binding.tvQqBd.text = "已绑定"
        } else {
            binding.imgQq.setImageResource(R.mipmap.ic_qq_nomal)
            binding.tvQqBd.text = "未绑定"
        }
    }

    private fun initTencent() {
        // This one listener serves both the direct login call and results routed from
        // onActivityResult.
        mQQCallBack = object : IUiListener {
            override fun onComplete(response: Any?) {
                // A null response only shows a toast, and nothing is sent to the view model.
                if (response == null) {
                    CustomMsgDialog.showToastDilaog(this@AccountBindActivity, "登录失败")
                }
                if (response != null) {
                    // The response's string form is parsed as JSON, and its access_token and
                    // openid fields become the QQLoginData.
                    val userInfo: JSONObject = JSON.parseObject(response.toString())
                    val accessToken: String = userInfo.getString("access_token")
                    val openid: String = userInfo.getString("openid")
                    val qqLoginData = QQLoginData(
                        access_token = accessToken,
                        openid = openid
                    )
                    mViewModel?.requestQQUserInfo(qqLoginData)
                }
            }

            // Errors and warnings are only logged, and the user sees no toast.
            override fun onError(p0: UiError?) {
                Log.e("QQ Login", "User Info Error")
            }

            override fun onCancel() {
                CustomMsgDialog.showToastDilaog(this@AccountBindActivity, "取消登录")
            }

            override fun onWarning(p0: Int) {
                Log.e("QQ Login", "User Info onWarning")
            }
        }
    }

    fun openQQ() {
        // A new instance is created and stored on every call.
        mQQLogin = Tencent.createInstance("YOUR_QQ_APP_ID", this)
        val qq = AppUtils.isAppInstalled("com.tencent.mobileqq")
        if (!qq) {
            CustomMsgDialog.showToastDilaog(this, "您还未安装QQ客户端")
            return
        }
        // Login is started only when no valid session exists; with a session already valid its
        // token and openid are sent to the view model directly.
        if (!mQQLogin.isSessionValid) {
            mQQLogin.login(this, "all", mQQCallBack)
        } else {
            mViewModel?.requestQQUserInfo(
                QQLoginData(access_token = mQQLogin.accessToken, openid = mQQLogin.openId)
            )
        }
    }

    fun openWx() {
        // A new API object is created and registered on each call.
        mWxLogin = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        mWxLogin.registerApp("YOUR_WX_APP_ID")
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "LoginViewModelWxLogin"
        }
        mWxLogin.sendReq(req)
        // The request is sent first; the call then returns silently only if the supported API
        // level is at least this value and the app is installed, and otherwise shows the
        // not-installed toast.
        if (mWxLogin.wxAppSupportAPI >= 570425345 && mWxLogin.isWXAppInstalled) return
        CustomMsgDialog.showToastDilaog(this, "您还未安装微信客户端")
    }

    fun handleBind(result: BaseObserverData<BindUserInfo>) {
        // Success with null data leaves the UI unchanged, and failure shows the result's message.
        if (result.isSucc) {
            result.data?.let { setWxQqUi(it) }
        } else {
            CustomMsgDialog.showToastDilaog(this, result.msg)
        }
    }

    fun handleBindResult(result: BaseObserverData<UserBindManageData>) {
        if (result.isSucc) {
            CustomMsgDialog.showToastDilaog(this, "绑定成功")
            // Reloading bind info with the same userid lets the WeChat and QQ icons reflect the
            // new bind.
            mViewModel?.getAccountBindInfo(userid)
        } else {
            CustomMsgDialog.showToastDilaog(this, result.msg)
        }
    }

    // WeChat authorization result arrives through the event bus
    @Subscribe
    fun onPostEvent(messageEvnet: BusEvent) {
        // Only events with action 199 are handled, and their content is passed on as the access
        // token.
        if (messageEvnet.action == 199) {
            val wechatLoginData = WechatLoginData(
                accessToken = messageEvnet.content
            )
            mViewModel?.requestWechatToken(wechatLoginData)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1001 re-reads both the phone state and the bind info, and every other code
        // goes to the Tencent SDK with the shared QQ callback.
        if (requestCode == 1001) {
            setMobileBindUi()
            mViewModel?.getAccountBindInfo(userid)
        } else {
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQCallBack)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
    }

    override fun getViewModelClass(): Class<AccountBindViewModel> {
        return AccountBindViewModel::class.java
    }

}
