/*
 * Forwards the Tencent map's camera events, both while the camera moves and when it stops, to the
 * core listener in core types.
 */
package com.ch999.lib.map.tencent.widget

import com.ch999.lib.map.core.interfaces.OnCameraChangeListener
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition

/**
 * 腾讯地图视角回调转给 OnCameraChangeListener
 */
class CameraChangeAdapter(private val listener: OnCameraChangeListener) : TencentMap.OnCameraChangeListener {

    /**
     * A position that is null or fails to convert is dropped silently, so the listener only ever
     * sees converted positions.
     */
    override fun onCameraChange(position: CameraPosition?) {
        position.convert()?.let { listener.onCameraChange(it) }
    }

    override fun onCameraChangeFinished(position: CameraPosition?) {
        position.convert()?.let { listener.onCameraChangeFinished(it) }
    }
}
