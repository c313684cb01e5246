/*
 * Reverse geocoding result. isSuc and getCode return isSuccess and httpErrorCode. getCityName
 * returns the regeocodeAddress field itself.
 */
package com.ch999.lib.map.core.data

/**
 * 逆地理编码结果
 */
class RegeocodeResult(
    val regeocodeAddress: String? = null,
    val regeocodeAddressCityCode: String? = null,
    val isSuccess: Boolean,
    val httpErrorCode: Int
) {
    fun isSuc(): Boolean = isSuccess

    fun getCode(): Int = httpErrorCode

    fun getCityName(): String? = regeocodeAddress
}
