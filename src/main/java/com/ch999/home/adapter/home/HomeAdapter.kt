package com.ch999.home.adapter.home

import com.ch999.home.data.MultiHomeData
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class HomeAdapter : BaseProviderMultiAdapter<MultiHomeData>() {
    init {
        addItemProvider(BannerItemProvider())
        addItemProvider(MenuItemProvider())
        addItemProvider(ProductItemProvider())
        addItemProvider(OrderProvider())
    }

    override fun getItemType(data: List<MultiHomeData>, position: Int): Int {
        // The row type picks the provider; it must equal one provider's getItemViewType value (32, 2, 4
        // or the product provider's).
        return data[position].getType()
    }
}
