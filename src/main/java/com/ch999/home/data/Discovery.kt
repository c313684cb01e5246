/*
 * Groups a list of Item entries under one section's icon, id, title and sortNum.
 */
package com.ch999.home.data

data class Discovery(
    var icon: String,
    var id: String,
    var items: List<Item>,
    var sortNum: Int,
    var title: String
)
