/*
 * Handle to one marker already on the map. remove takes it off the map.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LatLng

/**
 * 地图上的 Marker
 */
interface IMarker {
    fun setPosition(latLng: LatLng?)

    fun getPosition(): LatLng?

    fun showInfoWindow()

    /**
     * 旋转角度，正北为 0，顺时针
     */
    fun setRotateAngle(angle: Float)

    fun remove()
}
