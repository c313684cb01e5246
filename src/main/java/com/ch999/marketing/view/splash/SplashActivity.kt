/*
 * Splash screen that applies its theme and binds its layout before calling the base onCreate. It
 * then colours the status bar and pushes the toolbar below it.
 */
package com.ch999.marketing.view.splash

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.marketing.R
import com.ch999.marketing.databinding.ActivitySplashBinding

/**
 * 类名称：SplashActivity
 */
class SplashActivity : BaseAACActivity<SplashViewModel>() {

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    lateinit var mDatabinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before any view is inflated for it to take effect.
        setTheme(R.style.SplashTheme)
        mDatabinding = DataBindingUtil.setContentView(this,R.layout.activity_splash)
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this,ColorUtils.getColor(R.color.es_w))
        // Adds a top margin equal to the status bar height so the toolbar is not drawn underneath
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mDatabinding.customToolbar)
    }
}
