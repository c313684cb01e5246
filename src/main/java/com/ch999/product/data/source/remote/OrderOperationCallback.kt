/*
 * Handles the order buttons: it cancels with a reason picker, deletes after a confirm dialog,
 * repurchases, and opens links. Each request goes through the given data source with this object
 * as the callback. The order id must be set with setOrderId before a cancel, delete or repurchase
 * action, since each of them reads it. The chosen cancel reason and its id are kept in shared
 * fields between dialog clicks. Subclasses must handle deletion success and may override the
 * cancel hooks.
 */
package com.ch999.product.data.source.remote

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.ch999.baselib.request.BaseHttpCallBack
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.commonUI.CancelOrderDialog
import com.ch999.jiuxun.base.utils.JiuxunUITools
import com.ch999.product.R
import com.ch999.product.data.requestdata.OrderOperationData
import com.ch999.product.entity.ButtonsBean
import com.ch999.product.entity.NewOrderData
import com.ch999.product.entity.OrderRebuyData
import com.gardevex.mylib.Tools.Tools

/**
 * ------------------DESCRIPTION-----------------
 * 订单取消，删除回调
 * ----------------------------------------------
 */
abstract class OrderOperationCallback(var mContext: Context,
                                      var mHttDataSource: OrderRelatedHttpDataSource) : BaseHttpCallBack {

    /**
     * Label of the reason chosen in the cancel dialog; while it is empty, submit is refused.
     */
    var mOrderCancelInfo: String =""
    /**
     * Value of the chosen reason, or empty when dataList has no entry at the clicked position.
     */
    var mOrderCancelId: String =""
    private var mOrderId: String =""

    fun requestOperationOrder( data: ButtonsBean,dataList: List<NewOrderData.OrderCancerReasonsBean>?) {
        // Actions other than the four handled here are ignored. For example, "delete" with no
        // actionParams sends an empty repair type.
        when (data.action) {
            "cancel" -> {
                cancelOrder(
                    dataList
                )
            }
            "repurchase" -> {
                mHttDataSource.requestRebuy(
                    mContext, OrderOperationData(
                        mOrderId
                    ), this
                )
            }
            "delete" -> {
                getConfirmDialog(
                    "确定需要删除此订单么", "温馨提示",
                    "确定", "取消", data.actionParams?.repairType ?: ""
                )
            }
            "url" -> {
                RouterUtil.openUrl(mContext,data.url)
            }
        }

    }

    fun onRebuy(data: OrderRebuyData) {
        // Joins the basket ids with commas, so ["12","34"] becomes "12,34"; a null list yields an
        // empty string.
        val jsonArray = StringBuilder()
        data.basketId?.forEachIndexed { index, s ->
            if (index > 0) {
                jsonArray.append(",")
            }
            jsonArray.append(s)
        }
        // When the dialog flag is set, the edit page opens only from the dialog's button, and not
        // at all if the dialog is null.
        if (data.dialogFlag) {
            data.dialog?.let {
                JiuxunUITools.showDialogBeanMsgDialog(
                    mContext,
                    it,
                    null
                ) { v, d -> openOrderEditPage(jsonArray.toString()) }
            }
        } else {
            openOrderEditPage(jsonArray.toString())
        }
    }

    fun setOrderId(orderId: String) {
        mOrderId = orderId
    }

    /***************************************************删除订单**************************************************/

    fun getConfirmDialog(msg: String, title: String, ok: String, no: String, type: String) {
       // Only the positive button sends the delete request, using mOrderId and the given type; the
       // negative button has no listener.
       CustomMsgDialog.showMsgDialogClickTwo(mContext, title, msg,
            ok, no, false,
            { v, i -> mHttDataSource.requestDeleteOrder(mContext, mOrderId, type, this) },
            null
        )
    }

    abstract fun onDeleteOrderSuc()

    /***************************************************删除订单**************************************************/

    /***************************************************取消订单**************************************************/

    open fun onCancelOrderRefresh() {

    }

    open fun onCancelOrderSuc() {

    }

    fun cancelOrder(dataList: List<NewOrderData.OrderCancerReasonsBean>?) {
        // Labels keep the order of dataList, so a clicked position maps back to the same entry for
        // its value.
        var myOrderCancelItems = ArrayList<String>()
        dataList?.forEach {
            myOrderCancelItems.add(it.label)
        }
        val orderCancelDialog = CancelOrderDialog(mContext, "", myOrderCancelItems)
        orderCancelDialog.setOnClickListener(object : CancelOrderDialog.OnClickListener {
            override fun onClickCommit(position: Int) {
                // Picking a reason only records it; nothing is sent until submit.
                mOrderCancelInfo = myOrderCancelItems[position]
                mOrderCancelId = dataList?.getOrNull(position)?.value ?: ""
            }

            override fun onClickCancle() {
                mOrderCancelInfo=""
                mOrderCancelId=""
                orderCancelDialog.dismiss()
            }

            override fun onClickSubmit(reason: String) {
                // Submit first checks that a reason was picked, then that a reason containing
                // "其他原因" has typed text. Only then does it dismiss the dialog and send the
                // request.
                if (Tools.isEmpty(mOrderCancelInfo)) {
                    CustomMsgDialog.showToastDilaog(mContext, "请选择取消原因")
                    return
                } else if (mOrderCancelInfo.contains("其他原因") && Tools.isEmpty(reason)) {
                    CustomMsgDialog.showToastDilaog(mContext, "请填写原因")
                    return
                } else {
                    orderCancelDialog.dismiss()
                    // "其他原因" sends the typed text as an input reason (type 2); any other reason
                    // sends its label as chosen on the page (type 1).
                    val typed = mOrderCancelInfo.contains("其他原因")
                    val operationData = OrderOperationData(
                        mOrderId,
                        mOrderCancelId,
                        if (typed) "2" else "1",
                        if (typed) reason else mOrderCancelInfo
                    )
                    mHttDataSource.requestCancellationOrder(mContext,
                        operationData,this@OrderOperationCallback)
                }
            }
        })
        orderCancelDialog.show()
        setCancelBtBlue(orderCancelDialog)
    }

    private fun openOrderEditPage(orderIds: String) {
        val bundle = Bundle()
        bundle.putString("orderIds",orderIds)
        // The joined ids reach the order edit page under the key orderIds.
        RouterUtil.openUrl(mContext,"app/native/orderEdit",bundle)
    }

    private fun setCancelBtBlue(orderCancelDialog: CancelOrderDialog) {
        try {
            // Reads the dialog's private mSubmit field by reflection to recolour the submit
            // button. If the field is missing or is not a TextView, the exception is rethrown to
            // whoever called cancelOrder, and by then the dialog is already shown.
            val mSubmitField = CancelOrderDialog::class.java.getDeclaredField("mSubmit")
            mSubmitField.isAccessible = true
            val mSubmit = mSubmitField[orderCancelDialog] as TextView
            mSubmit.setBackgroundResource(R.color.blue_master)
        } catch (e: Throwable) {
            throw e
        }
    }

    /***************************************************取消订单**************************************************/

}
