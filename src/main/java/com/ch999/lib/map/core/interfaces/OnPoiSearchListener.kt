/*
 * Gets each place search's PoiResult, on success and on failure alike.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiResult

/**
 * 地点检索回调
 */
interface OnPoiSearchListener {
    fun onPoiSearched(result: PoiResult)
}
