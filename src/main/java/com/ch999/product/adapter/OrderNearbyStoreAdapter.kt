/*
 * Lists `StoreBean` stores and marks one of them as selected with a check icon. `setCurrentStore`
 * records the selection, and `convert` compares each row against it by `id` on every bind. The
 * status, distance and opening-time parts of each row appear only when their text is non-empty.
 */
package com.ch999.product.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.ch999.baselib.entity.StoreBean
import com.ch999.product.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.Tools

class OrderNearbyStoreAdapter(dataList: MutableList<StoreBean>) : BaseQuickAdapter<StoreBean,
BaseViewHolder>(R.layout.item_cart_confirm_select_store_layout, dataList) {

    private var mLastIndex = 0
    private var mSelectStore: StoreBean? = null
    /**
     * The selection is kept even when the store is not in the list, but the list is redrawn only
     * when `getItemPosition` finds the store, that is, when the position is 0 or greater.
     */
    fun setCurrentStore(storeBean: StoreBean) {
        this.mSelectStore = storeBean
        val itemPosition = getItemPosition(mSelectStore)
        if (itemPosition > -1) notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, storyEntity: StoreBean) {

        val img_select = holder.getView<ImageView>(R.id.img_select)
        val storetype = holder.getView<TextView>(R.id.storetype)
        val tv_status = holder.getView<TextView>(R.id.tv_status)
        val tv_distance = holder.getView<TextView>(R.id.tv_distance)
        val tv_open_time = holder.getView<TextView>(R.id.tv_open_time)
        val view = holder.getView<View>(R.id.line_divider)
        if (storyEntity.kind1 == 3) {
            storetype.visibility = View.VISIBLE
        } else {
            storetype.visibility = View.GONE
        }
        // Rows are matched by `id`, so a different `StoreBean` instance with the same id still
        // shows as selected. `INVISIBLE` keeps the icon's space so the row layout does not shift.
        if (mSelectStore != null) {
            if (mSelectStore!!.id == storyEntity.id) {
                img_select.setImageResource(R.mipmap.check_true_blue)
                img_select.visibility = View.VISIBLE
            } else img_select.visibility = View.INVISIBLE
        } else {
            img_select.visibility = View.INVISIBLE
        }

        if (!Tools.isEmpty(storyEntity.statusText)) {

            tv_status.visibility = View.VISIBLE
            tv_status.text = "[" + storyEntity.statusText + "]"
            // The status colour is looked up in `STATUS_COLOR_ARR` by `status`, so `status` must
            // be a valid index into that array.
            tv_status.setTextColor(Color.parseColor(StoreBean.STATUS_COLOR_ARR[storyEntity.status]))
        } else {
            tv_status.visibility = View.GONE
        }

        holder.getView<TextView>(R.id.tv_name).text = storyEntity.name
        holder.getView<TextView>(R.id.tv_city_details).text = storyEntity.address
        // Distance uses `INVISIBLE` to keep its space, while the opening-time row collapses with
        // `GONE`.
        tv_distance.visibility = if (!Tools.isEmpty(storyEntity.distance)) View.VISIBLE else View.INVISIBLE
        tv_distance.text = storyEntity.distance
        holder.getView<View>(R.id.ll_open_time).visibility =
            if (Tools.isEmpty(storyEntity.openTime)) View.GONE else View.VISIBLE
        tv_open_time.text = storyEntity.openTime
        // The first row gets no top padding and every later row gets 10dp, giving a gap between
        // stores.
        val paddingTop = if (getItemPosition(storyEntity) == 0) 0 else SizeUtils.dp2px(10f)
        holder.itemView.setPadding(0, paddingTop, 0, 0)
        view.visibility = if (getItemPosition(storyEntity) < data.size) View.VISIBLE else View
            .GONE

    }


}
