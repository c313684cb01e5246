/*
 * Binds product cards with a title, price, stock line and image. The price is written twice: first
 * as plain text, then, when stock data exists, replaced by a styled span built from the stock
 * data's price.
 */
package com.ch999.home.adapter.home

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.SpanUtils
import com.ch999.home.R
import com.ch999.home.data.Content
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil

class HomeProductAdapter(data: MutableList<Content>) : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_home_product_item, data) {
    override fun convert(holder: BaseViewHolder, item: Content) {
        holder.setText(R.id.content, item.title)
            .setText(R.id.price, "¥${item.price}")
            .setText(R.id.number,if (item.strockData==null) "" else item.strockData.cityStock.name + "：" + item.strockData.cityStock.statusText)
        val image: AppCompatImageView = holder.getView(R.id.image)
        val price:TextView = holder.getView(R.id.price)
        // Without stock data the price is cleared, even though item.price was written just above.
        if (item.strockData==null){
            price.text = ""
        }else{
            // The currency sign is drawn at size 10 and the amount at size 14.
            SpanUtils.with(price).append("¥").setFontSize(10,true)
                .append(item.strockData.price)
                .setFontSize(14,true).create()
        }
        AsynImageUtil.display(item.imagePath, image,R.mipmap.ic_class_default)
    }
}
