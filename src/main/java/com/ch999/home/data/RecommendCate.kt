package com.ch999.home.data

/**
 * A category suggested above a product list result: its id, name, picture and the link it opens.
 */
data class RecommendCate(
    var id: Int = 0,
    var name: String = "",
    var imagePath: String = "",
    var link: String = ""
)
