package com.ch999.user.view.user.about

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.view.BaseActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityAboutBinding

import java.util.Calendar

class AboutActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityAboutBinding>(this, R.layout.activity_about)
        // Adds top margin so the toolbar sits below the status bar rather than under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        BarUtils.setStatusBarColor(this,ColorUtils.getColor(R.color.es_w))

        val instance = Calendar.getInstance()
        binding.tvVersion.text = "Android " + AppUtils.getAppVersionName()
        // The year comes from the device clock when the screen is created, so it is never a fixed
        // year.
        binding.tvCopyright.text = "Copyright @ " + instance.get(Calendar.YEAR) + " 示例公司\nAll Rights Reserved"
    }
}
