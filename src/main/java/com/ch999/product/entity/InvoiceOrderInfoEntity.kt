package com.ch999.product.entity

/**
 * Invoice facts of an order: its id, the invoice title and tax number, the state and whether an
 * invoice may still be applied for.
 */
data class InvoiceOrderInfoEntity(
    var orderId: String? = null,
    var title: String? = null,
    var taxNumber: String? = null,
    var status: Int = 0,
    var statusText: String? = null,
    var canApply: Boolean = false
)
