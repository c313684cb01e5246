/*
 * Shows menu groups, each a title over a nested vertical list drawn by UserCommonMenuChildAdapter.
 * A click on any child is forwarded with that child's MenuItemX to the single OnMenuItemListener
 * set through setOnMenuItemListener.
 */
package com.ch999.user.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ch999.user.R
import com.ch999.user.data.MenuItemX
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserCommonMenuAdapter  (data: MutableList<MenuItemX>) :
        BaseQuickAdapter<MenuItemX, BaseViewHolder>(R.layout.item_user_common_setting, data) {
    /**
     * Stays null until setOnMenuItemListener is called; clicks before that are dropped by the safe
     * call.
     */
    private var listener : OnMenuItemListener ?= null
    interface OnMenuItemListener {
        fun onClick(data : MenuItemX)
    }

    override fun convert(helper: BaseViewHolder, item: MenuItemX) {
        helper.setText(R.id.tv_user_setting_parent_title, item.title)
        val recycler: RecyclerView = helper.getView(R.id.rlv_user_setting_parent_recycler)
        // Each bind builds a fresh child adapter and layout manager for the row's group; the cast
        // throws if children is not a MutableList at runtime.
        val childAdapter = UserCommonMenuChildAdapter(item.children as MutableList<MenuItemX>)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = childAdapter
        // The child is looked up by position in item.children, the list the child adapter shows.
        // The listener is read at click time, so one set after binding still gets clicks.
        childAdapter.setOnItemClickListener { _, _, position ->
            listener?.onClick(item.children[position])
        }
    }

    fun setOnMenuItemListener(listener: OnMenuItemListener) {
        this.listener = listener
    }
}
