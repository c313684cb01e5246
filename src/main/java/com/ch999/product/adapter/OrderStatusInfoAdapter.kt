/*
 * Binds one row per order in an order list: the status in its own colour, product thumbnails,
 * order number, product count, total price, and up to three action buttons. The `init` block
 * registers the three buttons for child clicks. Each button that is shown is tagged with the index
 * of its `ButtonsBean`, so a click handler can map the button back to its entry. Clicks on the
 * thumbnail strip are passed on as item clicks for that order's row.
 */
package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.utils.JiujiTools
import com.ch999.product.R
import com.ch999.product.entity.ButtonsBean
import com.ch999.product.entity.NewMyOrderData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.deadline.statebutton.StateButton
import com.gardevex.mylib.utils.AsynImageUtil
import com.shehuan.niv.NiceImageView

class OrderStatusInfoAdapter(dataList: MutableList<NewMyOrderData.OrderDataBean>) :
    BaseQuickAdapter<NewMyOrderData.OrderDataBean, BaseViewHolder>(R.layout.item_order_status, dataList) {

    init {
        addChildClickViewIds(R.id.btn_one, R.id.btn_two, R.id.btn_three)
    }

    override fun convert(holder: BaseViewHolder, item: NewMyOrderData.OrderDataBean) {
        val orderStatusText: AppCompatTextView = holder.getView(R.id.orderStatusText)
        orderStatusText.text = item.status?.text
        // A missing `fontColor` falls back to "#000000" before the string is parsed into a colour.
        orderStatusText.setTextColor(ColorUtils.string2Int(item.status?.fontColor ?: "#000000"))
        showProductImg(item.products, holder, item)
        // The number line is the `textField` prefix followed directly by the order `id`.
        holder.getView<AppCompatTextView>(R.id.orderNumberText).text = item.textField + item.id
        holder.getView<AppCompatTextView>(R.id.productQuantityText).text = "共 " + item.productCount + " 件商品"
        val orderPriceText: AppCompatTextView = holder.getView(R.id.orderPriceText)
        // The total is hidden when `totalPrice` is null or empty, so the empty fallback passed to
        // `removalOfZero` is never shown.
        orderPriceText.text = "合计 ${JiujiTools.removalOfZero(item.totalPrice ?: "")} 元"
        orderPriceText.visibility = if (item.totalPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
        setButtons(item.buttons, holder)
    }

    /**
     * All three buttons are hidden first so a recycled row shows no stale actions. The n-th bean
     * then fills the n-th button, and beans past the third are ignored. For example, two beans
     * make `btn_one` and `btn_two` visible with tags 0 and 1, and `btn_three` stays gone.
     */
    private fun setButtons(buttons: MutableList<ButtonsBean>?, holder: BaseViewHolder) {
        val buttonList =
            arrayListOf<StateButton>(
                holder.getView(R.id.btn_one),
                holder.getView(R.id.btn_two),
                holder.getView(R.id.btn_three)
            )
        buttonList.forEach {
            it.visibility = View.GONE
        }
        buttons?.forEachIndexed { index, buttonsBean ->
            val buttonItem = buttonList.getOrNull(index) ?: return@forEachIndexed;
            buttonItem.text = buttonsBean.text
            buttonItem.visibility = View.VISIBLE
            buttonItem.tag = index
            // One colour is used for both the stroke and the text, in both the normal and pressed
            // states.
            val color = ColorUtils.string2Int(buttonsBean.fontColor ?: "#000000")
            buttonItem.setNormalStrokeColor(color)
            buttonItem.setPressedStrokeColor(color)
            buttonItem.setNormalTextColor(color)
            buttonItem.setPressedTextColor(color)
        }
    }

    private fun showProductImg(
        products: MutableList<NewMyOrderData.OrderDataBean.ProductsBean>?,
        holder: BaseViewHolder,
        item: NewMyOrderData.OrderDataBean
    ) {
        val productImgLayout = holder.getView<LinearLayoutCompat>(R.id.productImgLayout)
        // The position is looked up with `getItemPosition(item)` at click time, so it reflects
        // where the order sits in the list when tapped.
        productImgLayout.setOnClickListener {
            setOnItemClick(productImgLayout, getItemPosition(item));
        }
        // The strip is emptied before one image per product is added, so recycled rows do not pile
        // up thumbnails. A null product list leaves the strip empty.
        productImgLayout.removeAllViews()
        products?.forEach {
            val imgView = LayoutInflater.from(context)
                .inflate(R.layout.item_order_status_product_img, productImgLayout, false) as NiceImageView
            AsynImageUtil.display(it.img, imgView, R.mipmap.ic_class_default)
            productImgLayout.addView(imgView)
        }
    }

}
