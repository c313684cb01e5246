/*
 * Callback for fixes from an IMapLocationClient. Failures also arrive here.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LocationBean

/**
 * 定位结果回调，失败时 LocationBean.isSuc() 为 false
 */
interface MapLocationListener {
    fun onLocationChanged(location: LocationBean)
}
