package com.ch999.lib.map.core.data

/**
 * 一条规划路线：距离（米）、时间（分钟）、分段
 */
class RoutePath(
    val distance: Float,
    val duration: Float,
    val steps: MutableList<RouteStep>
)
