/*
 * Mutable record of an icon, id, title, sortNum and ItemX list.
 */
package com.ch999.home.data

data class HotSearch(
    var icon: String,
    var id: String,
    var items: List<ItemX>,
    var sortNum: Int,
    var title: String
)
