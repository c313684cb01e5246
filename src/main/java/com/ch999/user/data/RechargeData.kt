/*
 * Names and types a group of RechargeItem lists inside RechargeListData.
 */
package com.ch999.user.data

data class RechargeData(
    var items: List<RechargeItem>,
    var name: String,
    var type: Int
)
