/*
 * Serializable holders describing a button: its text, colour, target url, an action string and a
 * nested parameter object carrying ids, share content and dialog data. The companion holds fixed
 * action code strings, and OrderExtraData bundles order fields with cancel reasons.
 */
package com.ch999.product.entity

import com.ch999.baselib.entity.DialogBean
import com.ch999.baselib.entity.ShareData
import com.ch999.baselib.entity.ShareLabelBean

import java.io.Serializable

class ButtonsBean : Serializable {
    var action: String? = null
    var text: String? = null
    var fontColor: String? = null
    var url: String? = null
    var invoiceApply = false
    var actionParams: ActionParamsBean? = null

    /**
     * Being inner, each instance keeps a reference to its enclosing ButtonsBean, so creating one
     * needs an outer instance and Java serialization writes that outer object too.
     */
    inner class ActionParamsBean : Serializable {
        var id: String? = null
        var type: String? = null
        var dialogFlag = false
        var dialog: DialogBean? = null
        var repairType: String? = null
        var basketId: String? = null
        var orderId: String? = null
        var imei: String? = null
        var commentType: String? = null
        var code: String? = null
        var imgUrl: String? = null
        var path: String? = null
        var link: String? = null
        var title: String? = null
        var desc: String? = null
        var subLabel: String? = null
        var label: List<ShareLabelBean?>? = null
        var setupParams:ShareData.SetupParams? = null
    }

    companion object {
        const val BUY_AGAIN = "repurchase"
        const val ORDER_DYNAMICS = "url"
        const val PAYMENT = "pay"
        const val ORDER_CANCELLATION = "cancel"
        const val DELETE = "delete"
    }

    /**
     * Unlike ActionParamsBean this class is not inner, so it can be built without a ButtonsBean.
     */
    class OrderExtraData(var orderId: String, var tradeDate: String, var business: String, var deliveryType: Int) :
        Serializable {
        var orderCancerReasons: List<NewOrderData.OrderCancerReasonsBean?>? = null
    }
}
