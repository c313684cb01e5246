package com.ch999.product.entity

/**
 * Pay state of an order (order/OrderCallback): whether it is paid, with the state's text.
 */
data class OrderPayStateEntity(
    var orderId: String? = null,
    var payState: Int = 0,
    var isPaid: Boolean = false,
    var text: String? = null
)
