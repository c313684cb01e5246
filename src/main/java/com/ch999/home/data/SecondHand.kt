/*
 * Mutable data class pairing a price string with a url string.
 */
package com.ch999.home.data

data class SecondHand(
    var price: String,
    var url: String
)
