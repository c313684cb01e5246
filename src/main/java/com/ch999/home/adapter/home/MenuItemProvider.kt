/*
 * Renders the home menu row as a four-column grid of at most four entries. A new HomeMenuAdapter
 * is built on every bind and put on the row's RecyclerView. A tapped entry opens its link through
 * the router.
 */
package com.ch999.home.adapter.home

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ch999.baselib.utils.RouterUtil
import com.ch999.home.R
import com.ch999.home.data.Content
import com.ch999.home.data.MultiHomeData
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MenuItemProvider : BaseItemProvider<MultiHomeData>() {
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.item_home_menu
    }

    override fun convert(helper: BaseViewHolder, item: MultiHomeData) {
        val position = helper.adapterPosition
        // The top strip takes the theme colour only when this row is first in the list; any later
        // position gets the grey colour.
        helper.setBackgroundColor(R.id.topView, if (position==0) context.resources.getColor(R.color.color_theme) else context.resources.getColor(R.color.es_gr5))
        val menuContent: ArrayList<Content> = ArrayList()
        val recyclerView: RecyclerView = helper.getView(R.id.recyclerView)
        // Exactly four entries are copied whole; otherwise the loop keeps indices below 4. For
        // example, 6 entries keep the first 4, 2 entries keep both, and an empty list shows
        // nothing.
        if (item.get().content.size == 4) {
            menuContent.addAll(item.get().content)
        } else {
            // at most the first four entries are shown
            for (i in 0..item.get().content.size - 1) {
                if (i < 4) {
                    menuContent.add(item.get().content[i])
                }
            }
        }
        val mMenuAdapter = HomeMenuAdapter(menuContent)
        recyclerView?.let {
            it.layoutManager = GridLayoutManager(recyclerView.context, 4)
            it.adapter = mMenuAdapter
        }
        // The click position indexes the full content list. Because menuContent is a prefix of
        // that list, position 2 is the same entry in both lists.
        mMenuAdapter.setOnItemClickListener { adapter, view, position -> RouterUtil.openUrl(context, item.get().content[position].link) }

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MultiHomeData, position: Int) {
        super.onClick(helper, view, data, position)
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: MultiHomeData, position: Int): Boolean {
        return super.onLongClick(helper, view, data, position)
    }
}
