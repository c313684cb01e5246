/*
 * Data class for one payment option, with equality and copy over all nine fields.
 */
package com.ch999.baselib.data

data class PayData(
        var feeRate: String,
        var icon: String,
        var id: String,
        var name: String,
        var selected: Boolean,
        var tip: String,
        var bankName: String,
        var bankCardId: String,
        var minAmount: String = "0.0"
)
