/*
 * Holds one entry's title, image, link, description, count, badge number with its colors, and hint
 * tag.
 */
package com.ch999.user.data

data class Item(
    var badge: Int,
    var badgeColor: BadgeColor,
    var count: String,
    var description: String,
    var hintTag: HintTag,
    var imagePath: String,
    var link: String,
    var title: String
)
