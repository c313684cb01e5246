/*
 * Backs the SMS-verification form. The phone and code fields drive the clear-button and
 * submit-button states. Clicks either request an SMS code or verify the entered code through
 * LoginHttpDataSource, with this object as the callback. The callbacks then toggle the progress
 * dialog, start the resend countdown, trigger an image captcha, or open the reset-password route
 * with the verified phone and code.
 */
package com.ch999.user.view.resetpassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.user.R
import com.ch999.user.data.requestentity.MsgRequestData
import com.ch999.user.data.source.remote.login.LoginGetCallback
import com.ch999.user.data.source.remote.login.LoginHttpDataSource

class FindPwdViewModel: BaseViewModel<FinPwdActivity>(), View.OnClickListener, LoginGetCallback.FindPwdHttpCallBack {
    var phone = MutableLiveData<String>("")
    var msgCode = MutableLiveData<String>("")

    private var mHttpDataSource: LoginHttpDataSource?= null

    var _isClear = MutableLiveData<Boolean>(false)
    var countDownText = MutableLiveData<String>("获取验证码")
    var _isMsgCode = MutableLiveData<Boolean>(true)
    var _isCommitBt = MutableLiveData<Boolean>(false)
    /**
     * This plain flag is set once an SMS send succeeds and is never reset here. Because it is not
     * LiveData, the submit state only picks it up on the next phone or code change.
     */
    var isSendMsgCode = false

    init {
        mHttpDataSource = LoginHttpDataSource()
    }

    fun isClear(): LiveData<Boolean> {
        return _isClear
    }

    fun isMsgCode(): LiveData<Boolean> {
        return _isMsgCode
    }

    fun isCommitBt(): LiveData<Boolean> {
        return _isCommitBt
    }

    override fun observeLiveData() {
        // Requires mViewInstance to be attached; the !! throws if observation starts without it.
        phone.observe(mViewInstance!!, Observer {
            _isClear.value = !it.isNullOrEmpty()
            // For example, a phone matching the simple mobile pattern, a code "1234" and a prior
            // successful send give true; an empty code gives false.
            _isCommitBt.value = RegexUtils.isMobileSimple(it) && msgCode.value!!.isNotEmpty() && isSendMsgCode
        })
        msgCode.observe(mViewInstance!!, Observer {
            // The submit state is recomputed here too, so editing either field re-evaluates the
            // same three conditions.
            _isCommitBt.value = it.isNotEmpty() && RegexUtils.isMobileSimple(phone.value) && isSendMsgCode
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_getcode -> {
                // An invalid phone stops here with a toast, so no SMS request is made.
                if (!RegexUtils.isMobileSimple(phone.value)) {
                    CustomMsgDialog.showToastDilaog(mViewInstance!!, "请输入正确的手机号")
                    return
                }
                mHttpDataSource?.requestFinPwdMsgCode(
                    mViewInstance!!,
                    MsgRequestData(phone.value, ""),
                    this
                )
            }
            R.id.tv_reset_pwd -> {
                // Reads the lateinit binding of the activity, so that binding must already be set
                // when this is clicked.
                KeyboardUtils.hideSoftInput(mViewInstance?.mViewDataBind!!.etCode)
                mHttpDataSource?.requestCheckMsgCode(
                    mViewInstance!!,
                    MsgRequestData(phone.value, null, msgCode.value),
                    this
                )
            }

            R.id.iv_cancle -> {
                // Clearing both fields fires both observers, which hide the clear button and
                // disable submit.
                phone.value = ""
                msgCode.value = ""
            }
        }
    }

    private fun showSwipeCaptcha() {
        // Once the image captcha passes, request the SMS code again
        JiujiTools.startImgCodeCheck(mViewInstance!!.supportFragmentManager){
            mHttpDataSource?.requestFinPwdMsgCode(
                mViewInstance!!,
                MsgRequestData(phone.value, ""),
                this
            )}
    }

    override fun onCleared() {
        super.onCleared()
        // After this, every ?. call on the data source skips its request.
        mHttpDataSource = null
    }

    override fun onStartImgCode() {
        showSwipeCaptcha()
    }

    override fun onStartRequest() {
        mDialog?.show()
    }

    override fun onCompleteRequest() {
        mDialog?.cancel()
    }

    override fun onSendMsgCodeSucc() {
        // This stays false while the countdown runs and is restored to true in complete().
        _isMsgCode.value = false
        isSendMsgCode = true
        RxTimer.timer(object : RxTimer.RxAction {
            override fun action(number: Long) {
                // Each tick writes the value RxTimer passes followed by "S", e.g. 30 becomes
                // "30S".
                countDownText.value = "${number}S"
            }

            override fun complete() {
                _isMsgCode.value = true
                countDownText.value = "获取验证码"
            }
        })
        KeyboardUtils.showSoftInput(mViewInstance?.mViewDataBind!!.etCode)
    }

    override fun onRequestHttpError(msg: String) {
        CustomMsgDialog.showToastDilaog(mViewInstance!!, msg)
    }

    override fun onCheckMsgCodeSucc() {
        // These keys match the extras that ResetPwdActivity reads from its intent.
        val bundle = Bundle()
        bundle.putString("phone", phone.value)
        bundle.putString("msgCode", msgCode.value)
        RouterUtil.openUrl(mViewInstance!!, "app/native/resetPwd", bundle)
        // Finishing after navigation removes the verification screen from the back stack.
        mViewInstance?.finish()
    }
}
