/*
 * Mutable data class that wraps a list of ProductStockData records as one value.
 */
package com.ch999.home.data

data class ProductStockListData(
    var list: List<ProductStockData>
)
