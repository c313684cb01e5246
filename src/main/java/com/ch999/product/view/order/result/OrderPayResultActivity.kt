/*
 * Shows the payment-success page: it inflates the data-bound layout, hands the binding the view
 * model, and turns the status bar into a blue bar with light icons above the custom toolbar. It
 * then posts a bus event with action 401 to other subscribers.
 */
package com.ch999.product.view.order.result

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.product.R
import com.ch999.product.databinding.ActivityOrderPayResultBinding
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider

/**
 * 支付结果页
 */
class OrderPayResultActivity : BaseAACActivity<OrderPayResultViewModel>() {

    lateinit var mDatabinding: ActivityOrderPayResultBinding

    override fun getViewModelClass() = OrderPayResultViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        mDatabinding = DataBindingUtil.setContentView(this, R.layout.activity_order_pay_result)
        mDatabinding.run {
            lifecycleOwner = this@OrderPayResultActivity
        }
        // The binding and its lifecycle owner are set before super.onCreate, and mViewModel is
        // first read only after that call.
        super.onCreate(savedInstanceState)
        mDatabinding.run {
            viewModel = mViewModel
            //沉浸式标题栏
            BarUtils.addMarginTopEqualStatusBarHeight(customToolbar)
            BarUtils.setStatusBarColor(this@OrderPayResultActivity, ColorUtils.getColor(R.color.blue_master))
            BarUtils.setStatusBarLightMode(this@OrderPayResultActivity, false)
        }

        // This runs on every onCreate, including when the activity is recreated, so subscribers to
        // action 401 can receive it more than once.
        BusProvider.getInstance().post(BusEvent().apply {
            action = 401
        })
    }
}
