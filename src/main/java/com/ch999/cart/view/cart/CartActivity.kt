/*
 * Hosts the cart fragment in an activity with a blue status bar, and pushes the container down by
 * the bar's height so content starts below it. Light mode is switched off for the bar's icons
 * against the blue background.
 */
package com.ch999.cart.view.cart

import android.os.Bundle
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.view.BaseActivity
import com.ch999.cart.R

class CartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.blue_master))
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(R.id.frame_layout))
        BarUtils.setStatusBarLightMode(this, false)
        // Added only on first creation; a recreated activity keeps the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_layout, CartFragment(false))
                .commit()
        }
    }
}
