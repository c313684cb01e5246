/*
 * Groups RechargeCell records under a month string, nested in RechargeData's items.
 */
package com.ch999.user.data

data class RechargeItem(
    var cell: List<RechargeCell>,
    var month: String
)
