/*
 * Drives a login screen with two modes, SMS code and account with password, which share two input
 * fields bound to the account and pwd LiveData. Switching modes stores the current field contents
 * in per-mode string fields, restores the other mode's values, and swaps hints, tab font sizes and
 * input types. SMS-code, password, QQ and WeChat requests go through LoginHttpDataSource with this
 * object as the callback. observeLiveData must run first: it registers on the Otto bus, builds the
 * QQ listener and leaves the screen when a token is cached; onCleared undoes the registration and
 * drops the data source.
 */
package com.ch999.user.view.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.entity.DialogBean
import com.ch999.baselib.request.BaseHttpCallBack
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.jiuxun.base.utils.JiuxunUITools
import com.ch999.user.R
import com.ch999.user.data.requestentity.LoginData
import com.ch999.user.data.requestentity.QQLoginData
import com.ch999.user.data.requestentity.WechatLoginData
import com.ch999.user.data.source.remote.login.LoginGetCallback
import com.ch999.user.data.source.remote.login.LoginHttpDataSource
import com.ch999.user.entity.LoginUserData
import com.alibaba.fastjson.JSON
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.squareup.otto.Subscribe
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.launch
import me.zhyd.oauth.model.AuthCallback

class LoginViewModel : BaseViewModel<LoginActivity>(),BaseHttpCallBack, LoginGetCallback.FindPwdHttpCallBack {
    /**
     * Hints for SMS mode; showMsgLogin and showAccountLogin copy these or the account-mode hints
     * below into accountEditHint and pwdEditHint.
     */
    val MSG_ACCOUNT_PROMPT = "请输入手机号"
    val MSG_PWD_PROMPT = "请输入验证码"

    val ACCOUNT_PROMPT = "请输入账号"
    val ACCOUNT_PWD_PROMPT = "请输入密码"
    /**
     * Pixel size of the active mode's tab label; noSelectTextSize is used for the inactive one.
     */
    var selectTextSize = SizeUtils.dp2px(18F)
    var noSelectTextSize = SizeUtils.dp2px(14F)
    /**
     * Toggled only by onClickAgreement; the password, QQ and WeChat entry points show a toast and
     * return while it is false.
     */
    var isAgree = false
    /**
     * Becomes true on the first successful SMS send and is not reset in this class, so in SMS mode
     * the login button stays disabled until a code has been sent once.
     */
    var isSendMsgCode = false
    var countDownText = MutableLiveData("获取验证码")
    var msgSelectFontS = MutableLiveData(selectTextSize)
    var accountSelectFont = MutableLiveData(noSelectTextSize)
    var accountEditHint = MutableLiveData(MSG_ACCOUNT_PROMPT)
    var pwdEditHint = MutableLiveData(MSG_PWD_PROMPT)
    /**
     * true means SMS mode; it selects which stored values a mode switch saves and restores, and
     * which login flag is sent.
     */
    var isMsgLogin = MutableLiveData(true)
    var isEnableLoginBt = MutableLiveData(false)
    private val _isClearBt = MutableLiveData(false)
    val isClearBt: LiveData<Boolean> get() = _isClearBt
    var clearPhone = MutableLiveData(View.GONE)

    /**
     * Stored contents of each mode's two fields while the other mode is showing.
     */
    var msgPhone = ""
    var msgCode = ""
    var accountName = ""
    var accountPwd= ""
    var account = MutableLiveData("")
    var pwd = MutableLiveData("")
    /**
     * Both types are numeric in SMS mode; account mode switches numberInput to plain text and
     * inputType to masked password text.
     */
    var inputType = MutableLiveData(InputType.TYPE_CLASS_NUMBER)
    var numberInput = MutableLiveData(InputType.TYPE_CLASS_NUMBER)
    var isShowPwdBt = MutableLiveData(View.GONE)
    /**
     * false from a successful code send until the countdown completes.
     */
    var _isMsgCode = MutableLiveData(true)
    val isMsgCode:LiveData<Boolean> get() = _isMsgCode
    /**
     * Created on each QQ login click, so it is only initialised after onClickQQLogin has run.
     */
    private lateinit var mQQLogin:Tencent
    private var mQQCallBack:IUiListener? = null

