/*
 * Pairs an order id with a Long time, implementing Serializable so instances can be serialized.
 */
package com.ch999.baselib.data

import java.io.Serializable

class OrderSpData(
    var orderId: String,
    var time: Long
) : Serializable
