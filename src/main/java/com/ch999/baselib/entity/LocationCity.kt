/*
 * Holds two nullable regions from a location lookup; each names a province, city and county by id,
 * and the ids default to 0.
 */
package com.ch999.baselib.entity

/**
 * 定位城市：area 为用户当前地区，gpsArea 为定位坐标所在地区
 */
class LocationCity {
    var area: AreaBean? = null
    var gpsArea: AreaBean? = null

    class AreaBean {
        var provinceId: Int = 0
        var provinceName: String? = null
        var cityId: Int = 0
        var cityName: String? = null
        var countyId: Int = 0
        var countyName: String? = null
    }
}
