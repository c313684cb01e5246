/*
 * Shows the feedback form: it inflates the data-binding layout, connects it to FeedBackViewModel,
 * and styles the toolbar and status bar.
 */
package com.ch999.user.view.user.accountsettings

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityFeedbackBinding

class FeedBackActivity : BaseAACActivity<FeedBackViewModel>() {


    lateinit var mDatabinding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate runs, and mViewModel is read only after it.
        mDatabinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        mDatabinding.lifecycleOwner = this
        mDatabinding.viewModel = mViewModel
        // Pushing the toolbar down by the status bar height keeps it clear of the light status bar
        // set below.
        BarUtils.addMarginTopEqualStatusBarHeight(mDatabinding.customToolbar)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_w))
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun getViewModelClass(): Class<FeedBackViewModel> {
        return FeedBackViewModel::class.java
    }
}