    private val mAuthCallback = AuthCallback()
    /**
     * Nullable so that onCleared can drop it; later calls through ?. then do nothing.
     */
    private var mHttpSource: LoginHttpDataSource? = LoginHttpDataSource()
    private lateinit var mWxLogin: IWXAPI
    companion object{
        /**
         * Sent as the state of the WeChat authorization request.
         */
        const val WX_LOGIN = "LoginViewModelWxLogin"
    }

    override fun observeLiveData() {
        BusProvider.getInstance().register(this)
        // Recomputes the clear button, the login button and the show-password button on each
        // password change. Example: in SMS mode, with phone and code both filled but no code ever
        // sent, the login button stays disabled because isSendMsgCode is false.
        pwd.observe(mViewInstance!!, object : Observer<String> {
            override fun onChanged(s: String) {
                _isClearBt.value = s!!.isNotEmpty()
                isEnableLoginBt.value = (s!!.isNotEmpty() && account.value!!.isNotEmpty()) && (if(isMsgLogin.value!!) isSendMsgCode else true)
                // The show-password button appears only in account mode with non-empty text.
                isShowPwdBt.value = if (s!!.isNotEmpty()) {
                    if (isMsgLogin.value!!) View.GONE else View.VISIBLE
                }else View.GONE
            }
        })
        // Mirrors the password observer for the account field, using the current pwd value for the
        // login-button rule.
        account.observe(mViewInstance!!, object : Observer<String> {
            override fun onChanged(s: String) {
                clearPhone.value = if (s!!.isNotEmpty()){
                    View.VISIBLE
                }else View.GONE
                isEnableLoginBt.value = (s!!.isNotEmpty() && pwd.value!!.isNotEmpty()) && (if(isMsgLogin.value!!) isSendMsgCode else true)
            }
        })
        // Built once here so that both the direct login call and the result forwarded by qqLogin
        // report to the same listener; onCleared sets it to null.
        mQQCallBack = object : IUiListener {
            override fun onComplete(response: Any?) {
                if (response == null) {
                    onRequestHttpError("登录失败")
                }
                if (null != response) {
                    // The response text is parsed as JSON to read the access token and open id,
                    // which are sent to the server to fetch the user's information.
                    var jsonResponse = JSON.parseObject(response.toString())
                    val accessToken = jsonResponse.getString(Constants.PARAM_ACCESS_TOKEN)
                    val openPlatformId = jsonResponse.getString(Constants.PARAM_OPEN_ID)
                    val qqLoginData = QQLoginData(access_token = accessToken, openid = openPlatformId)
                    mHttpSource?.requestQQUserInfo(mViewInstance,qqLoginData,this@LoginViewModel)
                }
            }

            // Errors and warnings are only logged; the user sees no message for them.
            override fun onError(error: UiError) {
                Log.e("QQ Login","User Info Error")
            }

            override fun onCancel() {
                onRequestHttpError("取消登录")
            }

            override fun onWarning(code: Int) {
                Log.e("QQ Login","User Info onWarning")
            }
        }
        // May finish the activity right away, before the agreement text is built.
        checkLoingStatus()
        showLoginAgreement()
    }

    /**
     *  显示用户服务协议和隐私政策
     */
    private fun showLoginAgreement(){
        // Builds the agreement line with two clickable spans, each opening its document through
        // RouterUtil.
        val dataBing = mViewInstance?.mDatabing?.textUserAgreement
        SpanUtils.with(dataBing)
                .append("我已阅读并同意")
                .setForegroundColor(ColorUtils.getColor(R.color.es_gr4))
                .append("《用户服务协议》")
                .setBackgroundColor(Color.WHITE)
                .setClickSpan(ColorUtils.getColor(R.color.blue_master),false){
                    RouterUtil.openUrl(mViewInstance,"https://m.shop.example/doc/distribution/agreement")
                }
                .append("和")
                .append("《隐私政策》")
                .setBackgroundColor(Color.WHITE)
                .setClickSpan(ColorUtils.getColor(R.color.blue_master),false){
                    RouterUtil.openUrl(mViewInstance,"https://m.shop.example/doc/distribution/privacy")
                }
                .create()
    }

