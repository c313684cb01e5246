/*
 * Shows the result of a shop application based on the "status" intent extra. Status "1" shows the
 * pending image and tip, and the button only closes the screen. Any other value, including a
 * missing extra, shows the failure image and the "description" text as the reason, and the button
 * reopens the first step with the phone number. onCreate must set the layout before initView reads
 * the extras and toggles views. initListener's click handler depends on the status and phone
 * fields that initView fills.
 */
package com.ch999.user.view.applyshop

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.deadline.statebutton.StateButton

class ApplyShopStepThreeActivity : BaseAACActivity<ApplyShopStepThreeViewModel>() {

    /**
     * Filled once in initView from the intent and read again when the button is clicked.
     */
    private var phone: String? = null
    private var status: String? = null
    private var description: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_shop_step_three)
        initView()
        initListener()
    }

    private fun initView() {
        status = intent.getStringExtra("status")
        description = intent.getStringExtra("description")
        // A missing phone extra becomes an empty string, so the retry bundle always carries a
        // non-null "phone" value.
        phone = intent.getStringExtra("phone") ?: ""

        // status "1": the application is still being processed
        if (status == "1") {
            findViewById<StateButton>(R.id.btnRegisterResult).text = "好的"
            findViewById<TextView>(R.id.tvApplyIng).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
            findViewById<TextView>(R.id.tvBottomTip).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivApplyResult).setImageResource(R.mipmap.ic_apply_shop_ing)
        } else {
            findViewById<StateButton>(R.id.btnRegisterResult).text = "重新申请"
            findViewById<TextView>(R.id.tvApplyIng).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvBottomTip).visibility = View.GONE
            findViewById<ImageView>(R.id.ivApplyResult).setImageResource(R.mipmap.ic_apply_result_fail)
            // A null description leaves the reason text empty.
            findViewById<TextView>(R.id.tv_reason).text = description ?: ""
        }
    }


    private fun initListener() {
        findViewById<StateButton>(R.id.btnRegisterResult).setOnClickListener {
            // Repeats the same status test as initView, so the action always matches the label and
            // layout shown.
            if (status == "1") {
                finish()
            } else {
                val bundle = Bundle()
                // Forwarded under the same "phone" key this screen read it from.
                bundle.putString("phone", phone)
                RouterUtil.openUrl(context, "app/native/applyShopOne", bundle)
                // Closing after routing means going back from the reopened first step does not
                // return to this result screen.
                finish()
            }
        }
    }

    override fun getViewModelClass(): Class<ApplyShopStepThreeViewModel> = ApplyShopStepThreeViewModel::class.java
}
