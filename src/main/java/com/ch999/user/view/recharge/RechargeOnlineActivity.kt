/*
 * Runs the online recharge screen. It binds the layout to RechargeOnlineViewModel and its
 * EventHandler, and fills the amount from the "rechargeNumber" intent extra. On resume, once a
 * payment app has been launched, it checks the balance again. onlinePay is the flag shared with
 * the view model, so a resume before any payment does nothing.
 */
package com.ch999.user.view.recharge

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.BarUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityRechargeOnlineBinding

class RechargeOnlineActivity : BaseAACActivity<RechargeOnlineViewModel>() {

    private lateinit var binding: ActivityRechargeOnlineBinding
    /**
     * Set by RechargeOnlineViewModel.getBalance just before it opens a payment app. Nothing in
     * this class clears it.
     */
    var onlinePay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_online)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.es_gr3))
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        binding.viewModel = mViewModel
        // A lifecycle owner is needed so the LiveData fields used in the layout, such as aliCheck,
        // refresh the bound views.
        binding.lifecycleOwner = this
        binding.event = mViewModel?.EventHandler()
        mViewModel?.rechargeNumber?.run {
            // A missing extra gives an empty string, and getBalance passes that on as the amount.
            value = intent?.getStringExtra("rechargeNumber") ?: ""
        }

    }

    override fun onResume() {
        super.onResume()
        // Set once a payment has been opened: coming back reads the balance for the result.
        if (onlinePay) {
            mViewModel?.getBalance(false)
        }
    }

    override fun getViewModelClass(): Class<RechargeOnlineViewModel> {
        return RechargeOnlineViewModel::class.java
    }

}
