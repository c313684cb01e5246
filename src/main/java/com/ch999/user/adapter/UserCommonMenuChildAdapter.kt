/*
 * Binds one child menu row: its title, then either a remark plus phone icon (only for the 全国服务热线
 * item) or a right arrow icon. Rows whose device is "m" or whose type is "ios" are collapsed to
 * zero height. A view tag keyed by the title view's id keeps the row's first-bind height, so a
 * recycled row can be restored when it later shows a visible item.
 */
package com.ch999.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ch999.commonUI.UITools
import com.ch999.user.R
import com.ch999.user.data.MenuItemX
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.Tools

class UserCommonMenuChildAdapter(data: MutableList<MenuItemX>) :
    BaseQuickAdapter<MenuItemX, BaseViewHolder>(R.layout.item_user_common_setting_child, data) {
    override fun convert(helper: BaseViewHolder, item: MenuItemX) {
        helper.setText(R.id.tv_user_setting_child_name, item.title)
        val rightText = helper.getView<TextView>(R.id.tv_user_setting_child_remark)
        val rightIcon: ImageView = helper.getView(R.id.iv_user_setting_child_right_icon)
        val phoneIcon : ImageView = helper.getView(R.id.iv_phone)
        // Only this exact title shows the description as remark text; every other row hides the
        // remark and shows the arrow.
        if (!Tools.isEmpty(item.title) && item.title.equals("全国服务热线")) {
            rightText.text = item.description
            rightText.visibility = View.VISIBLE
            phoneIcon.visibility = View.VISIBLE
            rightIcon.visibility = View.GONE
        } else {
            rightText.visibility = View.GONE
            rightIcon.visibility = View.VISIBLE
            phoneIcon.visibility = View.GONE
        }
        // The tag is written once per item view, on its first bind and before any height change,
        // so it holds the inflated layout height rather than a collapsed 0.
        if (helper.itemView.getTag(R.id.tv_user_setting_child_name) == null) {
            helper.itemView.setTag(R.id.tv_user_setting_child_name, helper.itemView.layoutParams.height)
        }
        // dip2px of 0f yields 0 px, which hides the row.
        if ("m" == item.device || "ios" == item.type) {
            // The original height is kept in a tag so a recycled view can be restored for a visible item.
            helper.itemView.layoutParams.height = UITools.dip2px(context, 0f) //如果无需展示，高度设置为0
        } else {
            // Restores the saved height; the Int cast holds because the tag is written only from
            // layoutParams.height.
            helper.itemView.layoutParams.height = helper.itemView.getTag(R.id.tv_user_setting_child_name) as Int
        }
    }
}
