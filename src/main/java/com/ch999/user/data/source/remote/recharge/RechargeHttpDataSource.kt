/*
 * Wraps each recharge, balance and payment endpoint in its own method, which builds a new
 * OkHttpUtils request, tags it with the caller's Context and passes the response to the caller's
 * callback. No state is shared between calls apart from the fixed endpoint fields, so the methods
 * can be called in any order. Results arrive only through the callbacks, never as return values.
 * GET endpoints carry their values as query params, the list and detail endpoints use POST with
 * params, and recharge submission posts a raw JSON string.
 */
package com.ch999.user.data.source.remote.recharge

import android.content.Context

import com.ch999.baselib.data.AliPayOrder
import com.ch999.baselib.data.AliPayRequestData
import com.ch999.baselib.data.BalanceData
import com.ch999.baselib.data.CSharpData
import com.ch999.baselib.data.PagingData
import com.ch999.baselib.request.ResultCallback
import com.ch999.user.data.PaymentData
import com.ch999.user.data.PicTokenData
import com.ch999.user.data.RechargeData
import com.ch999.user.data.RechargeDetailData
import com.gardevex.baselib.http.OkHttpUtils
import com.gardevex.baselib.http.callback.GenericsCallback

class RechargeHttpDataSource {

    /**
     * Same endpoint as picTokenUrl in RegisterHttpDataSource, read only by getPicUpToken.
     */
    private val picTokenUrl = "https://m.mall.example/web/api/fileService/getToken/v1"
    //充值明细
    private val payListUrl = "https://m.mall.example/web/api/member/marketing/balanceLog/v1"
    //充值列表
    private val rechargeListUrl = "https://www.mall.example/web/api/smallShopCharge/list/v2"
    //提交充值申请
    private val commitRechargeUrl = "https://m.mall.example/web/api/smallShopCharge/request/v2"
    //充值详情
    private val rechargeDetailUrl = "https://m.mall.example/web/api/smallShopCharge/findById/v1"
    //查询充值结果
    private val onlineResultUrl = "https://m.mall.example/web/api/order/OrderCallback/v1"
    //充值信息
    private val paymentUrl = "https://www.mall.example/web/api/smallShopCharge/payment/v1"
    //支付宝获取订单接口
    private val aliOrderUrl = "https://www.mall.example/notifypay/chinaums/index.aspx"
    //获取余额
    private val balanceUrl = "https://m.mall.example/web/api/user/marketing/getBalance/v1"

    //获取图片上传token
    fun getPicUpToken(context: Context, callback: ResultCallback<PicTokenData>) {
        OkHttpUtils()
            .get()
            .url(picTokenUrl)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Pages through balance log entries. current and size select the page, type is forwarded as
     * given, and the reply is decoded as PagingData of RechargeData.
     */
    fun getPayList(context: Context, current: Int, size: Int, type: Int, callback: ResultCallback<PagingData<RechargeData>>) {
        OkHttpUtils()
            .get()
            .param("current", current)
            .param("size", size)
            .param("type", type)
            .url(payListUrl)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Takes the same page arguments as getPayList, but this endpoint names them page and rows.
     * stime, etime and status are fixed here, so callers cannot narrow the list through this
     * method.
     */
    fun getRechargeList(context: Context, current: Int, size: Int, callback: ResultCallback<PagingData<RechargeData>>) {
        OkHttpUtils().post()
            .param("page", current)
            .param("rows", size)
            .param("stime", "")
            .param("etime", "")
            .param("status", "")
            .url(rechargeListUrl)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * The json string becomes the request body unchanged, so the caller must serialize the
     * application itself. The reply comes back as a raw String.
     */
    fun commitRecharge(context: Context, json: String, callback: ResultCallback<String>) {
        OkHttpUtils().postString()
            .url(commitRechargeUrl)
            .content(json)
            .tag(context)
            .build()
            .execute(callback)
    }

    fun getRechargePayment(context: Context, callback: ResultCallback<PaymentData>) {
        OkHttpUtils().get()
            .url(paymentUrl)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Looks up a single application by applyId, sent as a POST param rather than in the query
     * string.
     */
    fun getRechargeDetail(context: Context, applyId: String, callback: ResultCallback<RechargeDetailData>) {
        OkHttpUtils().post()
            .url(rechargeDetailUrl)
            .param("applyId", applyId)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Queries the outcome of an online payment by id and type and hands back the raw String for
     * the caller to interpret.
     */
    fun getOnlineRechargeResult(context: Context, id: String, type: String, callback: ResultCallback<String>) {
        OkHttpUtils().get()
            .url(onlineResultUrl)
            .param("type", type)
            .param("id", id)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Unlike the other methods, this one takes a GenericsCallback over CSharpData rather than a
     * ResultCallback. The request values come from data through requestEntity instead of
     * individual params.
     */
    fun getAliPayOrder(
        context: Context,
        data: AliPayRequestData,
        callback: GenericsCallback<CSharpData<AliPayOrder>>
    ) {
        OkHttpUtils().get()
            .requestEntity(data)
            .url(aliOrderUrl)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Fetches the current balance with no query parameters attached.
     */
    fun getBalance(
        context: Context,
        id: String,
        callback: ResultCallback<BalanceData>
    ) {
        OkHttpUtils().get()
            .url(balanceUrl)
            .tag(context)
            .build()
            .execute(callback)
    }
}
