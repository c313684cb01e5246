package com.ch999.lib.map.core.data

/**
 * 路线中的一段：距离（米）与坐标点
 */
class RouteStep(
    val distance: Float,
    val polyline: List<LatLng>,
    val instruction: String? = null
)
