package com.ch999.lib.map.core.data

/**
 * 地点检索参数。有 bound 时检索其圆形范围，否则检索 cityId 所指城市
 */
class PoiSearchQuery(
    val keywords: String?,
    val type: String?,
    val cityId: String?
) {
    //页码，从 1 开始
    var pageNum = 1
    var pageSize = 20
    var cityLimit = false
    /**
     * For example, SearchBound(center, 1000) searches within 1000 metres of center.
     */
    var bound: SearchBound? = null

    /**
     * 以 center 为圆心、radius 米为半径的范围
     */
    class SearchBound(val center: LatLng, val radius: Int)
}
