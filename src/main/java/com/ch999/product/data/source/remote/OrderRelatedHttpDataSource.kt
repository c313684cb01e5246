/*
 * Wraps the shop's order HTTP endpoints: order list and detail, order confirmation and its stock
 * data, submission, nearest city and store, pay-password checks, payment state, rebuy, delete and
 * cancel. Each method builds a new OkHttpUtils request tagged with the caller's context and
 * forwards the parsed result to an OrderHttpCallback or OrderOperationCallback. Most methods call
 * onStartRequest first. On success they call one specific callback and then onCompleteRequest; on
 * failure they call onRequestHttpError with the exception message, or an empty string. Apart from
 * the endpoint constants, the class keeps no state shared between calls. Order submission alone
 * parses the raw JSON itself and reports unexpected bodies to Bugly.
 */
package com.ch999.product.data.source.remote

import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.ch999.baselib.entity.StockStateTimeData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.request.UserResultCallback
import com.ch999.product.data.requestdata.NearStoreData
import com.ch999.product.data.requestdata.OrderCommitData
import com.ch999.product.data.requestdata.OrderCreateAsyncData
import com.ch999.product.data.requestdata.OrderOperationData
import com.ch999.product.data.requestdata.OrderRelatedData
import com.ch999.product.data.requestdata.PwdCheckData
import com.ch999.product.entity.CartConfirmOrderEntity
import com.ch999.product.entity.CommitOrderRequestEntity
import com.ch999.product.entity.NewMyOrderData
import com.ch999.product.entity.NewOrderData
import com.ch999.product.entity.OrderPayStateEntity
import com.ch999.product.entity.OrderRebuyData
import com.ch999.product.entity.StoryInfoEntity
import com.gardevex.baselib.http.OkHttpUtils
import com.gardevex.mylib.Tools.Tools
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.Call

class OrderRelatedHttpDataSource {

    /**
     * Endpoint constants used by the request methods below; each method reads exactly one of them.
     */
    val orderTabListUrl = "https://m.shop.example/web/api/order/shopList/v1"
    val orderDetailUrl = "https://m.shop.example/web/api/order/shopDetail/v1"
    /**
     * This one is only a prefix: requestOrderCreate appends the id and "/v2", so id "123" gives
     * this value followed by "123/v2".
     */
    val orderConfirmUrl = "https://m.shop.example/web/api/order/confirm/marketing/"
    val orderConfirmAsyncUrl = "https://m.shop.example/web/api/order/confirm/asyncData/v2"
    val orderCommitUrl = "https://m.shop.example/web/api/order/submitOrder/v1"
    val cityAndNearStoreUrl = "https://m.shop.example/web/api/cityService/cityAndNearStore/v1"
    val havePayPwdUrl = "https://m.shop.example/web/api/order/checkHavePayPwd/v1"
    val checkPayPwdUrl = "https://m.shop.example/app/3_0/UserHandler.ashx"
    val checkOrderStateUrl = "https://m.shop.example/web/api/order/OrderCallback/v1"
    val reBuyUrl = "https://m.shop.example/web/api/order/reBuy/v1"
    val deleteOrderUrl = "https://m.shop.example/web/api/order/delete/v1"
    val cancerOrderUrl = "https://m.shop.example/web/api/order/cancer/v1"

