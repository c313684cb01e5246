/*
 * Mutable data class pairing a has flag with link and text strings.
 */
package com.ch999.home.data

data class Rank(
    var has: Boolean,
    var link: String,
    var text: String
)
