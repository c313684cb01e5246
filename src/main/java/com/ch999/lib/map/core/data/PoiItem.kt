/*
 * Place record. @JvmOverloads gives Java callers constructors that drop trailing defaulted
 * arguments. Province, city, district and address are plain parameters copied into the mutable
 * properties provinceName, cityName, adName and snippet.
 */
package com.ch999.lib.map.core.data

/**
 * 地点信息。snippet 为去掉省市区前缀的地址，adName 为区县名
 */
class PoiItem @JvmOverloads constructor(
    var latLng: LatLng?,
    var title: String? = null,
    province: String? = null,
    city: String? = null,
    district: String? = null,
    var adCode: String? = null,
    address: String? = null
) {
    var provinceName: String? = province
    var cityName: String? = city
    var adName: String? = district
    var snippet: String? = address
    var tel: String? = null
    /**
     * Defaults to 0 when the search sets no distance.
     */
    var distance: Int = 0
    var typeDes: String? = null
    var typeCode: String? = null
    var businessArea: String? = null
    var direction: String? = null
}