    /**
     * The filter object is sent through requestEntity rather than params, unlike the POST methods
     * further down.
     */
    fun requestOrderTabList(context: Context, data: OrderRelatedData, callback: OrderHttpCallback) {
        callback.onStartRequest()
        OkHttpUtils().get().url(orderTabListUrl)
            .requestEntity(data)
            .tag(context)
            .build()
            .execute(object : ResultCallback<NewMyOrderData>(context) {

                // A cached response takes the same path as a network one, so if both fire, the
                // caller receives the list and onCompleteRequest twice for one request.
                override fun onCache(response: NewMyOrderData?, id: Int) {
                    super.onCache(response, id)
                    callback.onOrderListSuccess(response!!)
                    callback.onCompleteRequest()
                }

                override fun onSucc(
                    response: NewMyOrderData,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    callback.onOrderListSuccess(response)
                    callback.onCompleteRequest()
                }

                // The error paths in this class report only the message and do not call
                // onCompleteRequest, so callers that end a loading state must also do it in
                // onRequestHttpError.
                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                }
            })
    }

    /**
     * 获取订单详情
     */
    fun requestOrderDetail(context: Context, orderId: Int, callback: OrderHttpCallback) {
        // The order id travels as the query parameter "orderId".
        callback.onStartRequest()
        OkHttpUtils().get().url(orderDetailUrl)
            .param("orderId", orderId)
            .tag(context)
            .build()
            .execute(object : ResultCallback<NewOrderData>(context) {
                override fun onSucc(
                    response: NewOrderData,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    callback.onOrderDetailSuccess(response)
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                }

            })
    }

    fun requestOrderCreate(context: Context, id: String, callback: OrderHttpCallback) {
        // This method does not call onStartRequest, but its success path still ends with
        // onCompleteRequest.
        OkHttpUtils().get().url(orderConfirmUrl + id + "/v2").tag(context).build()
            .execute(object : ResultCallback<CartConfirmOrderEntity>(context) {
                override fun onSucc(
                    response: CartConfirmOrderEntity,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    callback.onOrderConfirmSuccess(response)
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                }

            })
    }

    fun requestOrderCreateAsync(context: Context,data : OrderCreateAsyncData,callback: OrderHttpCallback){
        callback.onStartRequest()
        // The whole OrderCreateAsyncData object is posted as form params, and the stock and time
        // result goes to onOrderConfirmStockSuccess.
        OkHttpUtils().post().url(orderConfirmAsyncUrl)
            .params(data)
            .tag(context).build()
            .execute(object :ResultCallback<StockStateTimeData>(context){
                override fun onSucc(
                    response: StockStateTimeData,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    callback.onOrderConfirmStockSuccess(response)
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message?:"")
                }

            })
    }

    /**
     * 提交订单
     */
    fun requestCommitOrder(context: Context, data: OrderCommitData, callback: OrderHttpCallback) {
        callback.onStartRequest()
        // Submission is received as a raw String through UserResultCallback, so the body is parsed
        // here instead of being mapped to an entity.
        OkHttpUtils().post().url(orderCommitUrl)
            .params(data)
            .tag(context)
            .build()
            .execute(object : UserResultCallback<String>(context) {
                override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                    val json = JSON.parseObject(response)
                    // The stock-refresh flag is checked before the code. For a body such as
                    // {"refreshStockFlag":true,"code":5000}, only onOrderRefreshInventory runs.
                    // None of the three branches after it calls onCompleteRequest.
                    if (json.containsKey("refreshStockFlag") && json.getBooleanValue("refreshStockFlag")) {
                        callback.onOrderRefreshInventory("")
                    } else {
                        // fastjson's getIntValue returns 0 when "code" is missing, so only an
                        // explicit 5000 takes this branch. It shows "userMsg" as the error and
                        // then signals onCheckPayPwdError.
                        if (json.getIntValue("code") == 5000) {
                            callback.onRequestHttpError(json.getString("userMsg"))
                            callback.onCheckPayPwdError()
                        } else {
                            // entity stays null if Gson throws, and it is passed on as null in
                            // that case.
                            var entity: CommitOrderRequestEntity? = null
                            try {
                                entity = GsonUtils.fromJson(
                                    json.getString("data"),
                                    CommitOrderRequestEntity::class.java
                                )
                                // A parsed body whose order is missing or has an empty id is
                                // reported but still handed to the success callback.
                                if (entity != null && (entity.order == null || Tools.isEmpty(entity.order.id))) {
                                    reportBug(data, response!!)
                                }
                            } catch (e: Exception) {
                                // A parse failure is reported, not rethrown, so the success
                                // callback below runs anyway.
                                reportBug(data, response!!)
                            }
                            // Callers of onOrderCommitSuccess must handle a null entity, as well
                            // as one without an order.
                            callback.onOrderCommitSuccess(entity)
                            callback.onCompleteRequest()
                        }
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                }
            })
    }

    /**
     * 获取最近门店和城市
     */
    fun reqeustCityAndNearStore(
        context: Context,
        data: NearStoreData,
        callback: OrderHttpCallback
    ) {
        callback.onStartRequest()
        // The NearStoreData is sent through requestEntity, and the result is delivered as a
        // StoryInfoEntity.
        OkHttpUtils().get().url(cityAndNearStoreUrl)
            .requestEntity(data)
            .tag(context)
            .build()
            .execute(object : ResultCallback<StoryInfoEntity>(context) {
                override fun onSucc(
                    response: StoryInfoEntity,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    callback.onCityNearStore(response)
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                }
            })
    }

    fun requestAccountPayPwd(context: Context, callback: OrderHttpCallback) {
        callback.onStartRequest()
        // No parameters are sent; the Boolean body says whether the account has a pay password and
        // goes straight to onAccountIsPayPwd.
        OkHttpUtils().get().url(havePayPwdUrl)
            .tag(context)
            .build()
            .execute(object : ResultCallback<Boolean>(context) {
                override fun onSucc(
                    response: Boolean,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    callback.onAccountIsPayPwd(response)
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                }
            })
    }

    fun reqeustCheckPayPwd(context: Context, data: PwdCheckData, callback: OrderHttpCallback) {
        callback.onStartRequest()
        OkHttpUtils().post().url(checkPayPwdUrl)
            .params(data)
            .tag(context)
            .build()
            .execute(object : ResultCallback<String>(context) {
                // A failed check reports the message and also fires onCheckPayPwdError. As on the
                // other error paths, onCompleteRequest is not called.
                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                    callback.onCheckPayPwdError()
                }

                // The response body is ignored: any successful reply counts as a passed password
                // check.
                override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
                    callback.onCheckPayPwdSuc()
                    callback.onCompleteRequest()
                }
            })
    }

    fun requestCheckOrderPayState(context: Context, id: String, callback: OrderHttpCallback) {
        callback.onStartRequest()
        // It sends the fixed "type" value "1" together with the caller's id.
        OkHttpUtils().get().url(checkOrderStateUrl)
            .param("type", "1")
            .param("id", id)
            .tag(context)
            .build()
            .execute(object : ResultCallback<OrderPayStateEntity>(context) {
                override fun onSucc(
                    response: OrderPayStateEntity,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // The parsed OrderPayStateEntity is not forwarded; the caller only learns that
                    // the request finished.
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                }
            })
    }

    fun requestRebuy(context: Context, data: OrderOperationData, callback: OrderOperationCallback) {
        callback.onStartRequest()
        // Rebuy reports to an OrderOperationCallback, not an OrderHttpCallback, and passes the
        // parsed OrderRebuyData to onRebuy.
        OkHttpUtils().post().url(reBuyUrl)
            .params(data)
            .tag(context)
            .build()
            .execute(object : ResultCallback<OrderRebuyData>(context) {
                override fun onSucc(
                    response: OrderRebuyData,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    callback.onRebuy(response)
                    callback.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.onRequestHttpError(e.message ?: "")
                }
            })
    }

    fun requestDeleteOrder(context: Context, orderId: String, repairType: String, callback: OrderOperationCallback) {
        // Unlike its siblings, this method builds the OrderOperationData itself from the two
        // strings.
        val data = OrderOperationData(orderId = orderId, repairType = repairType)
        callback.onStartRequest()
        OkHttpUtils().post().url(deleteOrderUrl)
                .params(data)
                .tag(context)
                .build()
                .execute(object : ResultCallback<String>(context) {
                    override fun onSucc(
                            response: String,
                            extra: String?,
                            extraMsg: String?,
                            id: Int
                    ) {
                        callback.onDeleteOrderSuc()
                        callback.onCompleteRequest()
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        callback.onRequestHttpError(e.message ?: "")
                    }
                })
    }

    fun requestCancellationOrder(context: Context, data: OrderOperationData, callback: OrderOperationCallback) {
        callback.onStartRequest()
        OkHttpUtils().post().url(cancerOrderUrl)
                .params(data)
                .tag(context)
                .build()
                .execute(object : ResultCallback<String>(context) {
                    override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
                        // The success text goes through onRequestHttpError, so it appears through
                        // the same message channel as errors. It is followed by onCancelOrderSuc
                        // and then onCompleteRequest.
                        callback.onRequestHttpError("取消成功")
                        callback.onCancelOrderSuc()
                        callback.onCompleteRequest()
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        callback.onRequestHttpError(e.message ?: "")
                        // After a failure, onCancelOrderRefresh lets the caller reload the order
                        // state.
                        callback.onCancelOrderRefresh()
                                  }
                })
    }

    /**
     * Sends a caught exception to Bugly whose message holds the submitted data as JSON and the raw
     * response. Nothing is thrown, so submission continues after reporting.
     */
    private fun reportBug(commitOrderEntity: OrderCommitData, result: String) {
        CrashReport.postCatchedException(Throwable("订单失败：" + GsonUtils.toJson(commitOrderEntity) + ", 结果：" + result))
    }


}
