/*
 * A multi-type search adapter that registers the history provider (type 1) and the recommendation
 * provider (type 2). It forwards the tag listener to the history provider and takes each row's
 * type from its data.
 */
package com.ch999.home.adapter.productsearch

import com.ch999.home.data.MultiSearchData
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class ProductSearchAdapter(listener: HistoryItemProvider.TagListener) :
    BaseProviderMultiAdapter<MultiSearchData>() {
    init {
        addItemProvider(HistoryItemProvider(listener))
        addItemProvider(RecommendItemProvider())
    }

    override fun getItemType(data: List<MultiSearchData>, position: Int): Int {
        return data[position].type!!
    }
}
