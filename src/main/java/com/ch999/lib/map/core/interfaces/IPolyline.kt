/*
 * Handle to a polyline added through IMapView.addPolyline.
 */
package com.ch999.lib.map.core.interfaces

/**
 * 地图上的折线
 */
interface IPolyline {
    fun remove()
}
