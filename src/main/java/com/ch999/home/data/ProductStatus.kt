/*
 * Pairs a text with a color string and a Double alpha, none of them nullable.
 */
package com.ch999.home.data

data class ProductStatus(
    var alpha: Double,
    var color: String,
    var text: String
)
