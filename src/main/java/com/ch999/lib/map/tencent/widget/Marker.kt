/*
 * Forwards marker operations to a Tencent marker, converting coordinates in both directions.
 */
package com.ch999.lib.map.tencent.widget

import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.interfaces.IMarker
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.tencentmap.mapsdk.maps.model.Marker as TencentMarker

/**
 * 腾讯地图 Marker 的包装；地图没有加上的 Marker（为 null）时各操作无效
 */
class Marker(private val marker: TencentMarker?) : IMarker {

    override fun setPosition(latLng: LatLng?) {
        // A null or unconvertible position leaves the marker where it is.
        latLng.convert()?.let { marker?.position = it }
    }

    override fun getPosition(): LatLng? = marker?.position.convert()

    override fun showInfoWindow() {
        marker?.showInfoWindow()
    }

    override fun setRotateAngle(angle: Float) {
        marker?.rotation = angle
    }

    override fun remove() {
        marker?.remove()
    }
}
