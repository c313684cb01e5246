/*
 * Hands the host the new position as a LocationBean on every change.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LocationBean

/**
 * 地图定位蓝点位置变化回调
 */
interface OnMyLocationChangeListener {
    fun onMyLocationChange(bean: LocationBean)
}
