/*
 * Renders the home-list section of view type 3: a title, margins that depend on the item's param
 * flag, and a nested two-column grid of HomeProductAdapter. Tapping a grid cell routes to the
 * product detail page with that cell's ppid in a Bundle. Every bind creates a new grid adapter and
 * layout manager for the row.
 */
package com.ch999.home.adapter.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.baselib.utils.RouterUtil
import com.ch999.commonUI.UITools
import com.ch999.home.R
import com.ch999.home.data.MultiHomeData
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProductItemProvider : BaseItemProvider<MultiHomeData>() {
    /**
     * This value must match the type that the multi-type adapter returns for this section's data,
     * or the provider is never used.
     */
    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.item_home_product
    }
    override fun convert(
        helper: BaseViewHolder,
        item: MultiHomeData
    ) {
        val linearLayoutManager = helper.getView<RelativeLayout>(R.id.rl_content).layoutParams
        // The cast succeeds only while rl_content sits inside a LinearLayout. Any other parent
        // throws a ClassCastException.
        val params = linearLayoutManager as LinearLayout.LayoutParams
        // When param is true the top margin is 16dp, otherwise 8dp. The bottom margin is 12dp
        // either way.
        if(item.get().param){
            params.setMargins(0,UITools.dip2px(context,16f), 0, UITools.dip2px(context,12f));
        }else{
            params.setMargins(0,UITools.dip2px(context,8f), 0, UITools.dip2px(context,12f));
        }
        helper.setText(R.id.tv_title, item.data?.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        val adapter = HomeProductAdapter(item.get().content)
        if (recyclerView != null) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context,2)
            recyclerView.adapter = adapter
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bundle =  Bundle()
            // The clicked position indexes the same content list that was given to the grid
            // adapter, so it picks the tapped product.
            bundle.putString("ppid",item.get().content[position].ppid)
            RouterUtil.openUrl(context, "app/native/productDetial", bundle)
        }
        Log.d("TAG", "convert: ")
    }


    /**
     * Taps on the section row itself do nothing. A long press falls back to the base behaviour.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: MultiHomeData, position: Int) {
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: MultiHomeData, position: Int): Boolean {
        return super.onLongClick(helper, view, data, position)
    }
}
