/*
 * Screen for changing one account field (user name, email or mobile number), chosen by the
 * "project" intent extra and seeded with the current "value" extra. initView reads the extras,
 * builds the verification-code countdown and wires the two buttons. initViewData then shows the
 * rows that field needs. Input is read from the view model's title, pwd and code values. The
 * submit button sends a JSON UpdateInfoData for user name or email and calls updateMobile for the
 * phone number. handleSendCode starts the countdown only after a send succeeds, and onDestroy
 * cancels it.
 */
package com.ch999.user.view.user.accountsettings

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.InputType
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.commonUI.UITools
import com.ch999.user.R
import com.ch999.user.data.UpdateInfoData
import com.ch999.user.databinding.ActivityUserInfoUpdateBinding
import com.google.gson.Gson
import com.jakewharton.rxbinding.widget.RxTextView
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers

/**
 * Only the user-name, email and mobile-number projects get field setup, submit handling and code
 * sending; any other project string leaves the layout defaults in place and makes both buttons do
 * nothing.
 */
class UserInfoUpdateActivity : BaseAACActivity<UserInfoUpdateViewModel>() {

    private var mUpdateInfoData: UpdateInfoData? = null
    private var mForgetLoginPwd: Boolean = false
    private var mCountDownTimer: CountDownTimer? = null

    private lateinit var binding: ActivityUserInfoUpdateBinding

