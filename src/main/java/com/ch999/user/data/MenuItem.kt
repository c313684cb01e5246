/*
 * Groups MenuItemX entries under a titled section with an id and sort number.
 */
package com.ch999.user.data

data class MenuItem(
    var id: String,
    var items: List<MenuItemX>,
    var sortNum: Int,
    var title: String
)
