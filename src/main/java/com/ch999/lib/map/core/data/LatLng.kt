package com.ch999.lib.map.core.data

/**
 * 经纬度坐标
 */
data class LatLng(
    val lat: Double,
    val lng: Double
)
