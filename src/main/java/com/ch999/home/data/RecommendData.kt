/*
 * Mutable data class for a brand and product entry, holding integer ids and a count.
 */
package com.ch999.home.data

data class RecommendData(
    var brandId: Int,
    var brandMonopoly: Boolean,
    var count: Int,
    var image: String,
    var link: String,
    var name: String,
    var productId: Int
)
