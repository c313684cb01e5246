/*
 * Carries one content entry's text, image, link, price and stock fields as a mutable data class.
 * Every field is non-null and has no default, so each must be supplied when it is built. Equality
 * and copy cover all fields, including the product list and strockData.
 */
package com.ch999.home.data

data class Content(
    var all: Boolean,
    var bgColor: String,
    var clientType: String,
    var description: String,
    var frequency: String,
    var hint: String,
    var id: String,
    var imagePath: String,
    var imagePath2: String,
    var imageSize: String,
    var link: String,
    var positionId: String,
    var ppid: String,
    var price: String,
    var priceText: String,
    var product: List<Any>,
    var promotionTagImg: String,
    var sellingPoint: String,
    var title: String,
    var type: Int,
    var unit: String,
    var strockData: ProductStockData
)
