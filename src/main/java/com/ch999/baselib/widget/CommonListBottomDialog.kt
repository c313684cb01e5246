/*
 * Shows a bottom dialog with a title and a single-choice list built from CommonDialogBean items.
 * showRadioPopupwindow inflates the layout and fills it through setViewData. It then sizes the
 * dialog to 320dp, pins it to the bottom and shows it. Tapping a row marks only that item as
 * selected in the list passed in and then calls the click listener. On dismiss, the first selected
 * item, if any, goes to the dismiss listener. Because the caller's items are changed in place, the
 * selection stays visible to the caller afterwards.
 */
package com.ch999.baselib.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.baselib.R
import com.ch999.baselib.data.CommonDialogBean
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.commonUI.UITools
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonListBottomDialog(context: Context, title: String, list: List<CommonDialogBean>) {

    var mDialog: MDCoustomDialog? = null
    private var mPartPopupListener: OnPartPopupListener? = null
    private var mOnDismissListener: OnDismissListener? = null
    private val mContext = context
    private val mTitle = title
    private val mList = list

    /**
     * Each call builds a new dialog, and mDialog then refers to the latest one.
     */
    fun showRadioPopupwindow() {
        val contentView: View =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_common_bottom, null, false)
        mDialog = MDCoustomDialog(mContext)
        mDialog?.setCustomView(contentView)
        setViewData(contentView)
        mDialog?.setBackgroundColor(Color.TRANSPARENT)
        mDialog?.setDialog_height(UITools.dip2px(mContext, 320f))
        mDialog?.setGravity(Gravity.BOTTOM)
        mDialog?.create()
        mDialog?.dialog?.setOnDismissListener {
            if (mOnDismissListener != null) {
                // If no item is selected, dismissing the dialog calls no listener.
                val dismissData = mList.firstOrNull { it.isSelect == true }
                dismissData ?: return@setOnDismissListener
                mOnDismissListener?.onDismiss(dismissData)
            }
        }
        mDialog?.show()
    }

    private fun setViewData(contentView: View) {
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_part_popup_title)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_part_popup_close)
        val rlv: RecyclerView = contentView.findViewById(R.id.rlv_part_popup_recycler)
        ivClose.setOnClickListener { mDialog!!.dismiss() }
        tvTitle.text = mTitle
        rlv.layoutManager = LinearLayoutManager(mContext)
        val adapter = CommonDialogAdapter(mList)
        rlv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if(mPartPopupListener != null) {
                setListSelect(adapter, position)
                mPartPopupListener!!.click(mDialog, mList[position], position)
            }
        }
    }

    /**
     * For example, with three items and position 1, the flags become false, true, false.
     * notifyDataSetChanged then redraws every row, so the old radio button clears.
     */
    private fun setListSelect(adapter: CommonDialogAdapter, position: Int) {
        for (index in mList.indices) {
            mList[index].isSelect = index == position
        }
        adapter.notifyDataSetChanged()
    }

    fun setPopupListener(mPartPopupListener: OnPartPopupListener?) {
        this.mPartPopupListener = mPartPopupListener
    }

    fun setOnDismissListener(mOnDismissListener: OnDismissListener?) {
        this.mOnDismissListener = mOnDismissListener
    }

    interface OnPartPopupListener {
        fun click(dialog: MDCoustomDialog?, data: CommonDialogBean?, position: Int)
    }

    interface OnDismissListener {
        fun onDismiss(data: CommonDialogBean)
    }

    /**
     * The rows are the same CommonDialogBean objects as mList, so isSelect flags set by
     * setListSelect appear when the rows rebind.
     */
    class CommonDialogAdapter(data: List<CommonDialogBean>) :
        BaseQuickAdapter<CommonDialogBean, BaseViewHolder>(R.layout.item_dialog_bottom, data as MutableList<CommonDialogBean>) {

        override fun convert(holder: BaseViewHolder, item: CommonDialogBean) {
            val rb = holder.getView<RadioButton>(R.id.rb_part_time_popup_radio)
            rb.text = item.name
            // The checked state comes only from isSelect, so it is redrawn correctly after a full
            // refresh.
            rb.isChecked = item.isSelect
        }
    }

}
