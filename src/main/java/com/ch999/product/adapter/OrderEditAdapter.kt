/*
 * Binds a multi-type order-editing list made of info rows (type 1) and product rows (type 2). Type
 * 110 only gets a layout registered and is never bound. `convert` routes each item by `itemType`
 * to a binder that casts it to the matching `OrderDetail` entity and fills the recycled views. The
 * adapter holds `mDefaultAddress`, which info rows read when they are bound. Editable info rows
 * attach a `TextWatcher` that writes the user's input back into the entity's `info`, so the data
 * list itself carries what was typed.
 */
package com.ch999.product.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.product.R
import com.ch999.product.entity.OrderDetail
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil
import com.shehuan.niv.NiceImageView
import com.tistory.zladnrms.roundablelayout.RoundableLayout

class OrderEditAdapter(dataList: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {

    private var mMethodType = 0
    /**
     * Compared against `info` on rows with `deliveryid` 4 to decide whether their location icon
     * stays visible.
     */
    private var mDefaultAddress = ""

    init {
        addItemType(
            110,
            R.layout.item_skeletonb
        )
        addItemType(
            1,
            R.layout.item_order_header_info
        )

        addItemType(
            2,
            R.layout.item_order_product_info
        )
    }

    /**
     * Stores the type and rebinds every row through `notifyDataSetChanged`.
     */
    fun setPickupMethod(methodType: Int) {
        mMethodType = methodType
        notifyDataSetChanged()
    }

    /**
     * Only stores the text and does not notify, so rows already on screen pick it up the next time
     * they are bound, for example after `setPickupMethod`.
     */
    fun setDefaultAddress(address: String) {
        mDefaultAddress = address
    }

    /**
     * Items whose type has no branch here, such as 110, keep their inflated layout with nothing
     * bound into it.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            2 -> showOrderProductInfo(item = item, holder = helper)
            1 -> showOrderHeaderInfo(item = item, holder = helper)

        }
    }

    /**
     * A type-2 item that is not an `OrderProductEntity` makes this cast throw.
     */
    private fun showOrderProductInfo(item: MultiItemEntity, holder: BaseViewHolder) {
        val mItem = item as OrderDetail.OrderProductEntity
        val productImg = holder.getView<NiceImageView>(R.id.productImg)
        AsynImageUtil.display(mItem.img, productImg,
            R.mipmap.ic_class_default)
        holder.setText(R.id.productNameText, mItem.productName)
        holder.setText(R.id.deliveryTimeText, mItem.deliveryTime)
        holder.setText(R.id.productPriceText, mItem.productPrice)
        holder.setText(R.id.productNumberText, mItem.productNumber)
        holder.setText(R.id.deliveryTimeText, mItem.deliveryTime)
        holder.setVisible(R.id.deliveryTimeText, mItem.deliveryTime.isNotEmpty())
        // 圆角处理
        val margin16 = SizeUtils.dp2px(16f)
        val productInfoLayout = holder.getView<RoundableLayout>(R.id.productInfoLayout)
        val layoutParams =
            productInfoLayout.layoutParams as RecyclerView.LayoutParams
        // The horizontal margins are fixed at 16dp, while the top and bottom margins come from the
        // entity and are passed to `setMargins` as raw pixels.
        layoutParams.setMargins(
            margin16, mItem.marginTop,
            margin16, mItem.marginBottom
        )
        // The first row rounds its top corners and the last row its bottom corners, each by 4dp.
        if (mItem.isHeader) {
            val radius = SizeUtils.dp2px(4f).toFloat()
            productInfoLayout.cornerLeftTop = radius
            productInfoLayout.cornerRightTop = radius
        } else if (mItem.isEnd) {
            val radius = SizeUtils.dp2px(4f).toFloat()
            productInfoLayout.cornerLeftBottom = radius
            productInfoLayout.cornerRightBottom = radius
        }
        // A row that is both first and last only took the header branch above, so its side radii
        // are set here as well.
        if (mItem.isEnd && mItem.isHeader) {
            val radius = SizeUtils.dp2px(4f).toFloat()
            productInfoLayout.cornerRightSide = radius
            productInfoLayout.cornerLeftSide = radius
        }

        // The divider is hidden under the last row of the group.
        holder.setVisible(R.id.line, !mItem.isEnd)
    }

    /**
     * Visibility is reset to `VISIBLE` first because a recycled holder may have been collapsed by
     * an earlier item with `noDeliveryTime`.
     */
    private fun showOrderHeaderInfo(item: MultiItemEntity, holder: BaseViewHolder) {
        val mItem = item as OrderDetail.OrderDetailInfoEntity
        holder.itemView.visibility = View.VISIBLE
        if (mItem.noDeliveryTime) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.setText(R.id.infoTitleText, mItem.title)
        val textEdit = holder.getView<AppCompatEditText>(R.id.infoContentText)
        val textView = holder.getView<AppCompatTextView>(R.id.info_text)
        val infoLayout = holder.getView<RoundableLayout>(R.id.infoLayout)
        // Editable rows (`noNext`) show their value in the `EditText` and other rows in the plain
        // `TextView`, and the formatting further down writes into whichever was chosen.
        val mInfoTextView: TextView = if (mItem.noNext) textEdit else textView
        // Middle rows clear the bottom radii that a recycled holder may still carry from a last
        // row.
        if (mItem.isHeader) {
            val radius = SizeUtils.dp2px(4f).toFloat()
            infoLayout.cornerLeftTop = radius
            infoLayout.cornerRightTop = radius
        } else if (mItem.isEnd) {
            val radius = SizeUtils.dp2px(4f).toFloat()
            infoLayout.cornerLeftBottom = radius
            infoLayout.cornerRightBottom = radius
        } else {
            infoLayout.cornerLeftBottom = 0f
            infoLayout.cornerRightBottom = 0f
        }
        val locationImg = holder.getView<AppCompatImageView>(R.id.loctionImg)
        if (mItem.noNext) {
            textEdit.inputType = mItem.inputType
            (textEdit.getTag(R.id.infoContentText) as? TextWatcher)?.let {
                textEdit.removeTextChangedListener(it)
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // For phone input, `info` is updated only when the trimmed text matches the
                // integer pattern, so typing "138 " stores "138", while a non-matching edit leaves
                // the last matching value. Text input always stores the trimmed text, and any
                // other input type never updates `info`.
                override fun afterTextChanged(s: Editable?) {
                    val trim = s?.trim()
                    when (mItem.inputType) {
                        InputType.TYPE_CLASS_PHONE -> {
                            val isMatch = RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", trim)
                            if (isMatch) {
                                mItem.info = trim.toString()
                            }
                        }
                        InputType.TYPE_CLASS_TEXT -> {
                            mItem.info = trim.toString()
                        }
                    }
                }

            }
            textEdit.addTextChangedListener(watcher)
            // Saved so the next bind of this holder can remove it.
            textEdit.setTag(R.id.infoContentText, watcher)
            textEdit.visibility = View.VISIBLE
            textView.visibility = View.INVISIBLE
            // The hidden `TextView` is cleared so it keeps no text from a previous item.
            textView.text = ""
        } else {
            textEdit.visibility = View.INVISIBLE
            textView.visibility = View.VISIBLE
        }
        // The next-arrow is shown only on rows that are not editable.
        holder.setVisible(R.id.infoNextImg, !mItem.noNext)
        // For `deliveryid` 1 the location icon is hidden. For 4 it shows the default-address icon
        // at 30dp wide, but only when `info` contains `mDefaultAddress`. Any other non-negative id
        // leaves the icon as it was until the length check below.
        if (mItem.deliveryid > -1) {
            when (mItem.deliveryid) {
                1 -> {
                    locationImg.layoutParams.width = SizeUtils.dp2px(18f)
                    locationImg.visibility = View.GONE
                }
                4 -> {
                    locationImg.setImageResource(R.mipmap.icon_default_address)
                    locationImg.layoutParams.width = SizeUtils.dp2px(30f)
                    locationImg.visibility = View.VISIBLE
                    if (!mItem.info.contains(mDefaultAddress)) {
                        locationImg.visibility = View.GONE
                    }
                }
            }
            // Text longer than 10 characters is split on newlines. The first line is drawn at 14sp
            // dark and the second, if present, on a new line at 12sp gray, and any further lines
            // are dropped. For example, "A\nB\nC" displays as "A" and "B".
            if (mItem.info.length > 10) {
                // 地址
                mInfoTextView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                val split = mItem.info.split("\n")
                SpanUtils.with(mInfoTextView)
                    .append(split.getOrNull(0) ?: "")
                    .setForegroundColor(ColorUtils.getColor(R.color.font_dark))
                    .setFontSize(14, true)
                    .append(split.getOrNull(1)?.let { "\n" + it } ?: "")
                    .setForegroundColor(ColorUtils.getColor(R.color.gray_99))
                    .setFontSize(12, true)
                    .create()
            } else {
                // Text of 10 characters or fewer is right-aligned in `gray_e6`, and the icon is
                // hidden even if the `deliveryid` branch above made it visible.
                mInfoTextView.gravity = Gravity.RIGHT
                mInfoTextView.setTextColor(ColorUtils.getColor(R.color.gray_e6))
                locationImg.visibility = View.GONE
                mInfoTextView.text = mItem.info
            }
        } else {
            mInfoTextView.gravity = Gravity.RIGHT
            mInfoTextView.text = mItem.info
            locationImg.visibility = View.GONE
        }

        holder.setVisible(R.id.line, !mItem.isEnd)
    }
}