    /**
     * The clicked view must be an AppCompatTextView, otherwise the cast throws. The order is: hide
     * the keyboard, switch the mode, schedule the cursor fix, then let the activity restyle the
     * tabs.
     */
    fun onClickLoginType(view:View){
        val type = view as AppCompatTextView
        type.setTextColor(ColorUtils.getColor(R.color.es_b))
        KeyboardUtils.hideSoftInput(mViewInstance!!)
        when (type.id) {
            R.id.btMsgLogin -> {showMsgLogin()}
            R.id.btAcountLogin -> {showAccountLogin()}
        }
        switchEditCursor()
        mViewInstance?.onClickLoginType(type)
    }

    /**
     * After a 200 delay, moves each cursor to the end only when the edit text already holds at
     * least as many characters as its LiveData value. It then reapplies password visibility if the
     * toggle is selected and finally shows the keyboard on the phone field.
     */
    private fun switchEditCursor(){
        RxTimer.timer(200, object : RxTimer.RxAction{
            override fun action(number: Long) {
                mViewInstance?.mDatabing?.editInputPwd?.text?.let { editPwd ->
                    if(editPwd.length >= pwd.value!!.length){
                        mViewInstance?.mDatabing?.editInputPwd?.setSelection(editPwd.length)
                    }
                }
                mViewInstance?.mDatabing?.editInputPhone?.text?.let { editPhone ->
                    if(editPhone.length >= account.value!!.length){
                        mViewInstance?.mDatabing?.editInputPhone?.setSelection(editPhone.length)
                    }
                }
                if (mViewInstance?.mDatabing?.showPwdImg?.isSelected == true) {
                    JiuxunUITools.setPwdVisibility(mViewInstance?.mDatabing?.editInputPwd)
                }
            }

            override fun complete() {
                mViewInstance?.mDatabing?.editInputPhone?.let { KeyboardUtils.showSoftInput(it) }
            }
        })
    }

