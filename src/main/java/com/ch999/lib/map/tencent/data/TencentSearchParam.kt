/*
 * Builds the Tencent request for a keyword place search, choosing its boundary from the query.
 */
package com.ch999.lib.map.tencent.data

import com.ch999.lib.map.core.data.PoiSearchQuery
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.lbssearch.`object`.param.SearchParam

/**
 * 腾讯地点检索参数：有 bound 时检索周边，否则检索城市（腾讯地图的 cityId 为城市名）
 */
object TencentSearchParam {
    @JvmStatic
    fun getSearchParam(keywords: String?, cityId: String?, bound: PoiSearchQuery.SearchBound?): SearchParam {
        // A bound whose center fails to convert falls back to a search of the city, just like a
        // missing bound; radius is used only for the nearby case.
        val center = bound?.center.convert()
        val boundary: SearchParam.Boundary = if (bound != null && center != null) {
            SearchParam.Nearby(center, bound.radius)
        } else {
            SearchParam.Region(cityId)
        }
        return SearchParam(keywords ?: "", boundary)
    }
}
