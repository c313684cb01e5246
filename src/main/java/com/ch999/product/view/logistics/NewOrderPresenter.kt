/*
 * Connects an IOrderView to location lookup and to the delivery-data request in OrderControl, and
 * turns each result into a view callback. The OrderControl is built once in init and reused for
 * every request. The Activity is both the context for the location lookup and the context for the
 * request.
 */
package com.ch999.product.view.logistics

import android.app.Activity
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.view.map.LocationSubscriber
import com.ch999.baselib.view.map.RxLocation
import com.ch999.product.entity.DeliveryDetailData
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.utils.Gps
import okhttp3.Call

class NewOrderPresenter
constructor(var context: Activity,var view:IOrderView )
{
    var control:OrderControl

init {
    control= OrderControl()
}
    fun location(){
        RxLocation.get().locate(context).subscribe(object : LocationSubscriber(){
            override fun onLocatedSucc(gps: Gps) {
                view.getLocation(gps)
            }

            override fun onNext(gps: Gps) {
                super.onNext(gps)
            }

            // Location failures are not passed on to the view, so getLocation is called only on
            // success.
            override fun onLocatedFail(e: Throwable) {
            }
        })
    }
    fun getDeliveryData(orderid: String?) {
        control.requestDeliveryData(context, orderid,object : ResultCallback<DeliveryDetailData>(context) {
            override fun onSucc(deliveryDetailData: DeliveryDetailData, s: String?, s1: String?, id:Int) {
                view.getDeliveryData(deliveryDetailData)

            }

            // Cached data reaches the view only when there is no network; with a network the view
            // waits for onSucc.
            override fun onCache(response: DeliveryDetailData?, id: Int) {
                super.onCache(response, id)
                if (!Tools.isNetworkAvailable(context)){
                    view.getDeliveryData(response)
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                view.onFail(e.message)
            }})
    }
}
