/*
 * Wraps a single balance value, kept as a String, not a number.
 */
package com.ch999.baselib.data

data class BalanceData(
    var balance: String
)
