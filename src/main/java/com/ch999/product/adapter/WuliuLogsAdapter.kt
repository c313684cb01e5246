package com.ch999.product.adapter

import android.app.Activity
import com.ch999.product.R
import com.ch999.product.entity.WuliuLogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The log lines of a carrier's tracking, each with its time, in the tracking dialog.
 */
class WuliuLogsAdapter(dataList: List<WuliuLogs.LogsBean>, activity: Activity) :
    BaseQuickAdapter<WuliuLogs.LogsBean, BaseViewHolder>(R.layout.item_wuliulog, dataList.toMutableList()) {

    /**
     * Rows come from the copy made by toMutableList in the constructor, so later changes to the
     * caller's list do not show here.
     */
    override fun convert(holder: BaseViewHolder, item: WuliuLogs.LogsBean) {
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTime, item.time)
    }
}
