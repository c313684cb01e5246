package com.ch999.home.data

/**
 *  城市库存
 */
data class CityStock(
    var name: String,
    var statusText: String,
    var status: String
)
