package com.ch999.product.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.R
import com.ch999.product.entity.DetailNoCacheEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil

/**
 * Stores of the city with their stock of the product: name, distance, stock text and the store's
 * tag picture. Two filters show only the stores with stock (setAvailable) or with a demo unit
 * (setRealMachine); rows that do not pass are folded away rather than removed, so a position still
 * indexes the list the adapter was given.
 */
class NearbyStoreAdapter(dataList: MutableList<DetailNoCacheEntity.ShopStockBean.ShopListBean>) :
    BaseQuickAdapter<DetailNoCacheEntity.ShopStockBean.ShopListBean, BaseViewHolder>(
        R.layout.item_product_detail_store_stock, dataList
    ) {

    private var mOnlyAvailable = false
    private var mOnlyRealMachine = false

    fun setAvailable(onlyAvailable: Boolean) {
        mOnlyAvailable = onlyAvailable
        // A full refresh is needed, because the filter can change every row's visibility.
        notifyDataSetChanged()
    }

    fun setRealMachine(onlyRealMachine: Boolean) {
        mOnlyRealMachine = onlyRealMachine
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DetailNoCacheEntity.ShopStockBean.ShopListBean) {
        // Both filters must pass; a filter that is off lets every row through. For example, with
        // only-available on, a store without stock is folded.
        val shown = (!mOnlyAvailable || item.isAvailable) && (!mOnlyRealMachine || item.isRealMachine)
        // The view can lack layout params before it is attached, so a full-width, wrap-height
        // default is made.
        val params = holder.itemView.layoutParams ?: RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Height 0 together with GONE folds the row. Both are set on every bind, because a
        // recycled holder may have been folded before.
        params.height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        holder.itemView.layoutParams = params
        holder.itemView.visibility = if (shown) View.VISIBLE else View.GONE
        // Folded rows are not bound.
        if (!shown) return

        holder.setText(R.id.tv_store_name, item.name)
        holder.setText(R.id.tv_stock_status, item.stockText)
        holder.setText(R.id.tv_store_distance, item.distance)
        holder.setGone(R.id.layout_distance, item.distance.isNullOrEmpty())
        // The tag view is set to gone or visible each time, because holders are reused.
        if (item.tagIcon.isNullOrEmpty()) {
            holder.setGone(R.id.iv_store_tag, true)
        } else {
            holder.setGone(R.id.iv_store_tag, false)
            AsynImageUtil.display(item.tagIcon, holder.getView(R.id.iv_store_tag))
        }
    }
}
