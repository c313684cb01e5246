/*
 * Builds and runs two HTTP requests, a GET for an order's logistics data and a POST for one
 * carrier's tracking log, and hands each response to the caller's ResultCallback.
 */
package com.ch999.product.view.logistics

import android.content.Context
import com.ch999.baselib.request.ResultCallback
import com.ch999.product.entity.DeliveryDetailData
import com.ch999.product.entity.WuliuLogs
import com.gardevex.baselib.http.OkHttpUtils
import java.util.Date

class OrderControl {
//   物流
fun requestDeliveryData(context: Context?, orderID: String?, callback: ResultCallback<DeliveryDetailData>) {
      // The context is force-unwrapped as the request tag, so a null context throws before any
      // request is sent.
      OkHttpUtils().get()
              .url("https://m.shop.example/web/api/order/logistics/v2")
            .param("orderId", orderID)
            .tag(context!!)
            .build().execute(callback)
}
     //单独处理物流公司
    fun getWuliuLog(context: Context?, wlCompany: String?, wlNum: String?, callBack: ResultCallback<WuliuLogs?>){
        OkHttpUtils().post()
                     .url("https://m.shop.example/web/api/webView/webApi.aspx")
                .param("act","wuliuLog")
                .param("wlCompany",wlCompany)
                .param("wlNum",wlNum)
                .param("t",""+ Date().time)
                .tag(context!!)
                .build().execute(callBack)
    }
}
