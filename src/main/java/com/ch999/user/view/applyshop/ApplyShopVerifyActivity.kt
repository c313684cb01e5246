/*
 * Verification screen driven by data binding. The binding gets the view model and this activity as
 * lifecycle owner, so bound LiveData updates the views. The view model also receives this context.
 * Taps on the get-code view call sendMobileCode, debounced to once per 2000 ms.
 */
package com.ch999.user.view.applyshop

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityApplyShopVerifyBinding

class ApplyShopVerifyActivity : BaseAACActivity<ApplyShopVerifyViewModel>() {

    lateinit var mViewDataBind: ActivityApplyShopVerifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView both inflates the layout and sets it as content, so no
        // separate setContentView call is needed.
        mViewDataBind = DataBindingUtil.setContentView(this, R.layout.activity_apply_shop_verify)
        mViewDataBind.viewModel = mViewModel
        mViewModel?.initViewModel(this)
        mViewDataBind.lifecycleOwner = this

        // Clicks within 2000 ms of an accepted click are ignored, so rapid taps send a single code
        // request.
        ClickUtils.applySingleDebouncing(mViewDataBind.tvGetcode, 2000) {
            mViewModel?.sendMobileCode()
        }
    }

    override fun getViewModelClass() = ApplyShopVerifyViewModel::class.java
}
