/*
 * Pairs a mutable name with a status text; equality compares both.
 */
package com.ch999.home.data

data class Inventory(
    var name: String,
    var statusText: String
)
