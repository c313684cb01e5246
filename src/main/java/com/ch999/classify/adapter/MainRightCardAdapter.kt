/*
 * Fills a three-column grid of sub-category cells, each with a square image and a title. The image
 * size is computed once in init from the screen width and used for every cell. Each bind loads the
 * picture, sets the title, and pads the cell so the last row can have different bottom spacing
 * from the rows above it.
 */
package com.ch999.classify.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.classify.R
import com.ch999.classify.entity.ProductCategoryEntity
import com.ch999.commonUI.UITools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil

class MainRightCardAdapter(cardEntities: MutableList<ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity>, var hasBg: Boolean, var hasBottom: Boolean) : BaseQuickAdapter<ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity, MainRightCardAdapter.ViewHolder>(
    R.layout.item_product_category_sub_grid,cardEntities) {
    private var mItemSize = 0

    override fun convert(holder: ViewHolder, item: ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity) {
        holder.showContent(item)
    }

    init {
        // Three square images share the screen width minus 158dp; for example, a 1080px screen at
        // density 3 gives (1080 - 474) / 3 = 202px.
        mItemSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(158f)) / 3
    }

    inner class ViewHolder(root: View) : BaseViewHolder(root) {
        fun showContent(data: ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity) {
            val pic = getView<ImageView>(R.id.pic)
            val categoryName = getView<TextView>(R.id.category_name)
            // Fresh LayoutParams replace the image's params on every bind, fixing its size and
            // centring it horizontally.
            val paramsPic = LinearLayout.LayoutParams(mItemSize, mItemSize)
            paramsPic.gravity = Gravity.CENTER_HORIZONTAL
            pic.layoutParams = paramsPic
            AsynImageUtil.displayBySize(
                data.picture,
                R.mipmap.ic_class_default,
                300,
                pic
            )
            categoryName.text = data.title
            categoryName.setTextColor(ColorUtils.getColor(R.color.dark))
            // Number of items in the last row of the 3-column grid
            val nLeft = itemCount % 3
            // With 7 items nLeft is 1, so only position 6 is in the last row; with 6 items n is 3,
            // so positions 3 to 5 are.
            val n = if (nLeft == 0) 3 else nLeft
            val paddingRight = UITools.dip2px(context, 9f)
            val paddingBottom =
                if (itemCount - layoutPosition <= n) if (hasBottom) 0 else UITools.dip2px(
                    context,
                    12f
                ) else if (hasBottom) UITools.dip2px(context, 8f) else UITools.dip2px(
                    context,
                    8f
                )
            // Every cell gets 9dp of right padding, including the third column.
            itemView.setPadding(0, 0, paddingRight, paddingBottom)
        }
    }


}
