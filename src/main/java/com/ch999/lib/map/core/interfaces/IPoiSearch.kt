/*
 * Place search contract. Each call supplies its own query and listener.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiSearchQuery

/**
 * 地点检索，实现类需有 (Context) 构造方法
 */
interface IPoiSearch {
    fun doSearch(params: PoiSearchQuery, listener: OnPoiSearchListener)
}
