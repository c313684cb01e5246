/*
 * Shows each function entry as a title and an icon, with an optional count badge drawn by
 * QBadgeView. ViewHodler keeps one badge view per holder, creates it lazily on the first showItem,
 * and reuses it when the holder is recycled. Reuse means the badge must be hidden again explicitly
 * for items whose badge is zero or less, which the else branch does.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.ch999.user.R
import com.ch999.user.data.Item
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil

import q.rorbin.badgeview.QBadgeView

/**
 * Uses its own holder type so that each holder can own a badge view across binds.
 */
class UserFunSingleAdapter(dataList : MutableList<Item>) : BaseQuickAdapter< Item, UserFunSingleAdapter.ViewHodler>(R.layout.item_user_fun_single, dataList) {

    override fun convert(holder: ViewHodler, item: Item) {
        holder.showItem(item)
    }

    inner class ViewHodler(root : View) : BaseViewHolder(root){
        /**
         * Null until the first showItem on this holder, then reused for every later item.
         */
        private var mBadgeView : QBadgeView?= null
        fun showItem(item: Item) {
            getView<TextView>(R.id.funNameText).text = item.title
            val view : ImageView = getView(R.id.ivFunIconImg)
            AsynImageUtil.display(item.imagePath,view)
            if (mBadgeView == null) {
                mBadgeView = QBadgeView(context)
            }
            // A positive badge requires badgeColor to be non-null because of the !! calls; the
            // text color comes from its background field and the fill from its border field.
            if (item.badge > 0) {
                mBadgeView!!.bindTarget(view)
                    .setBadgeNumber(item.badge)
                    .setBadgeTextColor(ColorUtils.string2Int(item.badgeColor!!.background))
                    .setBadgeBackgroundColor(ColorUtils.string2Int(item.badgeColor!!.border))
                    .setBadgePadding(2F, true)
                    .setShowShadow(false)
                    .setGravityOffset(0F,-1F, true)
                    .setBadgeTextSize(10F, true)
                    .stroke(Color.WHITE, 1F, true)
                    .setBadgeGravity(Gravity.TOP or Gravity.END)
            }else{
                // Hides a badge left over from an earlier item bound to this holder.
                mBadgeView?.hide(false)
            }
        }
    }
}
