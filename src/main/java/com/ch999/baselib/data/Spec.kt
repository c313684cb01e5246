/*
 * Groups SpecValue options under a title, with an order and an optional rank tip.
 */
package com.ch999.baselib.data

data class Spec(
    var list: MutableList<SpecValue>,
    var order: Int,
    var rankTips: String,
    var showRankTips: Boolean,
    var title: String
)
