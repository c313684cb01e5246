/*
 * Receives the results of both lookup directions, one method each, so a single listener object can
 * serve forward and reverse searches.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.GeocodeResult
import com.ch999.lib.map.core.data.RegeocodeResult

/**
 * 地理编码 / 逆地理编码回调
 */
interface OnGeocodeSearchListener {
    fun onRegeocodeSearched(result: RegeocodeResult)

    fun onGeocodeSearched(result: GeocodeResult)
}
