/*
 * Binds each ProductData into a product row with title, stock-area text, an optional shop line, a
 * price, a status badge, a cart icon and an image loaded through AsynImageUtil. Whether
 * productStockData is present decides whether the price, cart icon and badge appear. Taps on the
 * cart icon go to the ImageListener set through setImageListener, along with the image view and
 * the row position read when the row was bound.
 */
package com.ch999.home.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.ch999.home.R
import com.ch999.home.data.ProductData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil

class ProductAdapter(data: MutableList<ProductData>) :
    BaseQuickAdapter<ProductData, BaseViewHolder>(R.layout.item_product_list, data) {
    private var listener: NumberListener? = null
    override fun convert(helper: BaseViewHolder, item: ProductData) {
        //位置
        val position = helper.adapterPosition
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        val tvPic = helper.getView<TextView>(R.id.tv_pic)
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_area,if (item.productStockData==null){""} else "${item.productStockData?.cityStock?.name} ${item.productStockData?.cityStock?.statusText}")
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val llShop = helper.getView<LinearLayout>(R.id.ll_shop)
        //店铺
        val inventory = item.productStockData?.inventory
        // The shop row is shown only when the inventory has a name. GONE removes it from the
        // layout so it takes up no space.
        if (inventory?.name!=null){
            llShop.visibility = View.VISIBLE
            helper.setText(R.id.tv_shop,"${inventory.name} ${inventory.statusText}")
        }else{
            llShop.visibility = View.GONE
        }
        val ivCart = helper.getView<ImageView>(R.id.iv_cart)
        // Both branches set the price and the cart icon, because a recycled row would otherwise
        // keep the values of the product it showed before.
        if (item.productStockData!=null){
            ivCart.visibility = View.VISIBLE
            ivCart.setImageResource(R.mipmap.ic_cart_logo_blue)
            ivCart.isEnabled = true
            bindPrice(tvPrice, item)
        }else{
            tvPrice.text = ""
            ivCart.visibility = View.GONE
        }
        if (item.productStockData!=null){
            // A city stock status of "0" hides the badge. Any other status, such as "1", shows the
            // city status text in the badge.
            if (item.productStockData!!.cityStock!!.status == "0"){
                tvPic.visibility = View.GONE
            }else{
                tvPic.visibility = View.VISIBLE
                tvPic.text = item.productStockData!!.cityStock!!.statusText
            }
        }else{
            tvPic.visibility = View.GONE
        }
        //图片
        AsynImageUtil.display(item.imagePath, ivPic, R.mipmap.ic_class_default)
        //购物车圆圈
        ivCart.setOnClickListener {
            imageListener?.image(ivPic, position)
        }
    }


    /**
     * Builds a spanned price with "¥" at size 10 followed by the price at size 14 (sp units). The
     * price is read with !!, so this must be called only when productStockData is non-null, as in
     * convert.
     */
    private fun bindPrice(tvPrice: TextView, item: ProductData) {
        SpanUtils.with(tvPrice)
            .append("¥")
            .setFontSize(10, true)
            .append(item.productStockData!!.price)
            .setFontSize(14, true).create()
    }

    fun setNumberListener(listener: NumberListener) {
        this.listener = listener
    }

    /**
     * Callback contract carrying the previous count, the item id, the new count and the row
     * position. It is stored by setNumberListener.
     */
    interface NumberListener {
        fun numberChange(beforeCount: String?, id: String?, count: String?, position: Int)
    }
    private var imageListener: ImageListener? = null

    /**
     * Receives the product image view and the row position when a row's cart icon is tapped.
     */
    interface ImageListener {
        fun image(image: ImageView, position: Int)
    }

    fun setImageListener(listener: ImageListener) {
        this.imageListener = listener
    }
}
