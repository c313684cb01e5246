/*
 * Shows the sort options and highlights the row whose position equals index, which starts at the
 * first row. setIndex only stores the position, so the caller must refresh the list before the
 * highlight moves.
 */
package com.ch999.home.adapter

import android.widget.TextView

import com.ch999.home.R
import com.ch999.home.data.SortItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProductSortAdapter(data:MutableList<SortItem>):BaseQuickAdapter<SortItem, BaseViewHolder>(R.layout.item_pop_product_list_sort,data){
    private var index = 0

    override fun convert(holder: BaseViewHolder, item: SortItem) {
        holder.setText(R.id.tv_title,item.fullName)
        val tvTitle:TextView = holder.getView(R.id.tv_title)
        tvTitle.isSelected = holder.adapterPosition == index
    }

    fun setIndex(index:Int){
        this.index = index
    }
}
