/*
 * Entry screen for starting a recharge: it binds RechargeMainViewModel to the layout and then lets
 * the view model attach its click handler.
 */
package com.ch999.user.view.recharge

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.BarUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityRechargeMainBinding

class RechargeMainActivity : BaseAACActivity<RechargeMainViewModel>() {

    /**
     * Public because the view model reads it to install its EventHandler.
     */
    var binding: ActivityRechargeMainBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData runs, since initData reaches it through the
        // activity to set the event handler.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_main)

        BarUtils.setStatusBarColor(this, resources.getColor(R.color.es_gr3))
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.toolbar)

        binding?.viewModel = mViewModel
        binding?.lifecycleOwner = this

        mViewModel?.initData()
    }

    override fun getViewModelClass(): Class<RechargeMainViewModel> {
        return RechargeMainViewModel::class.java
    }
}
