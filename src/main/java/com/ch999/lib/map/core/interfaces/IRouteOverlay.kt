/*
 * Base class for drawing a route result on a given map view. addToMap does the drawing.
 */
package com.ch999.lib.map.core.interfaces

import android.content.Context

/**
 * 把路线规划结果画到地图上，实现类需有 (Context, IMapView, RouteResult) 构造方法
 */
abstract class IRouteOverlay(
    protected val context: Context,
    protected val mapView: IMapView,
    protected val routeResult: RouteSearch.RouteResult
) {
    abstract fun addToMap()
}
