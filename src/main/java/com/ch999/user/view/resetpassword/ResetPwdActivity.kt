/*
 * Shows the reset-password form, binding its layout to ResetPwdViewModel and seeding that view
 * model's phone and msgCode from the extras sent after SMS verification.
 */
package com.ch999.user.view.resetpassword

import android.os.Bundle
import androidx.databinding.DataBindingUtil.setContentView
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityResetPwdBinding

class ResetPwdActivity : BaseAACActivity<ResetPwdViewModel>() {
    lateinit var mViewBinding: ActivityResetPwdBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Unlike FinPwdActivity, super.onCreate runs here before the binding is created.
        super.onCreate(savedInstanceState)
        mViewBinding = setContentView(this, R.layout.activity_reset_pwd)
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        // A missing extra becomes an empty string rather than null.
        mViewModel?.phone = intent.getStringExtra("phone")?:""
        mViewModel?.msgCode = intent.getStringExtra("msgCode")?:""
    }

    override fun getViewModelClass(): Class<ResetPwdViewModel> {
        return ResetPwdViewModel::class.java
    }
}
