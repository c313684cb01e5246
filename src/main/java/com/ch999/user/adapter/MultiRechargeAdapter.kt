/*
 * Shows a recharge history list that mixes month headers, incoming entries and payment entries,
 * each with its own layout registered in init. The two entry kinds bind the same view ids with the
 * same fields. They differ only in the sign put before the amount: "+" for CELL and "-" for
 * PAYCELL. The status text is hidden when it is empty and is tinted through color, which makes a
 * status containing 失败 red and leaves every other status dark grey.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.widget.TextView

import com.ch999.user.R
import com.ch999.user.data.MultiRechargeData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiRechargeAdapter(data:MutableList<MultiRechargeData>):BaseMultiItemQuickAdapter<MultiRechargeData,BaseViewHolder>(data) {

    init {
        addItemType(MultiRechargeData.MONTH,R.layout.item_recharge_month)
        addItemType(MultiRechargeData.CELL,R.layout.item_recharge_cell)
        addItemType(MultiRechargeData.PAYCELL,R.layout.item_recharge_pay_cell)
    }

    override fun convert(holder: BaseViewHolder, item: MultiRechargeData) {

        // Dispatches on item.itemType, the same constants registered in init.
        when(item.itemType){

            MultiRechargeData.MONTH->{
                holder.setText(R.id.tv_month,item.month)
            }
            MultiRechargeData.CELL->{
                // tv_state is hidden when state is null or empty, and iv_more is hidden for every
                // entry row.
                holder.setText(R.id.tv_title,item?.cell?.title)
                    .setText(R.id.tv_price,"+"+item?.cell?.money)
                    .setText(R.id.tv_date,item?.cell?.time)
                    .setText(R.id.tv_state,item?.cell?.state)
                    .setGone(R.id.tv_state,item?.cell?.state.isNullOrEmpty())
                    .setGone(R.id.iv_more,true)
                // The color is set only for a non-null state; a null state leaves the old color,
                // but the view is already hidden by setGone.
                holder.getView<TextView>(R.id.tv_state).apply {
                    item?.cell?.state?.let {
                       setTextColor(color(it))
                    }

                }
            }

            // Same binding as CELL, except that the amount is prefixed with "-".
            MultiRechargeData.PAYCELL->{
                holder.setText(R.id.tv_title,item?.cell?.title)
                    .setText(R.id.tv_price,"-"+item?.cell?.money)
                    .setText(R.id.tv_date,item?.cell?.time)
                    .setText(R.id.tv_state,item?.cell?.state)
                    .setGone(R.id.tv_state,item?.cell?.state.isNullOrEmpty())
                    .setGone(R.id.iv_more,true)
                holder.getView<TextView>(R.id.tv_state).apply {
                    item?.cell?.state?.let {
                       setTextColor(color(it))
                    }

                }
            }
        }
    }

    /**
     * Maps a status string to a color int: "#FF5454" if it contains 失败, otherwise "#333333". The
     * empty branch returns the same grey as else, e.g. "" and "done" both give "#333333".
     */
    fun color(string: String):Int{

        return when{
            string.isNullOrEmpty()->{
               Color.parseColor("#333333")

            }
            string.contains("失败")->{
               Color.parseColor("#FF5454")
            }
            else ->{
               Color.parseColor("#333333")
            }
        }

    }

}
