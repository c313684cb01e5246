/*
 * Reads the order from the "orderInfo" intent extra, which holds JSON, and fills the result page
 * with it. The total price is shown with a small currency sign and a large amount, and the toolbar
 * title is set to the success text. The two button handlers close the page; openOrderDetail first
 * routes to the order detail page.
 */
package com.ch999.product.view.order.result

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.product.entity.CommitOrderRequestEntity

class OrderPayResultViewModel : BaseViewModel<OrderPayResultActivity>() {

    private var mOrderInfo: CommitOrderRequestEntity.OrderBean? = null

    override fun observeLiveData() {
        // A missing extra is parsed as an empty string. If parsing gives null, this guard lets a
        // later call try again.
        if (mOrderInfo == null) {
            mOrderInfo = GsonUtils.fromJson(mViewInstance?.intent?.getStringExtra("orderInfo") ?: "", CommitOrderRequestEntity.OrderBean::class.java )
            initView()
        }
    }

    private fun initView() {
        mViewInstance?.mDatabinding?.apply {
            SpanUtils.with(payPriceText)
                .append("¥")
                .setFontSize(16, true)
                .append(mOrderInfo?.totalPrice ?: "")
                .setFontSize(28, true)
                .create()
        }
        mViewInstance?.mDatabinding?.customToolbar?.setCenterTitle("支付成功")
    }

    fun onBackHome() {
        mViewInstance?.finish()
    }

    fun openOrderDetail() {
        val bundle = Bundle().apply {
            // If the id is null or not numeric, for example "12a", 0 is sent as the orderId.
            putInt("orderId", mOrderInfo?.id?.toIntOrNull() ?: 0)
        }
        RouterUtil.openUrl(mViewInstance!!, "app/native/orderDetail", bundle)
        mViewInstance?.finish()
    }
}
