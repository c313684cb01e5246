/*
 * Settings a map view applies when it is set up, with zoom, compass and location controls all as
 * plain flags. LogoPosition gives each corner or edge a matching integer for the Tencent map.
 */
package com.ch999.lib.map.core.data

/**
 * 地图初始化配置
 */
class MapConfig {
    var isZoomControlsEnabled = false
    var isZoomGesturesEnabled = true
    var isCompassEnabled = false
    var isMyLocationButtonEnabled = false
    var isMyLocationEnabled = true
    var logoPosition = LogoPosition.BOTTOM_LEFT

    /**
     * Logo 位置，tencent 为腾讯地图对应的值
     */
    enum class LogoPosition(val tencent: Int) {
        BOTTOM_LEFT(0),
        BOTTOM_CENTER(1),
        BOTTOM_RIGHT(2),
        TOP_LEFT(3),
        TOP_CENTER(4),
        TOP_RIGHT(5)
    }
}
