/*
 * Drives a two-step pay-password flow: request and check an SMS code, then set a six-digit pay
 * password. Observers on msgCode, payPwd and confirmPayPwd derive the clear and eye icon
 * visibility and the enabled state of the Next and Complete buttons. The HTTP data source reports
 * success back through the FindPwdHttpCallBack overrides, which advance the activity to the next
 * step. observeLiveData casts mViewInstance to LifecycleOwner, so it needs the view attached
 * first.
 */
package com.ch999.user.view.user.paypwdsetting

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.KeyboardUtils
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.jiuxun.base.utils.JiuxunUITools
import com.ch999.user.data.source.remote.login.LoginGetCallback
import com.ch999.user.data.source.remote.paypwd.PayPwdHttpDataSource

class PayPwdSettingViewModel : BaseViewModel<PayPwdSettingActivity>(),LoginGetCallback.FindPwdHttpCallBack {

    /**
     * Full mobile number, loaded from CommonUserInfo; only the masked form is exposed to the view.
     */
    private var mPhone:String = ""
    var phoneAsterisk = MutableLiveData<String>("")
    var msgDownText = MutableLiveData<String>("获取验证码")
    val enableGetMsgCode = MutableLiveData<Boolean>(true)
    var enableNext = MutableLiveData<Boolean>(false)

    var visisClear = MutableLiveData<Boolean>(false)
    var msgCode = MutableLiveData("")

    var payPwd = MutableLiveData<String>("")
    var confirmPayPwd = MutableLiveData<String>("")
    var visiPayPwd = MutableLiveData<Boolean>(false)
    var visiConfirmPayPwd = MutableLiveData<Boolean>(false)
    var enableCompleteBt = MutableLiveData<Boolean>(false)


    private var mHttpDataSource: PayPwdHttpDataSource? = PayPwdHttpDataSource()
    /**
     * Set once a code has been sent and never reset, so Next stays available after the countdown
     * ends.
     */
    private var mIsSendMsg = false
    override fun observeLiveData() {
        initPhone()
        msgCode.observe(mViewInstance as LifecycleOwner) {
            visisClear.value = it.isNotEmpty()
            // Next needs both a sent code and non-empty input; typing before any send leaves it
            // disabled.
            enableNext.value = mIsSendMsg && it.isNotEmpty()
        }

        payPwd.observe(mViewInstance as LifecycleOwner){
            visiPayPwd.value = it.isNotEmpty()
            // confirmPayPwd starts as an empty string, so the non-null assertion holds unless null
            // is posted later.
            enableCompleteBt.value = it.isNotEmpty() && confirmPayPwd.value!!.isNotEmpty()
        }

        confirmPayPwd.observe(mViewInstance as LifecycleOwner){
            visiConfirmPayPwd.value = it.isNotEmpty()
            enableCompleteBt.value = it.isNotEmpty() && payPwd.value!!.isNotEmpty()
        }
    }


    override fun onCleared() {
        super.onCleared()
        mHttpDataSource = null
        // Stops any running countdown so its callbacks no longer write to LiveData after the
        // ViewModel is gone.
        RxTimer.cancel()
    }

    /**
     * 加载账户信息 - 手机号
     */
    private fun initPhone(){
        mPhone = CommonUserInfo.mobile
        if (mPhone.isNotEmpty()){
            // Keeps the first three characters and everything from index 7 onward, so 13812345678
            // becomes 138***5678.
            phoneAsterisk.value = mPhone.substring(0,3) + "***" + mPhone.substring(7,mPhone.length)
        }
    }

    /**
     * 发送验证码成功
     */
    override fun onSendMsgCodeSucc() {

        // 倒计时
        enableGetMsgCode.value = false
        mIsSendMsg = true
        RxTimer.timer(object : RxTimer.RxAction {
            override fun action(number: Long) {
                // Each tick shows the timer's number followed by S, until complete restores the
                // button.
                msgDownText.value = number.toString() + "S"
            }

            override fun complete() {
                enableGetMsgCode.value = true
                msgDownText.value = "获取验证码"
            }
        })

        // 键盘弹框
        mViewInstance?.mAccountFindpwdbDatabinding?.etCode?.let {
            KeyboardUtils.showSoftInput(it)
        }
    }

    override fun onCheckMsgCodeSucc() {
        // The code was accepted, so the activity moves to the password-setting view.
        mViewInstance?.viewStubPayPwdSet()
    }

    override fun onSettingPayPwdSucc() {
        // Reports success to the caller before closing.
        mViewInstance?.setResult(Activity.RESULT_OK)
        mViewInstance?.finish()
    }


    //清除验证码
    fun onClearMsgCode(){
        msgCode.value = ""
    }

    // 获取短信验证码
    fun onGetMsgCode(){
        mHttpDataSource?.requestSendMsgCode(mViewInstance!!,this)
    }

    //校验短信验证码
    fun onCheckMsgCode(){
       // msgCode starts as an empty string, so the assertion holds for an untouched field.
       mHttpDataSource?.requestCheckMsgCode(mViewInstance!!,msgCode.value!!,this)
    }

    //支付密码眼睛按钮监听
    fun onPayPwdVisiStatue(){
        mViewInstance?.mPayPwdSetDatabinding?.ivPpsPwdVisibility?.let {
            // Flips the eye icon's selected state to match the visibility toggle below.
            it.isSelected = !it.isSelected
        }
        JiuxunUITools.setPwdVisibility(mViewInstance?.mPayPwdSetDatabinding?.etPpsPwd)
    }

    //确认密码眼睛按钮监听
    fun onConfirmPwdVisiStatue(){
        mViewInstance?.mPayPwdSetDatabinding?.ivPpsRePwdVisibility?.let {
            it.isSelected = !it.isSelected
        }
        JiuxunUITools.setPwdVisibility(mViewInstance?.mPayPwdSetDatabinding?.etPpsRePwd)
    }

    //完成点击监听
    fun onCompleteClick(){
        // 校验六位数字密码
        if (payPwd.value!!.length != 6){
            onRequestHttpError("请输入6位数字密码")
            // After the error, reopens the keyboard on the first password field following a 100
            // delay.
            RxTimer.timer(100,object :RxTimer.RxAction{
                override fun action(number: Long) {
                    mViewInstance?.mPayPwdSetDatabinding?.etPpsPwd?.let {
                        KeyboardUtils.showSoftInput(it)
                    }
                }

                override fun complete() {

                }

            })

            return
        }

        // 两次密码一致
        if (payPwd.value != confirmPayPwd.value){
            // Reached only when the length is six, so a mismatch is the only remaining failure.
            onRequestHttpError("两次密码输入不一致")
            return
        }

        // Sent only after both entries match and have length six.
        mHttpDataSource?.requestSettingPayPwd(mViewInstance!!
            ,payPwd.value!!,this)
    }

    /**
     * Left empty, so no image-code step runs in this flow.
     */
    override fun onStartImgCode() {
    }

}
