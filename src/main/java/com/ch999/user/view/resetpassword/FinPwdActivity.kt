/*
 * Hosts the phone-verification screen used both to recover and to set a password, binding its
 * layout to FindPwdViewModel and choosing the toolbar title from an intent flag.
 */
package com.ch999.user.view.resetpassword

import android.os.Bundle
import androidx.databinding.DataBindingUtil.setContentView
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityFindPwdBinding

class FinPwdActivity : BaseAACActivity<FindPwdViewModel>() {
    private var mIsFindPwd = true
    lateinit  var mViewDataBind: ActivityFindPwdBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        mViewDataBind = setContentView(this, R.layout.activity_find_pwd)
        super.onCreate(savedInstanceState)
        mViewDataBind.viewModel = mViewModel
        mViewDataBind.lifecycleOwner = this
        // A missing intent or missing "isFindPwd" extra both fall back to true, so the
        // recover-password title is shown by default.
        mIsFindPwd = intent?.getBooleanExtra("isFindPwd", true) ?: true
        val title = if (mIsFindPwd) "找回密码" else "设置密码"
        mViewDataBind.customToolbar.setCenterTitle(title)
    }

    override fun getViewModelClass(): Class<FindPwdViewModel> {
        return FindPwdViewModel::class.java
    }
}
