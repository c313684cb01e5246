/*
 * Result of turning an address into coordinates. isSuc and getCode return isSuccess and
 * httpErrorCode.
 */
package com.ch999.lib.map.core.data

/**
 * 地理编码结果
 */
class GeocodeResult(
    val isSuccess: Boolean,
    val httpErrorCode: Int,
    val latLng: LatLng? = null,
    val httpErrorMsg: String? = null
) {
    fun isSuc(): Boolean = isSuccess

    fun getCode(): Int = httpErrorCode
}
