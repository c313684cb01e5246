/*
 * Mutable pair of strings, nested inside AliPayOrder as appPayRequest.
 */
package com.ch999.baselib.data

data class AppPayRequest(
    var msgType: String,
    var qrCode: String
)
