/*
 * Carries the same sixteen fields as Item, yet as a separate class an ItemX never equals an Item.
 */
package com.ch999.home.data

data class ItemX(
    var children: List<Any>,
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
