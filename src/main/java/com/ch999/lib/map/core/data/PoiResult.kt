/*
 * Result of a place search: success flag, code, a list of places or a message.
 */
package com.ch999.lib.map.core.data

/**
 * 地点检索结果
 */
class PoiResult(
    val isSuccess: Boolean,
    val code: Int,
    val pois: List<PoiItem>? = null,
    val msg: String? = null
) {
    fun isSuc(): Boolean = isSuccess
}
