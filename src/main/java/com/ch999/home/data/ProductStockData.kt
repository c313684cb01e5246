/*
 * Mutable data class grouping a product's stock fields, with price, limit and status kept as
 * strings rather than numbers.
 */
package com.ch999.home.data

data class ProductStockData(
    var cityStock: CityStock,
    var inventory: Inventory,
    var limit: String,
    var ppid: String,
    var ppids: List<String>,
    var price: String,
    var productName: String,
    var status: String,
    var unit: String
)
