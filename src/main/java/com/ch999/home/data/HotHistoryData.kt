/*
 * Groups Advertise entries, history and hotSearch strings, a SearchExtr, and UrlSearche entries.
 */
package com.ch999.home.data

data class HotHistoryData(
    var advertise: List<Advertise>,
    var history: List<String>,
    var hotSearch: List<String>,
    var searchExtr: SearchExtr,
    var urlSearches: List<UrlSearche>
)
