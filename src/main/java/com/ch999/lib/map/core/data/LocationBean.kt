/*
 * Holds one location result, with zero coordinates and empty strings as defaults. errorCode starts
 * at -1, so isSuc stays false until a provider sets it to 0.
 */
package com.ch999.lib.map.core.data

import android.location.Location

/**
 * 定位结果
 */
data class LocationBean (
        var latLng : LatLng = LatLng(0.0,0.0),
        var accuracy : Float = 0.0f,
        var altitude : Double = 0.0,
        var address : String = "",
        var provinceName : String = "",
        var cityName : String = "",
        var cityId : String = "",
        var errorCode : Int = -1,
        var errorMsg : String = "",
        var originalLatLng : LatLng = LatLng(0.0,0.0),
        //额外的
        var locationExtra: Location? = null
){
    fun isSuc():Boolean = errorCode == 0

    override fun toString(): String {
        // Adds the derived isSuc flag and leaves out accuracy, altitude and locationExtra.
        return "LocationBean(isSuc=${isSuc()}, latLng=$latLng, address=$address, provinceName=$provinceName, cityName=$cityName, cityId=$cityId, errorCode=$errorCode, errorMsg=$errorMsg, originalLatLng=$originalLatLng)"
    }
}
