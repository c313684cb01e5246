/*
 * Lets core code remove a Tencent polyline; with a null polyline, remove does nothing.
 */
package com.ch999.lib.map.tencent.widget

import com.ch999.lib.map.core.interfaces.IPolyline
import com.tencent.tencentmap.mapsdk.maps.model.Polyline as TencentPolyline

/**
 * 腾讯地图折线的包装
 */
class Polyline(private val polyline: TencentPolyline?) : IPolyline {
    override fun remove() {
        polyline?.remove()
    }
}
