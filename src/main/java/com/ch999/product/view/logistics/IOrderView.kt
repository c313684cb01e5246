/*
 * Callbacks a logistics or order screen implements so a presenter can hand it order info, delivery
 * data, location, invoice results and errors.
 */
package com.ch999.product.view.logistics

import com.ch999.baseres.BaseView
import com.ch999.product.entity.InvoiceOrderInfoEntity

interface IOrderView: BaseView {
    fun onSuccOrderInfo(obj:Any)
    fun getDeliveryData(obj:Any?)
    fun getLocation(obj:Any)
    fun getWeChatInvoiceData(status :Boolean,answer:String)
    fun onExpetion(msg: String)
    fun onInvoiceOrder(data: InvoiceOrderInfoEntity)
}
