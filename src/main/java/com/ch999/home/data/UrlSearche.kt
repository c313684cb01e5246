/*
 * Keyword search entry paired with separate app and pc URL strings.
 */
package com.ch999.home.data

data class UrlSearche(
    var appUrl: String,
    var id: String,
    var keyword: String,
    var pcUrl: String
)
