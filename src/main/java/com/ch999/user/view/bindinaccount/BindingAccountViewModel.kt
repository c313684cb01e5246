/*
 * Binds a QQ or WeChat login to a phone number, verified by an SMS code. observeLiveData reads the
 * "bindingJson" intent extra into mBindingData, builds the hint text and watches phone and
 * msgCode. onclickCheck checks the number and asks whether it is already bound. onIsBinding and
 * onSendMsgCodePrompt then handle that answer, and the SMS request leads to the countdown in
 * onSendMsgCodeSucc. When msgCode reaches four characters, the bind request goes out and
 * onCheckMsgCodeSucc closes the screen. The LiveData flags and texts are read by the layout
 * through data binding.
 */
package com.ch999.user.view.bindinaccount

import android.content.DialogInterface
import android.text.Html
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.entity.DialogBean
import com.ch999.baselib.entity.UserData
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.utils.RxTimer.RxAction
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.jiuxun.base.utils.JiuxunUITools
import com.ch999.user.R
import com.ch999.user.data.requestentity.LoginData
import com.ch999.user.data.requestentity.TencentBindData
import com.ch999.user.data.source.remote.bindingaccounts.BindingHttpSource
import com.ch999.user.data.source.remote.login.LoginGetCallback
import com.ch999.user.data.source.remote.login.LoginHttpDataSource
import com.ch999.user.entity.LoginUserData
import com.ch999.baselib.entity.UserData.ExtraBean
import com.ch999.baselib.entity.UserData.UserinfoBean

/**
 * Acts as its own FindPwdHttpCallBack, passing this to both HTTP sources so that their results
 * arrive in the overrides below.
 */
class BindingAccountViewModel : BaseViewModel<BindingAccountActivity>(), LoginGetCallback.FindPwdHttpCallBack {
    var countDownText = MutableLiveData("重新发送") // 验证码倒计时
    var isClearIcon = MutableLiveData(false)
    /**
     * Set false while the resend countdown runs, and true when it ends or one second after
     * onSendMsgCodePrompt.
     */
    var _isMsgCode = MutableLiveData(false)
    /**
     * Kept true whenever phone is non-empty, by the phone observer.
     */
    var _isSendBt = MutableLiveData(false)
    var _isSendMsgCode = MutableLiveData(false)
    val isMsgCode: LiveData<Boolean> get() = _isMsgCode
    val isSendBt: LiveData<Boolean> get() = _isSendBt
    val isSendMsgCode: LiveData<Boolean> get() = _isSendMsgCode
    var phone: MutableLiveData<String> = MutableLiveData("")
    var msgCode = MutableLiveData<String>("")
    var sendPrompt = MutableLiveData<CharSequence>("")
    var mBindingHttpSource: BindingHttpSource? = BindingHttpSource()
    var mLoginHttpSource: LoginHttpDataSource? = LoginHttpDataSource()
    /**
     * Assigned in observeLiveData after the observers are registered; the msgCode observer only
     * writes to it for non-empty codes.
     */
    lateinit var mBindingData: TencentBindData

    override fun observeLiveData() {
        phone.observe(mViewInstance!!, Observer {
            _isSendBt.value = it.isNotEmpty()
        })

        msgCode.observe(mViewInstance!!, Observer {
            // A code such as "1234" is stored as the password, with the current phone as username,
            // and the bind request is sent at once; "123" is ignored.
            if (it.isNotEmpty() && it.length >= 4) {
                mBindingData.password = it
                mBindingData.username = phone.value
                mBindingHttpSource?.bindingQQorWechat(mViewInstance!!, mBindingData, this)
            }
        })

        // An absent extra or a null parse result leaves a fresh TencentBindData.
        mBindingData = GsonUtils.fromJson(mViewInstance?.intent?.getStringExtra("bindingJson") ?: "", TencentBindData::class.java) ?: TencentBindData()

        mBindingData.bindType?.let {
            // bindType "1" shows QQ; any other non-null value shows 微信.
            var hint = if (it == "1") "QQ" else "微信"
            // SpanUtils setForegroundColor colours the segment appended just before it, so only
            // the account name and 手机号 are drawn black.
            mViewInstance?.mdatabinding?.tvBindHint?.let { hintView ->
                SpanUtils.with(hintView)
                        .append("绑定后，您可用 ")
                        .append("$hint ")
                        .setForegroundColor(ColorUtils.getColor(R.color.black))
                        .append("或 ")
                        .append("手机号 ")
                        .setForegroundColor(ColorUtils.getColor(R.color.black))
                        .append("登录示例应用")
                        .create()
            }
        }

        // Opens the soft keyboard on the phone input as the screen starts.
        KeyboardUtils.showSoftInput(mViewInstance?.mdatabinding?.inputPhoneNumber!!)

    }

