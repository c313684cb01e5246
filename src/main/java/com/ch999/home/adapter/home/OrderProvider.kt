/*
 * Renders the home order card. Content type 1 fills the shop panel; any other type fills the
 * express panel. Each branch sets both panels' visibility because holders are reused. Taps on
 * either panel open the order's url, read at tap time.
 */
package com.ch999.home.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.ch999.baselib.utils.RouterUtil
import com.ch999.home.R
import com.ch999.home.data.MultiHomeData
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil

class OrderProvider : BaseItemProvider<MultiHomeData>() {
    override val itemViewType: Int get() {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.item_home_order
    }

    override fun convert(helper: BaseViewHolder, item: MultiHomeData) {
        // When order is null nothing is rebound, so a reused holder keeps its previous text.
        if (item.order != null) {
            helper.setText(R.id.tv_order_status, item.order.title.label)
                .setText(R.id.tv_order_status_desc, item.order.title.description)
            val logo: ImageView = helper.getView(R.id.iv_logo)
            // Type 1 selects the shop layout and its own image view; the express branch uses
            // iv_pic instead.
            if (item.order.content.type == 1) {
                val pic: ImageView = helper.getView(R.id.iv_pic_other)
                AsynImageUtil.display(
                    item.order.content?.imagePath,
                    pic,
                    R.mipmap.ic_home_order_shop
                )
                // The unused panel is hidden explicitly, so a recycled holder never shows both
                // panels.
                helper.setGone(R.id.rl_express, true)
                helper.setVisible(R.id.rl_shop, true)
                helper.setText(R.id.tv_order_shop_name, item.order.content.label)
                    .setText(R.id.tv_shop_phone, item.order.content.labelRight)
                    .setText(R.id.tv_shop_address, item.order.content.description)
            } else {
                helper.setGone(R.id.rl_shop, true)
                helper.setVisible(R.id.rl_express, true)
                val pic: ImageView = helper.getView(R.id.iv_pic)
                AsynImageUtil.display(
                    item.order.content?.imagePath,
                    pic,
                    R.mipmap.ic_home_order_shop
                )
                // The distance text is set before its visibility is decided; the checks below hide
                // it when there is no distance.
                helper.setText(
                    R.id.tv_order_address,
                    "距离您 大约${item.order.content?.progress?.tail}"
                ).setText(R.id.tv_order_info, item.order.content.label)
                // The location icon and distance are shown only when progress exists and its tail
                // is non-empty; for example, a tail of "" hides both.
                if (item.order.content != null) {
                    if (item.order.content.progress == null) {
                        helper.setGone(R.id.iv_location, true)
                        helper.setGone(R.id.tv_order_address, true)
                    } else {
                        if (item.order.content.progress.tail
                                .isNullOrEmpty()
                        ) {
                            helper.setGone(R.id.iv_location, true)
                            helper.setGone(R.id.tv_order_address, true)
                        } else {
                            helper.setVisible(R.id.iv_location, true)
                            helper.setVisible(R.id.tv_order_address, true)
                        }
                    }
                }
            }
        }
        // Listeners are attached on every bind, even without an order. When order or url is null,
        // a tap does nothing.
        helper.getView<RelativeLayout>(R.id.rl_express).setOnClickListener {
            item.order?.url?.let { url ->
                RouterUtil.openUrl(context, url)
            }
        }

        helper.getView<RelativeLayout>(R.id.rl_shop).setOnClickListener {
            item.order?.url?.let { url ->
                RouterUtil.openUrl(context, url)
            }
        }

    }

    /**
     * The empty override means a tap on the row outside the two panels does nothing.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: MultiHomeData, position: Int) {
    }
}
