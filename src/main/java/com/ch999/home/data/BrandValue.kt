/*
 * Five mutable fields; select defaults to false and still affects equality.
 */
package com.ch999.home.data

data class BrandValue(
    var id: String,
    var imagePath: String,
    var name: String,

    var value: String,
    var select: Boolean = false
)
