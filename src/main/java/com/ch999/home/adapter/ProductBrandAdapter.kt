/*
 * Binds the brand filter list to item views and keeps one chosen brand. A tap clears every item's
 * select flag, sets it on the tapped item, and redraws the list. restore() clears the choice, and
 * the two getters read it back from the select flags, not from index.
 */
package com.ch999.home.adapter

import android.widget.TextView

import com.ch999.home.R
import com.ch999.home.data.BrandValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 商品列表 品牌筛选
 */
class ProductBrandAdapter(data:MutableList<BrandValue>):BaseQuickAdapter<BrandValue, BaseViewHolder>(R.layout.item_pop_product_list_brand,data){
    /**
     * Position of the highlighted row; -1 means no row is highlighted.
     */
    private var index = -1
    override fun convert(holder: BaseViewHolder, item: BrandValue) {
        val adapterPosition = holder.adapterPosition
        holder.setText(R.id.tv_title,item.name)
        val tvTitle:TextView = holder.getView(R.id.tv_title)
        // The highlight comes from index, not from item.select, so restore() must reset both to
        // keep the view and the getters in agreement.
        tvTitle.isSelected = index==adapterPosition
        tvTitle.setOnClickListener {
            index = adapterPosition
            data.forEach {
                it.select = false
            }
            item.select = true
            this.notifyDataSetChanged()
        }
    }

    /**
     * 还原
     */
    fun restore(){
        index = -1
        data.forEach {
            it.select = false
        }
        notifyDataSetChanged()
    }

    /**
     * 已选品牌
     */
    fun getSelectBrand():String{
        var string:String? = null
        data.forEach {
            if (it.select){
                // Selected ids are joined with "_". For example, selected ids 3 and 7 give "3_7".
                string = if (string==null) it.id else string+"_"+it.id
            }
        }
        return string.toString()
    }

    /**
     * Returns the first selected item, or null when nothing is selected.
     */
    fun getSingleBrand():BrandValue?{
        data.forEach {
            if (it.select){
                return it
            }
        }
        return null
    }
}
