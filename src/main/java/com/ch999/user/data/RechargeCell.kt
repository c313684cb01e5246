/*
 * Holds one recharge record, with every field, including money, as a string.
 */
package com.ch999.user.data

data class RechargeCell(
    var billId: String,
    var priceText: String,
    var state: String,
    var time: String,
    var title: String,
    var type: String,
    var money: String
)
