/*
 * Holds one product record as a mutable data class whose generated equals, hashCode and copy use
 * all twenty-one constructor properties.
 */
package com.ch999.baselib.data

/**
 * No property has a default, so every caller must pass all values; product is List<Any>, so its
 * element types are not checked.
 */
data class Product(
    var all: Boolean,
    var bgColor: String,
    var clientType: Int,
    var description: String,
    var frequency: Int,
    var hint: String,
    var id: Int,
    var imagePath: String,
    var imagePath2: String,
    var imageSize: String,
    var link: String,
    var positionId: Int,
    var ppid: String,
    var price: String,
    var priceText: String,
    var product: List<Any>,
    var promotionTagImg: String,
    var sellingPoint: String,
    var title: String,
    var type: Int,
    var unit: String
) {
}
