/*
 * Renders rows of view type 2 by putting the recommended entry's name into the title. When
 * recommendData is null, the title is set to null text and shows as empty.
 */
package com.ch999.home.adapter.productsearch

import com.ch999.home.R
import com.ch999.home.data.MultiSearchData
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendItemProvider : BaseItemProvider<MultiSearchData>() {
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.item_product_search_lenovo
    }

    override fun convert(
        helper: BaseViewHolder,
        item: MultiSearchData
    ) {
        helper.setText(R.id.tv_title,item.recommendData?.name)
    }

}