    fun onclickCheck(view: View){
        // Only numbers that pass isMobileSimple trigger the is-bound check; the request carries
        // just the phone and the bindType copied from mBindingData.
        if (RegexUtils.isMobileSimple(phone.value)) {
            val data: TencentBindData? = TencentBindData()
            data?.let {
                it.username = phone.value
                it.bindType = mBindingData.bindType

            }

            mBindingHttpSource?.requestIsBindingQQorWechat(mViewInstance, data!!, this)
        } else {
            CustomMsgDialog.showToastDilaog(mViewInstance!!, "请输入正确的手机号")

        }
    }

    fun onClickGetMsgCode(view: View){
        mLoginHttpSource?.requestLoginMsgCode(mViewInstance, LoginData().also {
            it.phone = phone.value
            it.msgCodeType = "1"
        }, this)

        // Clears any earlier digits so the newly requested code has to be typed in fresh.
        mViewInstance?.mdatabinding?.pinview?.clearInputContent()
    }


    fun onClickClearNumber(view: View) {
        phone.value = ""
    }

    /**
     * Delegates to LoginHttpDataSource, passing the activity along.
     */
    fun setUserData(newData: LoginUserData, userData: UserData, userinfoBean: UserinfoBean, extraBean: ExtraBean, bean: ExtraBean.UserInfoBean) {
        //设置用户信息
        mLoginHttpSource?.setUserData(newData, userData, userinfoBean, extraBean, bean, mViewInstance!!)
    }


    override fun onStartImgCode() {
        // After the image-code check, sends the same SMS request again with msgCodeType "1".
        JiujiTools.startImgCodeCheck(mViewInstance!!.supportFragmentManager) {
            mLoginHttpSource?.requestLoginMsgCode(mViewInstance, LoginData().also {
                it.phone = phone.value
                it.msgCodeType = "1"
            }, this)
        }
    }

    override fun onSendMsgCodeSucc() {
        _isSendMsgCode.value = true
        _isMsgCode.value = false
        // Each tick shows the number passed in with an S suffix, e.g. 30 becomes "30S"; on
        // completion resend is enabled again.
        RxTimer.timer(object : RxAction {
            override fun action(number: Long) {
                countDownText.value = "${number}S"
            }

            override fun complete() {
                _isMsgCode.value = true
                countDownText.value = "重新发送"
            }

        })

        // After 500 ms, moves the keyboard to the pin view for entering the code.
        RxTimer.timer(500L, object : RxAction {
            override fun action(number: Long) {
                KeyboardUtils.showSoftInput(mViewInstance?.mdatabinding?.pinview!!)
            }

            override fun complete() {}
        })
    }

    override fun onCheckMsgCodeSucc() {
        CustomMsgDialog.showToastDilaog(mViewInstance!!, "绑定成功")

        // Closes the screen 200 ms after the success toast is shown.
        RxTimer.timer(200L, object : RxAction {
            override fun action(number: Long) {
                mViewInstance?.finish()
            }

            override fun complete() {
            }

        })
    }

    override fun onCleared() {
        super.onCleared()
        // Drops both sources and cancels RxTimer when the view model is cleared.
        mBindingHttpSource = null
        mLoginHttpSource = null
        RxTimer.cancel()
    }

    fun onIsBinding(dialogPrompt: DialogBean) {
        // The first button clears phone, which also sets isSendBt false through the phone
        // observer; the second closes the screen.
        JiuxunUITools.showDialogBeanMsgDialog(mViewInstance!!, dialogPrompt,
                { dialog: DialogInterface?, which: Int ->
                    phone.value = ""
                },
                { dialog: DialogInterface?, which: Int ->
                    mViewInstance?.finish()
                })
    }

    fun onSendMsgCodePrompt() {
        // Enables the resend flag after one second.
        RxTimer.timer(1000L, object : RxAction {
            override fun action(number: Long) {
                _isMsgCode.value = true
            }

            override fun complete() {
            }
        })

        // Unlike the other SMS requests, this one leaves msgCodeType unset.
        mLoginHttpSource?.requestLoginMsgCode(mViewInstance, LoginData().also {
            it.phone = phone.value
        }, this)

        "已发送至<font color =\"#000000\">${phone.value?.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")}</font>，请在下方输入验证码".also {
            // The regex masks the middle four of eleven digits, e.g. 13800001111 becomes
            // 138****1111, shown in black inside the prompt.
            sendPrompt.value = Html.fromHtml(it)
        }
    }

}
