/*
 * Geocoding service contract. Both Asyn methods return nothing, so the listener set through
 * setOnGeocodeSearchListener is the only way results reach the caller.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.RegeocodeQuery

/**
 * 地理编码检索，实现类需有 (Context) 构造方法
 */
interface IGeocodeSearch {
    fun setOnGeocodeSearchListener(listener: OnGeocodeSearchListener)

    /**
     * 逆地理编码（坐标转地址）
     */
    fun getFromLocationAsyn(query: RegeocodeQuery)

    /**
     * 地理编码（地址转坐标）
     */
    fun getFromLocationNameAsyn(query: GeocodeQuery)
}
