/*
 * Starts payments from a held Context. WeChat payment opens a WeChat mini program with the order
 * details in its path, and the other channel goes through the UnifyPay plugin, whose result is
 * forwarded to an OnAliPayResult callback. isWXAppInstalledAndSupported can be checked before
 * openWxPay; openWxPay itself does not check it.
 */
package com.ch999.baselib.utils

import android.content.Context
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayHelper(private var context: Context) {

    fun isWXAppInstalledAndSupported(): Boolean {
        val wxApi = WXAPIFactory.createWXAPI(context, null)
        wxApi.registerApp("YOUR_WX_APP_ID")
        // Requires WeChat to be installed and its reported API support level to reach the fixed
        // threshold.
        return wxApi.isWXAppInstalled && wxApi.wxAppSupportAPI >= 0x22000001
    }

    /**
     *  @subId 订单ID
     *  @payType 订单类型
     *  @price 支付金额
     */
    fun openWxPay(subId: String, payType: Int, price: String) {
        val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req().apply {
            // The current millisecond timestamp is added as t, so each launch path differs.
            val t = System.currentTimeMillis().toString()
            userName = "YOUR_MINI_PROGRAM_ID"
            path = "tradePages/pay/index?sub_id=$subId&payType=$payType&price=$price&t=$t&source=2"
            miniprogramType = 0
        }
        wxApi.sendReq(req)
    }

    /**
     *  支付宝支付
     */
    fun openAliPay(params: String, listener: OnAliPayResult) {
        val payRequest = UnifyPayRequest()
        payRequest.payChannel = "02"
        payRequest.payData = params
        UnifyPayPlugin.getInstance(context).apply {
            // The listener is set before sending, so the plugin's result code and info reach the
            // caller's payResult.
            setListener { resultCode, resultInfo -> listener.payResult(resultCode, resultInfo) }
            sendPayRequest(payRequest)
        }
    }

    interface OnAliPayResult {
        fun payResult(resultCode: String, resultInfo: String)
    }
}
