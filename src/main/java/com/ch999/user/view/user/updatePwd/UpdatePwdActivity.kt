/*
 * Hosts the change-password screen. It inflates the data-bound layout, attaches the view model and
 * styles the status bar. It then passes the optional "token" extra to the view model and asks
 * whether the user already has a password.
 */
package com.ch999.user.view.user.updatePwd

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityUpdatePwdBinding

class UpdatePwdActivity : BaseAACActivity<UpdatePwdViewModel>() {

    override fun getViewModelClass(): Class<UpdatePwdViewModel> = UpdatePwdViewModel::class.java

    lateinit var mDataBinding: ActivityUpdatePwdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_pwd)
        mDataBinding.lifecycleOwner = this
        super.onCreate(savedInstanceState)
        mDataBinding?.viewModel = mViewModel
        BarUtils.addMarginTopEqualStatusBarHeight(mDataBinding.customToolbar)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_w))

        // A missing extra becomes "", and the view model's token setter also copies the value into
        // CommonUserInfo.token.
        mViewModel?.token = intent.getStringExtra("token")?:""

        // The forget-password link appears only when no token was passed, so a screen opened with
        // a token hides it.
        mDataBinding.tvForgetPwd.visibility = if (mViewModel?.token.isNullOrEmpty()) View.VISIBLE else View.GONE

        mViewModel?.queryUserPwd()
    }
}
