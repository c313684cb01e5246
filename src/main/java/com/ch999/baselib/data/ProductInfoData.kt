/*
 * Holds one product's details as mutable properties, with price as a String and stock as a
 * CityStrock.
 */
package com.ch999.baselib.data

data class ProductInfoData(
    var config: String,
    var limit: Int,
    var ppid: Int,
    var price: String,
    var productId: Int,
    var productName: String,
    var profile: String,
    var skuName: String,
    var imagePath: String,
    var cityStock: CityStrock
)
