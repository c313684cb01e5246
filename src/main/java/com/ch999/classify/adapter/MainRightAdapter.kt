/*
 * Binds one page per top-level category, each showing that category's children in a vertical
 * nested list inside an over-scroll container. Every bind creates a new MainRightChildAdapter from
 * data.children. The child adapter's item clicks go to the EntityListener set through
 * setEntityListener. An over-scroll release goes to the ViewPagerItemClickListener as a scroll
 * request. Both listener fields are read only when an event fires, so they can be set after
 * binding.
 */
package com.ch999.classify.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.baselib.widget.OverScrolledVerticalRecyclerParent
import com.ch999.classify.R
import com.ch999.classify.entity.ProductCategoryEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MainRightAdapter(subList: MutableList<ProductCategoryEntity>) :
    BaseQuickAdapter<ProductCategoryEntity, MainRightAdapter.ViewHodler>(
        R.layout.layout_menu_viewpager, subList
    ) {

    private var listener : MainRightChildAdapter.EntityListener? = null
    private var mViewPagerItemClickListener: ViewPagerItemClickListener? = null
    fun setOnPageItemScrollListener(listener: ViewPagerItemClickListener) {
        mViewPagerItemClickListener = listener
    }

    override fun convert(holder: ViewHodler, item: ProductCategoryEntity) {
        holder.showContent(item)
    }

    fun setEntityListener(listener: MainRightChildAdapter.EntityListener) {
        this.listener = listener
    }

    inner class ViewHodler(root: View) : BaseViewHolder(root) {
        fun showContent(data: ProductCategoryEntity) {
            val rlvMenuRight = getView<RecyclerView>(R.id.rlv_menu_right)
            val mainRightChildAdapter: MainRightChildAdapter =
                MainRightChildAdapter(data.children!!)
            rlvMenuRight.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.VERTICAL,
                false
            )

            mainRightChildAdapter.setCategoryEntity(data)
            rlvMenuRight.adapter = mainRightChildAdapter
            val llMenuParent =
                getView<OverScrolledVerticalRecyclerParent>(R.id.ll_menu_parent)

            // The threshold is 20% of the display height; for example, a 2400px-tall display gives
            // 480px.
            llMenuParent.setOverScrollThreshold((itemView.context.resources.displayMetrics.heightPixels * 0.2).toFloat())

            mainRightChildAdapter.setEntityListener(object : MainRightChildAdapter.EntityListener {
                override fun onClick(data: ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity) {
                    // This reads this adapter's listener at click time, so a listener set later
                    // still gets clicks, and clicks are dropped while it is null.
                    listener?.onClick(data)
                }

            })
            llMenuParent.setListener(object :
                OverScrolledVerticalRecyclerParent.OverScrolledListener() {
                override fun onOverScrolledRevert(
                    direction: Int,
                    overScrollDistancePixel: Float
                ) {
                    // Direction 0 is passed on as isDown = true, and any other direction as false.
                    mViewPagerItemClickListener?.scrollTo(direction == 0)
                }
            })
        }
    }

    interface ViewPagerItemClickListener {
        fun itemClick(list: MutableList<ProductCategoryEntity.ProductChildEntity>?, position: Int)
        fun scrollTo(isDown: Boolean)
    }
}
