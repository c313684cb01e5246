/*
 * Holds a recharge amount as text, a comment and fids.
 */
package com.ch999.user.data.requestentity

data class RechargeRequestData(
    var chargePrice: String,
    var comment: String,
    var fids: List<String>
) {
}
