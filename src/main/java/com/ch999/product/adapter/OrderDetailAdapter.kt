/*
 * Binds each order detail row by its type: the init block ties five type constants to layouts, and
 * convert picks a bind method by the entity's class. Info, product and price rows share one card
 * style. They round their corners by isHeader and isEnd and hide the divider on a card's last row,
 * so neighbouring rows read as one card. Info and product rows take their bottom margin from the
 * entity, with 16dp on both sides. Clicks on the header's trend text and on a product row go to
 * the adapter owner's child click listener, while an info row's click goes to the callback its
 * entity carries.
 */
package com.ch999.product.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ch999.product.R
import com.ch999.product.entity.OrderDetail
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil
import com.shehuan.niv.NiceImageView
import com.tistory.zladnrms.roundablelayout.RoundableLayout

/**
 * Rows of the order detail page: the header (delivery trend, status, consignee and address), info
 * rows (title and text), product rows, price rows, and skeleton rows while loading. The trend text
 * of the header and a product row are child-clickable (logistics, product page).
 */
class OrderDetailAdapter(dataList: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {

    init {
        addItemType(OrderDetail.SKELETON, R.layout.item_skeletonb)
        addItemType(OrderDetail.ORDER_HEADER, R.layout.item_order_detail_header)
        addItemType(OrderDetail.ORDER_INFO, R.layout.item_order_header_info)
        addItemType(OrderDetail.ORDER_PRODUCT, R.layout.item_order_product_info)
        addItemType(OrderDetail.ORDER_IUMP_SUM, R.layout.item_order_price)
        // Clicks on views with these ids, in any row type that has them, go to the adapter's child
        // click listener rather than the row click.
        addChildClickViewIds(R.id.orderPromptText, R.id.productInfoLayout)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Dispatch is by entity class, not by item type. An item of any other class is shown with
        // its layout as inflated, with nothing bound.
        when (item) {
            is OrderDetail.OrderDetailHeaderEntity -> showHeader(holder, item)
            is OrderDetail.OrderDetailInfoEntity -> showInfo(holder, item)
            is OrderDetail.OrderProductEntity -> showProduct(holder, item)
            is OrderDetail.OrderIumpSumEntity -> showPrice(holder, item)
        }
    }

    private fun showHeader(holder: BaseViewHolder, item: OrderDetail.OrderDetailHeaderEntity) {
        holder.setText(R.id.orderPromptText, item.prompt)
        holder.setText(R.id.orderPayStatusText, item.orderStatus)
        holder.setText(R.id.orderPayStatusPromptText, item.statusPrompt)
        // When the status prompt text is empty, its line is removed rather than just blanked, so
        // the header closes up.
        holder.setGone(R.id.orderPayStatusPromptText, item.statusPrompt.isEmpty())
        // Two spaces separate name and phone: orderer "A" and phone "123" show as "A  123".
        holder.setText(R.id.orderBelonging, item.orderer + "  " + item.orderPhone)
        holder.setText(R.id.orderDeliveryAddressText, item.orderAddress)
    }

    private fun showInfo(holder: BaseViewHolder, item: OrderDetail.OrderDetailInfoEntity) {
        holder.setText(R.id.infoTitleText, item.title)
        holder.setText(R.id.info_text, item.info)
        // This row hides infoContentText and the location icon on every bind, so a recycled holder
        // never keeps them showing.
        holder.setVisible(R.id.info_text, true)
        holder.setGone(R.id.infoContentText, true)
        holder.setGone(R.id.loctionImg, true)
        // The arrow shows only when the row has a click callback.
        holder.setGone(R.id.infoNextImg, item.onItemListener == null)
        val infoLayout = holder.getView<RoundableLayout>(R.id.infoLayout)
        // This is 4dp in pixels; at a screen density of 3 it is 12px.
        val radius = SizeUtils.dp2px(4f).toFloat()
        // A card of info rows: the first rounds its top corners, the last its bottom ones.
        infoLayout.cornerLeftTop = if (item.isHeader) radius else 0f
        infoLayout.cornerRightTop = if (item.isHeader) radius else 0f
        infoLayout.cornerLeftBottom = if (item.isEnd) radius else 0f
        infoLayout.cornerRightBottom = if (item.isEnd) radius else 0f
        // If the card's layout params are not RecyclerView ones, the margins are left as they are.
        val params = infoLayout.layoutParams as? RecyclerView.LayoutParams
        if (params != null) {
            val margin16 = SizeUtils.dp2px(16f)
            // Only the first row of a card gets an 8dp top gap. The bottom gap comes from the
            // entity, in pixels, as setMargins takes it.
            params.setMargins(margin16, if (item.isHeader) SizeUtils.dp2px(8f) else 0, margin16, item.marginBottom)
        }
        // setVisible hides with INVISIBLE, so the last row still keeps the divider's space.
        holder.setVisible(R.id.line, !item.isEnd)
        val listener = item.onItemListener
        // The listener is set or cleared on every bind because holders are recycled. Without
        // clearing it, a row with no callback could keep one from an earlier row.
        holder.itemView.setOnClickListener(if (listener == null) null else View.OnClickListener {
            // The position is read when the click happens, so it matches the row's current place
            // even if rows above it have changed.
            listener.invoke(holder.bindingAdapterPosition)
        })
    }

    private fun showProduct(holder: BaseViewHolder, item: OrderDetail.OrderProductEntity) {
        AsynImageUtil.display(item.img, holder.getView<NiceImageView>(R.id.productImg), R.mipmap.ic_class_default)
        holder.setText(R.id.productNameText, item.productName)
        holder.setText(R.id.productPriceText, item.productPrice)
        holder.setText(R.id.productNumberText, item.productNumber)
        holder.setText(R.id.deliveryTimeText, item.deliveryTime)
        // An empty delivery time removes its line.
        holder.setGone(R.id.deliveryTimeText, item.deliveryTime.isEmpty())
        val productInfoLayout = holder.getView<RoundableLayout>(R.id.productInfoLayout)
        val params = productInfoLayout.layoutParams as? RecyclerView.LayoutParams
        if (params != null) {
            val margin16 = SizeUtils.dp2px(16f)
            // Unlike info rows, product rows take both their top and bottom margins from the
            // entity.
            params.setMargins(margin16, item.marginTop, margin16, item.marginBottom)
        }
        val radius = SizeUtils.dp2px(4f).toFloat()
        productInfoLayout.cornerLeftTop = if (item.isHeader) radius else 0f
        productInfoLayout.cornerRightTop = if (item.isHeader) radius else 0f
        productInfoLayout.cornerLeftBottom = if (item.isEnd) radius else 0f
        productInfoLayout.cornerRightBottom = if (item.isEnd) radius else 0f
        holder.setVisible(R.id.line, !item.isEnd)
    }

    private fun showPrice(holder: BaseViewHolder, item: OrderDetail.OrderIumpSumEntity) {
        // payTitle is used when it has text; if it is null or empty the title falls back to
        // sumTitle. So payTitle "" with sumTitle "Total" shows "Total".
        holder.setText(R.id.priceInfoTitleText, if (item.payTitle.isNullOrEmpty()) item.sumTitle else item.payTitle)
        holder.setText(R.id.productPriceAllText, item.money)
        val roundLayout = holder.getView<RoundableLayout>(R.id.roundLayout)
        val radius = SizeUtils.dp2px(4f).toFloat()
        roundLayout.cornerLeftTop = if (item.isHeader) radius else 0f
        roundLayout.cornerRightTop = if (item.isHeader) radius else 0f
        roundLayout.cornerLeftBottom = if (item.isEnd) radius else 0f
        roundLayout.cornerRightBottom = if (item.isEnd) radius else 0f
        holder.setVisible(R.id.line, !item.isEnd)
    }
}
