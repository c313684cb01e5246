/*
 * Shows a bottom-anchored dialog that lists payment options, each with a name, a fee tip, an icon
 * and a check mark, and reports the tapped option to a listener. show() inflates the layout, wraps
 * it in MDCoustomDialog, binds the title and list through setViewData, then sizes the dialog to
 * 270dp at the bottom before creating and showing it. Selection is stored in the selected flag of
 * the PayData objects in mList, which the adapter reads when it binds each row.
 */
package com.ch999.baselib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.baselib.R
import com.ch999.baselib.data.PayData
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.commonUI.UITools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.AsynImageUtil
import java.math.BigDecimal

class PayBottomDialog(private val mContext: Context, private val mTitle: String, private val mList: List<PayData>) {
    private var mDialog: MDCoustomDialog? = null
    private var mPartPopupListener: OnPartPopupListener? = null

    fun show() {
        @SuppressLint("InflateParams") val dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_bottom, null, false)
        mDialog = MDCoustomDialog(mContext)
        mDialog?.setCustomView(dialogView)

        // mDialog is assigned above, so the close button's mDialog!! in setViewData finds it set.
        setViewData(dialogView)
        val dialog = mDialog
        if (dialog != null) {
            dialog.setBackgroundColor(0)
        }
        mDialog?.setDialog_height(UITools.dip2px(mContext, 270f))
        mDialog?.setGravity(Gravity.BOTTOM)
        mDialog?.create()
        mDialog?.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    private fun setViewData(view: View) {
        val tvTitle = view.findViewById<TextView>(R.id.tv_part_popup_title)
        val ivClose = view.findViewById<ImageView>(R.id.iv_part_popup_close)
        val rlvPartRecycler = view.findViewById<View>(R.id.rlv_part_popup_recycler) as RecyclerView

        ivClose.setOnClickListener { mDialog!!.dismiss() }

        tvTitle.text = mTitle
        rlvPartRecycler.layoutManager = LinearLayoutManager(mContext)
        val adapter = CommonDialogAdapter(mList)
        rlvPartRecycler.adapter = adapter

        // Clears every flag before setting the tapped one, so only one row is selected; the flags
        // live on the caller's PayData objects and persist after the dialog closes.
        adapter.setOnItemClickListener { _, _, position ->
            for(item in mList){
                item.selected=false
            }
            mList[position].selected=true
            adapter.notifyDataSetChanged()
            // The listener gets the dialog itself, so it can dismiss it after handling the choice.
            mPartPopupListener?.click(mDialog, mList[position], position)
        }
    }


    private fun setListSelect(adapter: CommonDialogAdapter, position: Int) {
        for (i in mList.indices) {
            mList[i].selected = i == position
        }
        adapter.notifyDataSetChanged()
    }

    fun setPopupListener(listener: OnPartPopupListener?) {
        mPartPopupListener = listener
    }

    interface OnPartPopupListener {
        fun click(dialog: MDCoustomDialog?, data: PayData, position: Int)
    }


    /**
     * Binds one PayData per row from the item_choose_pay_view layout.
     */
    class CommonDialogAdapter(data: List<PayData>) : BaseQuickAdapter<PayData, BaseViewHolder>(R.layout.item_choose_pay_view, data as MutableList<PayData>) {
        override fun convert(helper: BaseViewHolder, item: PayData) {
            // Bank transfer is free; other methods show their fee rate as a percentage
            val tip=if (item.name=="银行转账")
                "免手续费"
            else{
                // The rate is scaled to a percentage with one decimal place, rounded half up: a
                // feeRate of 0.006 shows 0.6, and 0.0125 shows 1.3.
                val showRate = BigDecimal(item.feeRate).multiply(BigDecimal(100))
                "收取${showRate.setScale(1, BigDecimal.ROUND_HALF_UP)}%的手续费"
            }
            val ivPay = helper.getView<ImageView>(R.id.iv_pay)
            helper.setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_tip, tip)

            // Without an icon URL, ids "1", "2" and "3" fall back to bundled images; any other id
            // makes no display call.
            if (TextUtils.isEmpty(item.icon)) {
                when (item.id) {
                    "1" -> AsynImageUtil.display(R.mipmap.ic_bank_pay, ivPay)
                    "2" -> AsynImageUtil.display(R.mipmap.ic_wx, ivPay)
                    "3" -> AsynImageUtil.display(R.mipmap.ic_alipay, ivPay)
                }
            } else {
                AsynImageUtil.display(item.icon, ivPay)
            }
            val check = helper.getView<ImageView>(R.id.iv_check)
            // The check image mirrors the selected flag set by the click handler.
            if(item.selected){
                check.setImageResource(R.mipmap.ic_check_blue)
            }else{
                check.setImageResource(R.mipmap.ic_uncheck_red)
            }
        }

    }
}
