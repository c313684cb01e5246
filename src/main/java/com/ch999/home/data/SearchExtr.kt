/*
 * Mutable data class that holds one Discovery value and one HotSearch value together.
 */
package com.ch999.home.data

data class SearchExtr(
    var discovery: Discovery,
    var hotSearch: HotSearch
)
