/*
 * Builds the POI search backend from poiSearchClass with the given Context and hands every
 * doSearch call to it unchanged.
 */
package com.ch999.lib.map.search

import android.content.Context

import com.ch999.lib.map.JiujiMap
import com.ch999.lib.map.core.data.PoiSearchQuery
import com.ch999.lib.map.core.interfaces.IPoiSearch
import com.ch999.lib.map.core.interfaces.OnPoiSearchListener

class JiujiPoiSearch(context: Context): IPoiSearch {

    private var searchImpl: IPoiSearch? = null

    init {
        JiujiMap.mapImplClass?.apply {
            if (poiSearchClass.interfaces.contains(IPoiSearch::class.java)) {
                searchImpl = (poiSearchClass.getDeclaredConstructor(Context::class.java))
                    ?.newInstance(context) as IPoiSearch
            }
        }
        // Reached when mapImplClass is null or poiSearchClass does not declare IPoiSearch itself.
        if (searchImpl == null) {
            throw  Exception("Can't find PoiSearch Implement")
        }
    }

    override fun doSearch(params: PoiSearchQuery, listener: OnPoiSearchListener) {
        searchImpl?.doSearch(params, listener)
    }

}
