/*
 * Account settings screen: it inflates its layout through data binding and hands the layout the
 * view model, so that layout click bindings call `AccountSettingViewModel`. It also pushes the
 * toolbar below the status bar and tints the status bar.
 */
package com.ch999.user.view.user.accountsettings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.commonUI.toolbar.CustomToolBar
import com.ch999.user.R
import com.ch999.user.databinding.ActivityAccountSettingBinding

class AccountSettingActivity :
    BaseAACActivity<AccountSettingViewModel>() {

    lateinit var mDataBinding: ActivityAccountSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_account_setting)
        // Setting a lifecycle owner lets LiveData used in binding expressions refresh the views.
        mDataBinding.lifecycleOwner = this
        mDataBinding.viewModel = mViewModel
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<CustomToolBar>(R.id.custom_toolbar))
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_gr3))
    }

    override fun getViewModelClass() = AccountSettingViewModel::class.java



}
