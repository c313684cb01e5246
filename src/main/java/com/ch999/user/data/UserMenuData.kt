/*
 * Describes one menu group: id, title, url, sort number and its MenuItem list.
 */
package com.ch999.user.data

data class UserMenuData(
    var id: String,
    var items: List<MenuItem>,
    var sortNum: Int,
    var title: String,
    var url: String
)
