/*
 * Runs POI searches through a lazily created TencentSearch client: each doSearch converts the core
 * query and wraps the caller's listener in a new PoiSearchListener that receives the asynchronous
 * response.
 */
package com.ch999.lib.map.tencent.search

import android.content.Context

import com.ch999.lib.map.core.data.PoiSearchQuery
import com.ch999.lib.map.core.interfaces.IPoiSearch
import com.ch999.lib.map.core.interfaces.OnPoiSearchListener
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.lbssearch.TencentSearch

class PoiSearchImpl(val context: Context) : IPoiSearch {

    private val poiSearch by lazy {
        TencentSearch(context)
    }

    override fun doSearch(params: PoiSearchQuery, listener: OnPoiSearchListener) {
        poiSearch.search(params.convert(), PoiSearchListener(listener))
    }
}
