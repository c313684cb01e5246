/*
 * Holds the list of payment options, each a PayData from the base library.
 */
package com.ch999.user.data

import com.ch999.baselib.data.PayData

data class PaymentData (
    var payment: List<PayData>
)
