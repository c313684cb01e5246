/*
 * Renders each delivery address row as city name followed by address. One row, tracked by index
 * and starting at 0, gets blue text and a checked icon; every other row gets dark text and an
 * unchecked icon. setCurrentIndex only stores the new index, so rows must be rebound before the
 * change shows.
 */
package com.ch999.product.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ch999.product.R
import com.ch999.product.entity.DetailNoCacheEntity.AddressStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 收货地址
 */
class UserAddrAdapter : BaseQuickAdapter<AddressStockBean, BaseViewHolder> {

    private var selectedAddrIndex: Int
    constructor(dataList: List<AddressStockBean>): super(R.layout.item_product_detail_useraddr_text, dataList as MutableList<AddressStockBean>) {
        selectedAddrIndex = 0
    }

    fun setCurrentIndex(position: Int) {
        selectedAddrIndex = position
    }

    override fun convert(holder: BaseViewHolder, item: AddressStockBean) {
        val textView = holder.getView<TextView>(R.id.tv_tile)
        textView.text = item.cityName + item.address
        val iv_loc = holder.getView<ImageView>(R.id.iv_loc)
        // For example, with selectedAddrIndex at 2, only the third item is highlighted, since
        // getItemPosition looks up where the item sits in the data.
        if (getItemPosition(item)==selectedAddrIndex) {
            textView.setTextColor(context.resources.getColor(R.color.blue_master))
            iv_loc.visibility=View.VISIBLE
            iv_loc.setImageResource(R.mipmap.check_true_blue)
        } else {
            textView.setTextColor(context.resources.getColor(R.color.dark))
            iv_loc.visibility=View.VISIBLE
            iv_loc.setImageResource(R.mipmap.icon_check_false_cart)

        }
    }
}