    /**
     * Only acts when leaving SMS mode. The typed phone becomes the account name when it is
     * non-empty. Example: phone "13800000000" is carried into the account field, while an empty
     * phone keeps the previously stored account name.
     */
    private fun showAccountLogin(){
        if(isMsgLogin.value!!) {
            msgSelectFontS.value = noSelectTextSize
            accountSelectFont.value = selectTextSize
            accountEditHint.value = ACCOUNT_PROMPT
            pwdEditHint.value = ACCOUNT_PWD_PROMPT

            isMsgLogin.value = false
            msgPhone = account.value ?: ""
            msgCode = pwd.value ?: ""
            accountName = if (msgPhone.isEmpty()){
                accountName
            }else msgPhone
            account.value = accountName
            pwd.value = accountPwd
            numberInput.value = InputType.TYPE_CLASS_TEXT
            inputType.value = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    /**
     * Returns early when already in SMS mode. The account name is carried over as the phone only
     * if isMobileSimple accepts it. Example: an account name such as "alice" leaves the earlier
     * stored phone in place.
     */
    private fun showMsgLogin() {
        if(isMsgLogin.value!!) return
        accountSelectFont.value = noSelectTextSize
        msgSelectFontS.value = selectTextSize

        accountEditHint.value = MSG_ACCOUNT_PROMPT
        pwdEditHint.value = MSG_PWD_PROMPT

        isMsgLogin.value = true
        accountName = account.value ?: ""
        accountPwd = pwd.value ?: ""
        msgPhone = if(RegexUtils.isMobileSimple(accountName)){
            accountName
        }else msgPhone
        account.value = msgPhone
        pwd.value = msgCode
        inputType.value = InputType.TYPE_CLASS_NUMBER
        // Copies the numeric type just set, so both fields end up numeric.
        numberInput.value = inputType.value
    }


    /**
     * Clears the LiveData of the tapped field; the observers then hide the clear buttons and
     * disable login.
     */
    fun onClickClear(view:View){
        when (view.id) {
            R.id.btClearPhone -> account.value = ""
            R.id.btClear -> pwd.value = ""
        }
        isMsgLogin.value?.let { msgLogin ->
            if(msgLogin) {
                if(view.id == R.id.btClearPhone){
                    msgCode = ""
                }else  msgPhone = ""
            }else{
                if(view.id == R.id.btClear){
                    accountPwd = ""
                }else  accountName = ""
            }
        }
    }

    /**
     * Validates the phone before the request; an invalid number only shows a toast.
     */
    fun onClickGetMsgCode(view:View){
        if (!RegexUtils.isMobileSimple(account.value)) {
            CustomMsgDialog.showToastDilaog(mViewInstance as Context, "请输入正确的手机号")
            return
        }
        mHttpSource?.requestLoginMsgCode(mViewInstance,
            LoginData(null, null, null, null, null, null, account.value,null)
                ,this)
    }

    /**
     * Sends "1" for SMS login and "0" for password login. The keyboard is hidden after the request
     * is dispatched.
     */
    fun onLoginClick(){
        if(!isAgree){
            CustomMsgDialog.showToastDilaog(mViewInstance as Context, "请先同意用户协议")
            return
        }
        val loginData = LoginData(account.value,pwd.value,
            if (isMsgLogin.value!!) "1" else "0",null,null,null,null)
        mHttpSource?.requestLogin(mViewInstance as Context,loginData,this)
        KeyboardUtils.hideSoftInput(mViewInstance!!)
    }

    fun onClickQQLogin(view:View){
        if(!isAgree){
            CustomMsgDialog.showToastDilaog(mViewInstance as Context, "请先同意用户协议")
            return
        }
        // A new Tencent instance is created on each click.
        mQQLogin = Tencent.createInstance("YOUR_QQ_APP_ID",mViewInstance as Context)
        // The TIM client is also accepted as a QQ client. If the session is already valid, its
        // token and open id are used directly.
        if (AppUtils.isAppInstalled("com.tencent.mobileqq") || AppUtils.isAppInstalled("com.tencent.tim")) {
               if (!mQQLogin.isSessionValid) {
                mQQLogin.login(mViewInstance, "all", mQQCallBack)
            } else {
                val qqLoginData = QQLoginData(access_token = mQQLogin.accessToken, openid = mQQLogin.openId)
                mHttpSource?.requestQQUserInfo(mViewInstance,qqLoginData,this)
            }
        }else{
            // Reuses onRequestHttpError to show the not-installed message.
            onRequestHttpError("您还未安装QQ客户端")
        }
    }

    /**
     * The authorization result is expected back on the bus and is handled by onPostEvent.
     */
    fun onClickWechatLogin(view:View){
        if(!isAgree){
            CustomMsgDialog.showToastDilaog(mViewInstance as Context, "请先同意用户协议")
            return
        }
        mWxLogin = WXAPIFactory.createWXAPI(mViewInstance as Context, "YOUR_WX_APP_ID", true)
        mWxLogin.registerApp("YOUR_WX_APP_ID")
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = WX_LOGIN
        mWxLogin.sendReq(req)
        if (mWxLogin.getWXAppSupportAPI() >= 0x22000001)
        {
            if(mWxLogin.isWXAppInstalled){
                return
            }
        }
        onRequestHttpError("您还未安装微信客户端")
    }
    /**
     * The view's selected state mirrors the flag, so the checkbox look always matches isAgree.
     */
    fun onClickAgreement(view:View){
        isAgree = !isAgree
        view.isSelected = isAgree
    }

    fun onClickBecomeaMerchant(view:View){
        RouterUtil.openUrl(mViewInstance,"app/native/applyShopVerify")
    }

    fun onFindPwd(view:View){
        RouterUtil.openUrl(mViewInstance,"app/native/findPwd")
    }

    /**
     * Cancels the countdown and cursor timers, leaves the bus, then drops the data source and QQ
     * listener so that late callbacks find null.
     */
    override fun onCleared() {
        super.onCleared()
        RxTimer.cancel()
        BusProvider.getInstance().unregister(this)
        mHttpSource = null
        mQQCallBack = null
    }

    /**
     * Runs after the image check passes. In SMS mode it repeats the code request with a final "1";
     * in account mode it clicks the login button again.
     */
    override fun onStartImgCode() {
        JiujiTools.startImgCodeCheck(mViewInstance!!.supportFragmentManager) {
            if(isMsgLogin.value!!){
                mHttpSource?.requestLoginMsgCode(mViewInstance,
                    LoginData(null, null, null, null, null, null, account.value,"1")
                    ,this)
            }else {
                mViewInstance?.mDatabing?.btLogin?.callOnClick()
            }
        }
    }

    /**
     * The activity must forward its activity results here so that the QQ SDK can deliver the login
     * outcome to mQQCallBack.
     */
    fun qqLogin(requestCode: Int, resultCode: Int, data: Intent?){
       Tencent.onActivityResultData(requestCode,resultCode,data,mQQCallBack)
    }

    /**
     * Opens the main screen, finishes this one, then stores the mode and the account that were in
     * use.
     */
    fun onLoginSuccess(userData:LoginUserData){
        CommonUserInfo.token = ""
        RouterUtil.openUrl(mViewInstance as Context,"app/native/main")
        mViewInstance?.finish()
        saveLoginMethod()
    }

    fun onBindingOtherLoginInfo(bundle:Bundle){
        RouterUtil.openUrl(mViewInstance,"app/native/bindingAccount",bundle)
    }

    /**
     * Disables the get-code state, marks a code as sent and starts a countdown. Each tick shows
     * the number followed by "S", and completion restores the button text and state.
     */
    override fun onSendMsgCodeSucc() {
        _isMsgCode.value = false
        isSendMsgCode = true
        RxTimer.timer(object : RxTimer.RxAction {
            override fun action(number: Long) {
                countDownText.value = "${number}S"
            }

            override fun complete() {
                _isMsgCode.value = true
                countDownText.value = "获取验证码"
            }

        })
        // Moves focus to the code field so the user can type the received code.
        KeyboardUtils.showSoftInput(mViewInstance?.mDatabing!!.editInputPwd)
    }

    /**
     * 微信登录
     */
    @Subscribe
    fun onPostEvent(event: BusEvent) {
        // Action 199 carries the WeChat authorization content, which is passed as the third field
        // of the token request.
        if(event.action == 199){
            val wechatLoginData = WechatLoginData(null,null,event.content,null,null,null)
            mHttpSource?.requestWechatToken(mViewInstance, wechatLoginData, this)
        }
    }

    override fun onCheckMsgCodeSucc() {
    }

    /**
     * 检测登录状态
     */
    fun checkLoingStatus(){
        // Any non-empty cached "token" skips the login screen entirely.
        val cacheToken = SPStaticUtils.getString("token")
        if(cacheToken.isNotEmpty()){
            RouterUtil.openUrl(mViewInstance as Context,"app/native/main")
            mViewInstance?.finish()
        }
    }

    /**
     * Toggles the field's visibility together with the selected flag of the icon, which
     * switchEditCursor reads to reapply visibility after a mode switch.
     */
    fun onIsShowPwd() {
        mViewInstance?.mDatabing?.editInputPwd?.let {
            JiuxunUITools.setPwdVisibility(it)
            mViewInstance?.mDatabing?.showPwdImg?.apply {
                isSelected = !isSelected
            }
        }
    }

    /**
     * Confirming the dialog opens the merchant verification page.
     */
    fun onShowRegisterDialog(dialog:DialogBean) {
        JiuxunUITools.showDialogBeanMsgDialog(mViewInstance as Context,dialog, null
        ) { _ ,_ ->
            RouterUtil.openUrl(mViewInstance as Context,"app/native/applyShopVerify")
        }
    }

    /**
     * 保存用户登录方式
     */
    private fun saveLoginMethod(){
        // Stored under "loginType" (true means SMS) and "LoginAccount"; getLoginMethod reads these
        // keys back.
        SPStaticUtils.put("loginType",isMsgLogin.value!!)
        SPStaticUtils.put("LoginAccount",account.value)
    }

    /**
     * 获取用用户登录方式
     */
    fun getLoginMethod(){
        // Defaults to SMS mode and an empty account when nothing is saved.
        viewModelScope.launch {
            val loginType = SPStaticUtils.getBoolean("loginType",true)
            val account = SPStaticUtils.getString("LoginAccount","")
            if(loginType){
                mViewInstance?.mDatabing?.btMsgLogin?.let {
                    // The saved account is put into the mode's saved value before switching,
                    // because the switch fills the field from that saved value. If SMS mode is
                    // already showing, the switch does nothing, so an empty field is filled here.
                    msgPhone = account
                    if (isMsgLogin.value!! && this@LoginViewModel.account.value.isNullOrEmpty()) this@LoginViewModel.account.value = account
                    onClickLoginType(it)
                }
            }else{
                mViewInstance?.mDatabing?.btAcountLogin?.let {
                    // showAccountLogin uses this stored name only while the phone field is empty.
                    // Example: if the user has already typed a phone, that phone replaces the
                    // saved account name.
                    accountName = account
                    onClickLoginType(it)
                }
            }
        }
    }
}
