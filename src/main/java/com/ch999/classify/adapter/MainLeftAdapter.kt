/*
 * Lists top-level categories and highlights one selected row. mCurrentSelection is the shared
 * state: onBindViewHolder turns it into itemView.isSelected before the base binding calls convert,
 * and showContent styles the row from that flag. Rows directly above and below the selected one
 * get a rounded corner facing it. The selection changes through setSelectIndex or a click on a
 * different row, and both rebind every row because the neighbours' corners change as well.
 */
package com.ch999.classify.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.ch999.classify.R
import com.ch999.classify.entity.ProductCategoryEntity
import com.ch999.commonUI.UITools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MainLeftAdapter(dataList: MutableList<ProductCategoryEntity>) :
    BaseQuickAdapter<ProductCategoryEntity, MainLeftAdapter.MainLeftViewHolder>(
        R.layout.item_product_category_main, dataList
    ) {
    /**
     * Starts at 0, so the first row is highlighted before any click or setSelectIndex call.
     */
    private var mCurrentSelection = 0

    fun setSelectIndex(position: Int) {
        mCurrentSelection = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MainLeftViewHolder, position: Int) {
        // This must come before super.onBindViewHolder, because that call reaches convert and
        // showContent, which read isSelected.
        holder.itemView.isSelected = position == mCurrentSelection
        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: MainLeftViewHolder, item: ProductCategoryEntity) {
        holder.showContent(item)
    }

    override fun setOnItemClick(v: View, position: Int) {
        // A click on the row that is already selected does nothing: neither the base click
        // handling nor the rebinding runs.
        if (mCurrentSelection != position) {
            super.setOnItemClick(v, position)
            mCurrentSelection = position
            notifyDataSetChanged()
        }
    }

    inner class MainLeftViewHolder(root: View) : BaseViewHolder(root) {
        fun showContent(itemEntity: ProductCategoryEntity) {
            // A negative position would break the neighbour comparisons below, so styling is
            // skipped.
            if (layoutPosition < 0) return
            val llCategory = getView<View>(R.id.ll_category)
            val categoryName = getView<TextView>(R.id.category_name)

            val ivCategoryName = getView<ImageView>(R.id.iv_category_name)
            val ivCategoryNameTag: ImageView = getView<ImageView>(R.id.iv_category_name_tag)

            categoryName.setText(itemEntity.title)

            val tag = getView<View>(R.id.tag)
            val titleParams: ViewGroup.MarginLayoutParams =
                getView<View>(R.id.ll_category_title).layoutParams as ViewGroup.MarginLayoutParams
            // Copying the left margin to the right gives the title block equal margins on both
            // sides.
            titleParams.rightMargin = titleParams.leftMargin

            val paint: TextPaint = categoryName.paint
            val params: ViewGroup.MarginLayoutParams =
                ivCategoryName.layoutParams as ViewGroup.MarginLayoutParams
            val heightNormal: Int = UITools.dip2px(context, 13f)
            val widthNormal: Int = UITools.dip2px(context, 47f)
            if (itemView.isSelected) {
                tag.visibility = View.VISIBLE
                // The selected icon is scaled by 1.154, so the normal 47dp by 13dp becomes about
                // 54dp by 15dp.
                params.width = (widthNormal * 1.154f).toInt()
                params.height = (heightNormal * 1.154f).toInt()
                categoryName.textSize = 13f
                categoryName.setTextColor(ColorUtils.getColor(R.color.gallery_es_b))
                paint.isFakeBoldText = true
                llCategory.setBackgroundColor(ColorUtils.getColor(R.color.es_w))
            } else {
                tag.visibility = View.INVISIBLE
                params.width = widthNormal
                params.height = heightNormal
                categoryName.textSize = 12f
                paint.isFakeBoldText = false
                categoryName.setTextColor(ColorUtils.getColor(R.color.dark))

                // Round the corner that borders the selected item
                val drawable = GradientDrawable()
                val radius: Int = UITools.dip2px(context, 7f)
                // cornerRadii pairs run top-left, top-right, bottom-right, bottom-left. A
                // difference of 1 means this row sits directly above the selection (for example,
                // selection 3 and row 2), so its bottom-right corner is rounded.
                if (mCurrentSelection - layoutPosition == 1) {
                    drawable.cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        radius.toFloat(), radius.toFloat(),
                        0f, 0f
                    )
                } else if (mCurrentSelection - layoutPosition == -1) {
                    // A difference of -1 means this row sits directly below the selection, so its
                    // top-right corner is rounded.
                    drawable.cornerRadii = floatArrayOf(
                        0f, 0f,
                        radius.toFloat(), radius.toFloat(),
                        0f, 0f,
                        0f, 0f
                    )
                } else {
                    // All other unselected rows get square corners; a new drawable is built on
                    // every bind, so no corner state carries over from a recycled row.
                    drawable.cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        0f, 0f,
                        0f, 0f
                    )
                }

                drawable.setColor(ColorUtils.getColor(R.color.es_gr3))
                llCategory.background = drawable
            }
        }
    }
}
