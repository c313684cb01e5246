/*
 * Holds one settings entry: an image path, a link, a top margin and a title.
 */
package com.ch999.user.data

data class SettingData(
    var imagePath: String,
    var link: String,
    var marginTop: Double,
    var title: String
)
