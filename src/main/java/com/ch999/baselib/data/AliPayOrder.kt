/*
 * Mutable data holder that groups an order's string fields with a nested AppPayRequest and an
 * integer totalAmount.
 */
package com.ch999.baselib.data

/**
 * Every property is in the primary constructor, so generated equals, hashCode and copy use all of
 * them.
 */
data class AliPayOrder(
    var appPayRequest: AppPayRequest,
    var connectSys: String,
    var delegatedFlag: String,
    var errCode: String,
    var merName: String,
    var merOrderId: String,
    var mid: String,
    var qrCode: String,
    var responseTimestamp: String,
    var seqId: String,
    var settleRefId: String,
    var srcReserve: String,
    var status: String,
    var targetMid: String,
    var targetStatus: String,
    var targetSys: String,
    var tid: String,
    var totalAmount: Int
)
