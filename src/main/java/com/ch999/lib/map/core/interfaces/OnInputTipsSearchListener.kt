/*
 * Gets each input-tips query's PoiResult, whether the query succeeded or failed.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiResult

/**
 * 输入提示回调
 */
interface OnInputTipsSearchListener {
    fun onInputTipsSearched(result: PoiResult)
}
