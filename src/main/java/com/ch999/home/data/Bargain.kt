/*
 * Pairs price and url, both kept as mutable strings, not numbers.
 */
package com.ch999.home.data

data class Bargain(
    var price: String,
    var url: String
)
