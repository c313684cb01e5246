/*
 * Unbind screen opened from the bind screen with "title", "id" and "nickName" extras. It shows the
 * provider's nickname, and its button sends an unbind request with the password held in the view
 * model's `pwd`. `handleBind` receives the result: on success it shows a confirmation dialog, then
 * returns `RESULT_OK` to the caller and finishes.
 */
package com.ch999.user.view.user.accountsettings

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.user.R
import com.ch999.user.data.UserBindManageData
import com.ch999.user.databinding.ActivityAccountUnbindBinding

class AccountUnBindActivity : BaseAACActivity<AccountUnBindViewModel>() {

    private lateinit var binding: ActivityAccountUnbindBinding
    private var mTitle = ""
    private var mOpenid = ""
    private var mUnionid = ""
    private var mNickName = ""
    /**
     * Provider kind sent with the request: 1 for WeChat, 2 for QQ.
     */
    private var mKind = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_unbind)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        // Must run before the button can be clicked, because the request needs the view model's
        // HTTP source.
        mViewModel?.initViewModel(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customToolbar)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_w))
        mTitle = intent?.getStringExtra("title") ?: ""
        // Any title other than "wx", including a missing one, is handled as QQ.
        if (mTitle == "wx") {
            mKind = 1
            binding.customToolbar.centerTextView.text = "微信绑定"
            binding.tvAccount.text = "微信昵称"
        } else {
            mKind = 2
            binding.customToolbar.centerTextView.text = "QQ绑定"
            binding.tvAccount.text = "QQ昵称"
        }
        mNickName = intent.getStringExtra("nickName") ?: ""
        mOpenid = intent.getStringExtra("id") ?: ""
        binding.etAccount.setText(mNickName)
        binding.btnUnbind.setOnClickListener {
            // This sends an unbind with an empty nickname and no rebind; `mUnionid` stays empty
            // because this screen never sets it.
            mViewModel?.bindBindOrUnbindInfo(mOpenid, mKind, "unbind", mUnionid, "", mViewModel?.pwd?.value.toString(), false, "")
        }
        // The keyboard opens on the password field straight away, since the password is the only
        // input needed.
        KeyboardUtils.showSoftInput(binding.etPassword)
    }

    /**
     * A success with null data shows nothing; a failure shows the server message as a toast.
     */
    fun handleBind(result: BaseObserverData<UserBindManageData>) {
        if (result.isSucc) {
            result.data?.let {
                CustomMsgDialog.showMsgDialogClickOne(this, "解绑成功", "确定", false
                ) { di: DialogInterface, i: Int ->
                    di.dismiss()
                    // The result is set before `finish` so the caller receives `RESULT_OK` for
                    // request code 1001.
                    setResult(Activity.RESULT_OK)
                    finish()
                }}
        } else {
            CustomMsgDialog.showToastDilaog(this, result.msg)
        }
    }

    override fun getViewModelClass() = AccountUnBindViewModel::class.java
}
