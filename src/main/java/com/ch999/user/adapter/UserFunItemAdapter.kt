/*
 * Builds the user center list from two row kinds: type 1 setting rows and type 2 a function strip.
 * A setting row shows a title and image, takes its top margin from marginTop in dp, and rounds its
 * corners by position. Rows before the last lose their bottom corners, and the last row loses its
 * top corners and hides its divider. The function row hosts a horizontal RecyclerView driven by
 * UserFunSingleAdapter, where each click opens the item's link through RouterUtil.
 */
package com.ch999.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.widget.LinearLayoutPagerManager
import com.ch999.user.R
import com.ch999.user.data.Item
import com.ch999.user.data.MultiUserData
import com.ch999.user.data.SettingData
import com.ch999.user.data.UserCenterData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil
import com.tistory.zladnrms.roundablelayout.RoundableLayout

class UserFunItemAdapter  (dataList : MutableList<MultiUserData>) : BaseMultiItemQuickAdapter<MultiUserData, BaseViewHolder>(dataList) {
    init {
        // Layouts for the same type values that convert switches on.
        addItemType(2, R.layout.item_user_fun)
        addItemType(1, R.layout.item_user_setting)
    }

    override fun convert(holder: BaseViewHolder, item: MultiUserData) {
        when(item.type){
            // getItemPosition gives the item's index in data, which decides the corner shape.
            1 -> showUserSetting(item.settingData, holder,getItemPosition(item))
            2 -> showUserFun(item.funData,holder)
        }
    }

    private fun showUserSetting(settingData: SettingData?, holder: BaseViewHolder, index: Int) {
        holder.getView<TextView>(R.id.settingName).text = settingData?.title
        val view = holder.getView<ImageView>(R.id.ivSetting)
        val parent = holder.itemView as RoundableLayout
        AsynImageUtil.display(settingData?.imagePath, view)
        val lp = parent.layoutParams as RecyclerView.LayoutParams
        // A null marginTop gives 0 px.
        lp.topMargin = SizeUtils.dp2px(settingData?.marginTop?.toFloat() ?: 0F)
        // The index counts all items, including the function row. In a 4-item list, indexes 0 to 2
        // drop their bottom corners and index 3 drops its top corners and divider.
        if (index <getDefItemCount()-1){
            parent.setCornerRightBottom(0F)
            parent.setCornerLeftBottom(0f)
        }else{
            holder.getViewOrNull<View>(R.id.line)?.visibility=View.GONE
            parent.setCornerRightTop(0f)
            parent.setCornerLeftTop(0f)
        }
    }

    private fun showUserFun(funData: UserCenterData?, holder: BaseViewHolder) {
        // Returns without touching the recycled strip when menu, order or item is missing.
        if (funData == null || funData?.menu?.order == null || funData?.menu?.order?.item == null) return
        val mFunItemRecycle: RecyclerView = holder.getView(R.id.funLayout)
        // The manager is given the number of order items as its last argument.
        mFunItemRecycle.layoutManager = LinearLayoutPagerManager(mFunItemRecycle.context, RecyclerView.HORIZONTAL, false, funData.menu.order.item.size)
        val adapter = UserFunSingleAdapter(funData.menu.order.item as MutableList<Item>)
        mFunItemRecycle.adapter = adapter
        // Reads the link from adapter.data at click time.
        adapter.setOnItemClickListener { _, _, position ->
            RouterUtil.openUrl(context, adapter.data[position].link)
        }

    }
}
