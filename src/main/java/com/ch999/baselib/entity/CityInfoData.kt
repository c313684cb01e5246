/*
 * City lookup result: status and info strings plus a nested Regeocode object.
 */
package com.ch999.baselib.entity

data class CityInfoData(
    var info: String,
    var infocode: String,
    var regeocode: Regeocode,
    var status: String
)