    /**
     * Overwritten in initView with the "project" extra, or with an empty string when the extra is
     * missing, so this default is never what the screen branches on.
     */
    var mProject: String = "昵称" // 修改项目
    private var mValue: String = "" // mValue 待修改值

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_update)
        // The view model is initialised before the binding receives it, and the lifecycle owner is
        // set so its LiveData values reach the layout.
        mViewModel?.initViewModel(this)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_w));
        initView()
    }

    private fun initView() {
        mProject = intent.getStringExtra("project") ?: ""
        mValue = intent.getStringExtra("value") ?: ""
        // Seeds the view model's title with the current value; the submit and send-code handlers
        // later read the edited text from this same title value.
        mViewModel?.title?.value = mValue
        binding.tvProject.text = mProject
        binding.toolbar.centerTextView.text = "修改$mProject"
        binding.etPassword.hint = "请输入登录密码"
        // Must run after mProject is assigned, because the countdown length depends on the
        // project.
        buttontime()

        //监听文字变化
        RxTextView.textChanges(binding.etContent)
            .skip(1)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
            })
        initViewData()

        //提交修改资料
        binding.btSubmitUpdateInfo.setOnClickListener {
            // Email uses update code 3 and also sends the verification code; user name uses code 2
            // and sends only the password. The mobile number instead goes through a separate view
            // model call with number, password and code.
            when(mProject){
                "用户名"->{
                    val updateInfoData = UpdateInfoData()
                    updateInfoData.updateCode = 2
                    updateInfoData.userName = mViewModel?.title?.value
                    updateInfoData.oldPassword = mViewModel?.pwd?.value
                    mViewModel?.updateMyInfo(Gson().toJson(updateInfoData))
                }
                "邮箱"->{
                    val updateInfoData = UpdateInfoData()
                    updateInfoData.updateCode = 3
                    updateInfoData.email= mViewModel?.title?.value
                    updateInfoData.oldPassword = mViewModel?.pwd?.value
                    updateInfoData.verifyCode = mViewModel?.code?.value
                    mViewModel?.updateMyInfo(Gson().toJson(updateInfoData))
                }
                "手机号码"->{
                    mViewModel?.updateMobile(mViewModel?.title?.value!!,mViewModel?.pwd?.value!!,mViewModel?.code?.value!!)
                }
            }
        }
        //获取验证码
        binding.tvGetcode.setOnClickListener {
            // The send-code button only acts for email and mobile; the input is checked with
            // RegexUtils first, so a malformed value shows a toast and makes no request.
            when (mProject) {
                "邮箱" -> {
                    if (!RegexUtils.isEmail(mViewModel?.title?.value)) {
                        CustomMsgDialog.showToastDilaog(this, "请输入正确的邮箱")
                    } else {
                        // Email codes are requested with the address plus the entered password,
                        // while mobile codes at 106 need only the number.
                        mViewModel?.sendUpdateEmailVerifyCode(
                            mViewModel?.title?.value!!, mViewModel?.pwd?.value!!
                        )
                    }
                }
                "手机号码" -> {
                    if (!RegexUtils.isMobileSimple(mViewModel?.title?.value)) {
                        CustomMsgDialog.showToastDilaog(this, "请输入正确的手机号码")
                    } else {
                        mViewModel?.sendUpdateMobileVerifyCode(
                           mViewModel?.title?.value!!
                        )
                    }
                }
            }
        }
    }

    private fun initViewData() {
        when (mProject) {

            "用户名" -> {
                binding.etContent.setText(mValue)
                binding.etContent.hint = "请输入新的用户名"
                binding.etContent.inputType = InputType.TYPE_CLASS_TEXT
                binding.llUserPassword.visibility = View.VISIBLE
                binding.lineUserPassword.visibility = View.VISIBLE
                binding.tvPassword.text = "密码"
                binding.etPassword.hint = "请输入登录密码"
            }
            "邮箱" -> {
                binding.etContent.setText(mValue)
                binding.etContent.hint = "请输入新的邮箱"
                binding.etContent.inputType = InputType.TYPE_CLASS_TEXT
                binding.llVerificationCode.visibility = View.VISIBLE
                binding.lineVerificationCode.visibility = View.VISIBLE
                binding.llUserPassword.visibility = View.VISIBLE
                binding.lineUserPassword.visibility = View.VISIBLE
                binding.tvPassword.text = "密码"
                binding.etPassword.hint = "请输入登录密码"
            }
            "手机号码" -> {
                // Replaces the toolbar title already set in initView for this project only.
                binding.toolbar.centerTextView.text = "修改手机号码"
                binding.etContent.hint = "请输入新的手机号码"
                binding.etContent.inputType = InputType.TYPE_CLASS_PHONE
                binding.etContent.setText(mValue)
                binding.llVerificationCode.visibility = View.VISIBLE
                binding.lineVerificationCode.visibility = View.VISIBLE
                binding.llUserPassword.visibility = View.VISIBLE
                binding.lineUserPassword.visibility = View.VISIBLE
                binding.tvPassword.text = "支付密码"
                binding.etPassword.hint = "请输入登录密码"

                // The forgot-password link is hidden only in the mobile-number case.
                binding.tvForgetPwd.visibility = View.GONE

            }
        }
    }

    /**
     * Builds the timer but does not start it; handleSendCode starts it after a successful send.
     */
    private fun buttontime() {
        // Email waits 180000 ms and anything else waits 60000 ms, with a tick every 1000 ms. A
        // mobile countdown therefore shows about 60 labels, for example 59999 ms remaining becomes
        // "59s" through integer division.
        val mCountTime: Long = (if (mProject == "邮箱") 180000
        else 60000).toLong()
        mCountDownTimer = object : CountDownTimer(mCountTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (context != null) {
                    binding.tvGetcode.text = Html.fromHtml("${millisUntilFinished / 1000}s")
                        binding.tvGetcode.setTextColor(context!!.resources.getColor(R.color.es_gr))
                        val drawable = GradientDrawable()
                        drawable.cornerRadius = UITools.dip2px(context, 12f).toFloat()
                        drawable.setStroke(UITools.dip2px(context, 0.5f), resources.getColor(R.color.es_gr))
                        drawable.setColor(resources.getColor( R.color.es_w))
                    binding.tvGetcode.setBackgroundDrawable(drawable)
                    // Turning clicks off while ticking keeps a new code from being requested until
                    // onFinish turns them back on.
                    binding.tvGetcode.isClickable = false
                }
            }

            override fun onFinish() {
                if (context != null) {
                    // Resets the button to its "retry" red style and re-enables clicks, so the
                    // user can ask for another code.
                    binding.tvGetcode.text = "重新获取"
                    binding.tvGetcode.setTextColor(context!!.resources.getColor(R.color.es_red1))
                    binding.tvGetcode.background = context!!.resources.getDrawable(R.drawable.cornerbg_red)
                    binding.tvGetcode.textSize = 11f
                    binding.tvGetcode.isClickable = true
                }
            }
        }
    }

    /**
     * A failed send only shows the server message, and the button stays clickable. On success the
     * timer is built first if it does not exist yet, then started.
     */
    fun handleSendCode(data: BaseObserverData<String>) {
        if (data.isSucc){
            //提示发送成功
            CustomMsgDialog.showToastDilaog(this, "发送成功")
            //开始定时器
            if (mCountDownTimer == null) {
                buttontime()
                mCountDownTimer!!.start()
            } else {
                mCountDownTimer!!.start()
            }
        }else{
            CustomMsgDialog.showToastDilaog(this, data.msg)
        }
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from updating the binding after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
        super.onDestroy()
    }

    /**
     * Tells BaseAACActivity which view model class to provide as mViewModel.
     */
    override fun getViewModelClass(): Class<UserInfoUpdateViewModel> {
        return UserInfoUpdateViewModel::class.java
    }
}
