/*
 * One recharge application's details: bank info, string amounts, a files list, and a numeric state
 * with its name.
 */
package com.ch999.user.data

data class RechargeDetailData(
    var applyId: Int,
    var bankName: String,
    var bankNumber: String,
    var chargePrice: String,
    var comment: String,
    var curSaveMoney: String,
    var files: List<File>,
    var intime: String,
    var states: Int,
    var statesName: String
)
