package com.ch999.user.adapter

import android.view.View
import com.ch999.commonUI.UITools
import com.ch999.user.R
import com.ch999.user.data.MenuItemX
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows are hidden by zero height rather than removed, so positions still count them and the last
 * position always skips its bottom divider.
 */
class UserTopMenuChildAdapter(data: MutableList<MenuItemX>) : BaseQuickAdapter<MenuItemX, BaseViewHolder>(R.layout.item_user_common_setting_child, data) {
    private var rowHeight: Int? = null

    override fun convert(helper: BaseViewHolder, item: MenuItemX) {
        if (rowHeight == null) rowHeight = helper.itemView.layoutParams.height
        helper.setText(R.id.tv_user_setting_child_name,item.title)
        // Compares against the adapter's item count, so only the final row loses its divider line.
        helper.getView<View>(R.id.v_user_setting_child_bottom_line).visibility = if (helper.adapterPosition == itemCount - 1) View.GONE else View.VISIBLE
        //隐藏m端和ios端
        if ("m" == item.device || "ios" == item.type) {
            // Collapses the row to zero pixels when the device is "m" or the type is "ios"; other
            // rows get the layout's original height back.
            helper.itemView.layoutParams.height = UITools.dip2px(context, 0f)
        } else {
            helper.itemView.layoutParams.height = rowHeight ?: helper.itemView.layoutParams.height
        }
        helper.itemView.layoutParams = helper.itemView.layoutParams
    }
}
