/*
 * Mutable holder of four string values for a request.
 */
package com.ch999.baselib.data

data class AliPayRequestData(
    var sub_id: String,
    var price: String,
    var t: String,
    var payType: String = "9"
)
