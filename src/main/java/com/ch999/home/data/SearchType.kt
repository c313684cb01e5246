/*
 * Mutable data class pairing a name string with an integer type.
 */
package com.ch999.home.data

data class SearchType(
    var name: String,
    var type: Int
)
