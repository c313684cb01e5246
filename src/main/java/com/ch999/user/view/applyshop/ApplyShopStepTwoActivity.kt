/*
 * Second step of the shop application. After the layout is set, initView marks the certification
 * step in the included step indicator by changing its icon and tinting its label with the theme
 * color. The commit button then routes to the third step through MDRouters. This screen is not
 * finished and no extras are attached.
 */
package com.ch999.user.view.applyshop

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.deadline.statebutton.StateButton
import com.gardevex.mylib.Routers.MDRouters

class ApplyShopStepTwoActivity : BaseAACActivity<ApplyShopStepTwoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_shop_step_two)
        initView()
        initListener()
    }

    private fun initView() {
        // The included layoutStep view is looked up first so the icon and label are found inside
        // that indicator.
        findViewById<View>(R.id.layoutStep).findViewById<ImageView>(R.id.ivStepTwo).setImageResource(R.mipmap.ic_apply_shop_cert)
        findViewById<View>(R.id.layoutStep).findViewById<TextView>(R.id.tvCertInfo).setTextColor(resources.getColor(R.color.color_theme))
    }


    private fun initListener() {
        findViewById<StateButton>(R.id.btnRegisterCommit).setOnClickListener {
            // This activity stays on the back stack, so going back from the next screen returns
            // here.
            MDRouters.Builder()
                .build("app/native/applyShopThree")
                .create(this@ApplyShopStepTwoActivity)
                .go()
        }
    }

    override fun getViewModelClass() = ApplyShopStepTwoViewModel::class.java
}
