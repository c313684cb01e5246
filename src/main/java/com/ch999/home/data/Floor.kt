/*
 * Mutable record of a floor's styling, identifiers, title, type and content.
 */
package com.ch999.home.data

import java.util.ArrayList

data class Floor(
    var backgroundColor: String,
    var backgroundPicture: String,
    var content: ArrayList<Content>,
    var floorStyleId: String,
    var hasInterval: Boolean,
    var hasPadding: Boolean,
    var id: String,
    var level: String,
    var title: String,
    var type: Int,
    var param: Boolean = false
)
