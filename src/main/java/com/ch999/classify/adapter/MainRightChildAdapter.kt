/*
 * Fills the right-hand pane of a category screen, where each row shows a child category's title
 * above a three-column grid of its values, drawn by MainRightCardAdapter. setCategoryEntity stores
 * the parent entity and adds a banner header when that entity has ad entries. hasHeader reads the
 * same stored entity, so whether the first row gets a top margin depends on it. Clicks inside any
 * grid are passed to the EntityListener. setCategoryEntity should be called before rows bind,
 * because the margins depend on the stored entity.
 */
package com.ch999.classify.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.ch999.classify.R
import com.ch999.classify.entity.ProductCategoryEntity
import com.ch999.commonUI.UITools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.utils.AsynImageUtil

class MainRightChildAdapter(dataList: MutableList<ProductCategoryEntity.ProductChildEntity>) :
    BaseQuickAdapter<ProductCategoryEntity.ProductChildEntity, MainRightChildAdapter.ViewHolder>(
        R.layout.item_product_category_sub_normal,
        dataList
    ) {
    /**
     * Optional: while it is null, grid clicks are ignored.
     */
    private var listener: EntityListener? = null

    /**
     * Parent entity whose adInfoList decides both whether a header is shown and the first row's
     * top margin.
     */
    private var mCategoryEntity: ProductCategoryEntity? = null

    override fun convert(holder: ViewHolder, item: ProductCategoryEntity.ProductChildEntity) {
        holder.showContent(item)
    }

    /**
     * True only for a non-empty ad list; a null entity or a null list counts as no header.
     */
    private fun hasHeader(): Boolean {
        return mCategoryEntity?.adInfoList?.isNotEmpty() == true
    }

    fun setCategoryEntity(categoryEntity: ProductCategoryEntity?) {
        mCategoryEntity = categoryEntity
        // Returns before removeAllHeaderView, so with a null entity any header added earlier is
        // kept.
        if (categoryEntity == null) return
        // Clears the previous header so repeated calls never stack more than one banner.
        removeAllHeaderView()
        // 判断是否有头部数据
        var hasHeader = mCategoryEntity?.adInfoList?.isNotEmpty() == true
        if (hasHeader) {
            // Inflated with a null parent, so the header container supplies its layout params when
            // the view is added.
            val headView = LayoutInflater.from(Utils.getApp())
                .inflate(R.layout.item_product_category_sub_head, null, false)
            showHeaderData(mCategoryEntity, headView)
            addHeaderView(headView)
        }
    }

    /**
     * Sizes the banner from the first ad's imageSize, read as "width,height", then binds every ad
     * into it. awsData and its list must be non-null; setCategoryEntity only calls this when the
     * list is non-empty.
     */
    private fun showHeaderData(awsData: ProductCategoryEntity?, headView: View) {
        val allMargin: Int = SizeUtils.dp2px(10f)
        val mHeaderBanner = headView.findViewById<View>(R.id.sub_list_head_banner) as BGABanner
        val list = awsData!!.adInfoList!!

        if (list.isNotEmpty()) {
            val lp = mHeaderBanner.layoutParams
            var width: Int // 图片宽
            var height: Int // 图片高
            // Falls back to 0x0 when cateImage or imageSize is empty, or when parsing fails, for
            // example on a missing comma or a non-numeric part.
            try {
                if (Tools.isEmpty(awsData!!.cateImage) || Tools.isEmpty(list[0].imageSize)) {
                    width = 0
                    height = 0
                } else {
                    val arr = list[0].imageSize!!.split(",").toTypedArray()
                    width = arr[0].toInt()
                    height = arr[1].toInt()
                }
            } catch (e: Exception) {
                width = 0
                height = 0
            }
            val bannerMaxWidth: Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86f)
            val bannerMaxHeight: Int
            if (width == 0 || height == 0) {
                // 图片宽高不正常时
                width = bannerMaxWidth
                // With no usable size the banner gets a 3:1 ratio, so 1000px wide gives 333px
                // high, and the header also gets bottom padding.
                bannerMaxHeight = (width * 0.3333).toInt()
                headView.setPadding(allMargin, allMargin, 0, allMargin)
            } else {
                // Keeps the image's aspect ratio: imageSize "750,250" with a 1000px banner gives
                // 1000 * 250 / 750 = 333px high.
                bannerMaxHeight = (bannerMaxWidth.toFloat() * height / width).toInt()
                headView.setPadding(allMargin, allMargin, 0, 0)
            }
            lp.width = bannerMaxWidth
            lp.height = bannerMaxHeight
            mHeaderBanner.layoutParams = lp
            mHeaderBanner.visibility = View.VISIBLE
            mHeaderBanner.setAdapter(BGABanner.Adapter<ImageView, ProductCategoryEntity.AdInfoEntity> { _, itemView, _, position ->
                itemView.scaleType = ImageView.ScaleType.FIT_XY
                AsynImageUtil.display(
                    list[position].image,
                    itemView,
                    R.mipmap.ic_class_default
                )
            })
            // Auto-scrolls only when there is more than one ad.
            mHeaderBanner.setAutoPlayAble(list.size > 1)
            // An empty tip list means the banner shows no captions.
            mHeaderBanner.setData(list, ArrayList<String>())
        } else {
            mHeaderBanner.visibility = View.GONE
            headView.setPadding(0, allMargin, 0, 0)
        }
    }

    fun setEntityListener(listener: EntityListener) {
        this.listener = listener
    }

    /**
     * Inner class so it can read the adapter's hasHeader, listener and itemCount.
     */
    inner class ViewHolder(root: View) : BaseViewHolder(root) {
        fun showContent(data: ProductCategoryEntity.ProductChildEntity) {
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            val topDistance =
                if (!hasHeader() && position == 0) SizeUtils.dp2px(10f) else 0
            // The last row, judged by the adapter's full itemCount, gets a 30dp bottom margin;
            // every other row gets 10dp.
            val bottomDistance =
                if (position == itemCount - 1) SizeUtils.dp2px(30f) else UITools.dip2px(
                    context,
                    10f
                )
            params.topMargin = topDistance
            params.bottomMargin = bottomDistance
            val title_bar_root = getView<View>(R.id.ll_category_title_text)
            val title = getView<TextView>(R.id.title)
            val img_arrow = getView<ImageView>(R.id.iv_category_title_text)
            val bottom_tip_root = getView<View>(R.id.ll_category_bottom_text)
            val bottom_tip = getView<TextView>(R.id.tv_category_bottom_text)
            title.text = data.title
            val rc = getView<RecyclerView>(R.id.sub_grid)
            val bg = getView<ImageView>(R.id.iv_category_bg)
            // A new grid manager and card adapter are created on every bind.
            rc.layoutManager = GridLayoutManager(img_arrow.context, 3, LinearLayoutManager.VERTICAL, false)
            // children must be non-null, or binding throws.
            val data_1: MutableList<ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity> = data.children!!
            // Background and bottom-tag flags are passed to the card adapter, which uses them to
            // style its cards.
            val hasBg = !Tools.isEmpty(data.backgroundImage)
            //是否显示背景图片
            val hasBottomTag = !Tools.isEmpty(data.bottomTagName)
            //是否显示底部广告条
            val adapter = MainRightCardAdapter(data_1,hasBg,hasBottomTag)
            rc.adapter = adapter
            // position1 indexes data.children, the same list that was handed to the card adapter.
            adapter.setOnItemClickListener { _, _, position1 ->
                if (listener != null)
                    listener!!.onClick(data.children!![position1])
            }
        }
    }

    interface EntityListener {
        fun onClick(data: ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity)
    }
}
