/*
 * Drives a phone-verification screen for a shop application: the phone and SMS code fields feed
 * observers that toggle the clear button and the submit button. Sending a code goes through
 * RegisterHttpDataSource with this view model as the callback, so a swipe captcha can be shown and
 * the code requested again, and a sent code starts a countdown that locks the send button.
 * Submitting calls registerMember, and onRegisterSucc routes by the returned status to the next
 * page or a dialog. initViewModel must run before the agreement link is tapped, because that link
 * navigates with mContext.
 */
package com.ch999.user.view.applyshop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.baselib.widget.SwipeCaptchaDialog
import com.ch999.user.R
import com.ch999.user.data.RegisterStatusData
import com.ch999.user.data.source.remote.register.RegisterCallback
import com.ch999.user.data.source.remote.register.RegisterHttpDataSource
import com.gardevex.mylib.Routers.MDRouters

class ApplyShopVerifyViewModel : BaseViewModel<ApplyShopVerifyActivity>(),
    View.OnClickListener, RegisterCallback.RegisterHttpCallBack {

    var phone = MutableLiveData<String>("")
    /**
     * Starts as an empty string, and the phone observer reads it with !!, so it must never be set
     * to null.
     */
    var msgCode = MutableLiveData<String>("")
    var _isClear = MutableLiveData(false) //清除手机号按钮显示逻辑
    val isClear: LiveData<Boolean> get() = _isClear
    var countDownText = MutableLiveData<String>("获取验证码")
    var _isMsgCode = MutableLiveData(true) // true可发送（或重发）,false不可
    val isMsgCode: LiveData<Boolean> get() = _isMsgCode
    var _isCommitBt = MutableLiveData(true) // true可点击,false不可
    val isCommitBt: LiveData<Boolean> get() = _isCommitBt
    /**
     * It starts true and is only ever assigned true here, so the submit check in practice depends
     * on the phone and code values.
     */
    var isSendMsgCode = true //是否已发送验证码
    private var sendCodeEnable = true
    /**
     * This is nullable so onCleared can drop it, and each call uses ?. so later requests do
     * nothing once the view model is cleared.
     */
    private var mHttpDataSource: RegisterHttpDataSource? = RegisterHttpDataSource()
    /**
     * Set when a code is sent and reset when the countdown ends, so a captcha result during a
     * countdown does not request another code.
     */
    var hasSendCode = false//是否已提交滑动验证码并获取验证码

    fun initViewModel(context: Context) {
        mContext = context
    }

    /**
     * Both observers are bound to the view's lifecycle, so mViewInstance must be a LifecycleOwner
     * before this runs. With a valid phone and code "", submit stays off; typing "1234" turns it
     * on.
     */
    override fun observeLiveData() {
        phone.observe(mViewInstance as LifecycleOwner, Observer {
            _isClear.value = !it.isNullOrEmpty()
            _isCommitBt.value = RegexUtils.isMobileSimple(it) && msgCode.value!!.isNotEmpty() && isSendMsgCode
        })
        msgCode.observe(mViewInstance as LifecycleOwner, Observer {
            _isCommitBt.value = it.isNotEmpty() && RegexUtils.isMobileSimple(phone.value) && isSendMsgCode
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCommit -> {
                // Hides the keyboard before the request; the !! throws if the binding is not set
                // yet.
                KeyboardUtils.hideSoftInput(mViewInstance?.mViewDataBind!!.etCode)
                // The outcome comes back through this object's RegisterHttpCallBack methods, such
                // as onRegisterSucc.
                mHttpDataSource?.registerMember(
                        mViewInstance as Context, RegisterHttpDataSource.RegisterRequestData(phone.value, validCode = msgCode.value), this
                )
            }
            R.id.iv_cancle -> {
                // Clearing both fields fires the observers, which hide the clear button and
                // disable submit.
                phone.value = ""
                msgCode.value = ""
            }
            R.id.tvServiceAgreement -> {
                val values = Bundle()
                values.putString("webViewTitle", "服务协议")
                MDRouters.Builder().bind(values).build("https://m.shop.example/doc/distribution/agreement").create(mContext).go()
            }
        }
    }
    /**
     * Rejects a badly formed phone with a toast before any request is made.
     */
    fun sendMobileCode() {
        if (!RegexUtils.isMobileSimple(phone.value)) {
            CustomMsgDialog.showToastDilaog(mViewInstance as Context, "请输入正确的手机号")
            return
        }
        mHttpDataSource?.getMobileCode(
            mViewInstance as Context, RegisterHttpDataSource.RegisterRequestData(phone.value, ""), this
        )
    }



    /**
     * On a captcha result, this asks for the code again with the same phone, unless a countdown is
     * still running.
     */
    private fun showSwipeCaptcha() {
        val swipeCaptchaDialog = SwipeCaptchaDialog.newInstance()
        swipeCaptchaDialog.setResultListener {
            if (!hasSendCode) {
                mHttpDataSource?.getMobileCode(
                    mViewInstance as Context,
                    RegisterHttpDataSource.RegisterRequestData(
                        phone.value,
                        ""
                    ), this
                )
            }
        }
        // Uses the class name as the fragment tag.
        swipeCaptchaDialog.show(
            (mViewInstance as ApplyShopVerifyActivity).supportFragmentManager,
            SwipeCaptchaDialog::class.java.name
        )
    }

    override fun onCleared() {
        super.onCleared()
        mHttpDataSource = null
    }

    /**
     * Called back by the data source when a captcha step is needed before a code can be sent.
     */
    override fun onStartImgCode() {
        showSwipeCaptcha()
    }

    /**
     * Locks the send button and starts the countdown. Each tick shows the number plus "S", so 59
     * becomes "59S", and completion unlocks sending again.
     */
    override fun onSendMsgCodeSucc() {
        _isMsgCode.value = false
        isSendMsgCode = true
        hasSendCode = true
        RxTimer.timer(object : RxTimer.RxAction {
            override fun action(number: Long) {
                countDownText.value = number.toString() + "S"
                _isMsgCode.value = false
            }

            override fun complete() {
                _isMsgCode.value = true
                countDownText.value = "获取验证码"
                hasSendCode = false
            }
        })
        // Moves focus to the code field once a code is on its way; mViewDataBind is assumed
        // non-null here.
        KeyboardUtils.showSoftInput(mViewInstance?.mViewDataBind!!.etCode)
    }

    /**
     * Status 0 goes to the next application page, status 2 shows a dialog, and any other status
     * goes to the result page with its status and description.
     */
    override fun onRegisterSucc(data: RegisterStatusData) {
        if (data.status == 0) {
            val values = Bundle()
            values.putString("phone", phone.value)
            MDRouters.Builder()
                .build("app/native/applyShopOne")
                .bind(values)
                .create(mViewInstance).go()
            // Finishing here keeps Back from returning to this screen after navigation.
            mViewInstance?.finish()
        } else if (data.status == 2)  {
            // When shopType is 3, the second button closes this screen; otherwise it opens the
            // call confirmation.
            if (data.shopType == 3){
                CustomMsgDialog.showMsgDialogClickTwo(
                    mViewInstance as Context,
                    "提示",
                    data.description,
                    "我知道了",
                    "去登陆",
                    true,
                    false,
                    {
                            dialog, which -> dialog?.dismiss()
                    },
                    { dialog, which ->
                        dialog.dismiss()
                        mViewInstance?.finish()
                    })
            }else {
                CustomMsgDialog.showMsgDialogClickTwo(
                    mViewInstance as Context,
                    "提示",
                    data.description,
                    "我知道了",
                    "联系客服",
                    true,
                    false,
                    { dialog, which ->
                        dialog?.dismiss()
                    },
                    { dialog, which ->
                        dialog.dismiss()
                        showCallPhoneDialog()
                    })
            }
        }else{
            // The status is passed as a string, so the receiving page must read it with getString.
            val values = Bundle()
            values.putString("status", data.status.toString())
            values.putString("description", data.description)
            values.putString("phone", phone.value)
            MDRouters.Builder()
                .build("app/native/applyShopThree")
                .bind(values)
                .create(mViewInstance).go()
            mViewInstance?.finish()
        }
    }
    /**
     * Asks for confirmation before opening the dialer, then finishes this screen.
     */
    fun showCallPhoneDialog() {
        CustomMsgDialog.showMsgDialogClickTwo(
            mViewInstance as Context,
            "提示",
            "即将拨打电话10000000000",
            "取消",
            "确定",
            true,
            false,
            { dialog, which ->
                dialog?.dismiss()
            },
            { dialog, which ->
                dialog.dismiss()

                // This action opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                val intent = Intent("android.intent.action.DIAL")
                val data: Uri = Uri.parse("tel:10000000000")
                intent.data = data
                mViewInstance?.startActivity(intent)
                mViewInstance?.finish()
            }
        )
    }
}
