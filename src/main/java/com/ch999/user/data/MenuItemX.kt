/*
 * Tree-shaped menu entry: children nests further MenuItemX values, alongside text, images, links
 * and sort order.
 */
package com.ch999.user.data

data class MenuItemX(
    var children: List<MenuItemX>,
    var cityId: String,
    var cityName: String,
    var description: String,
    var device: String,
    var extra: String,
    var hideFlag: Int,
    var id: String,
    var image: String,
    var image2: String,
    var link: String,
    var link2: String,
    var sortNum: Int,
    var text: String,
    var title: String,
    var type: String
)
