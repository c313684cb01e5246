/*
 * Wraps a cart row for a multi-type list adapter: itemType returns type, one of NORMAL, UNABLE or
 * TITLE. Title rows use the title constructor, and product rows carry a CartInfoData.
 */
package com.ch999.cart.data.local

import com.ch999.baselib.data.CartInfoData
import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiCartData : MultiItemEntity {
    var type: Int = 1
    var title: String = ""
    var infoData: CartInfoData? = null

    companion object {
        const val NORMAL = 1 //正常
        const val UNABLE = 2 //失效
        const val TITLE = 3 //顶部标题
    }

    constructor(type: Int, title: String) {
        this.type = type
        this.title = title
    }

    constructor(type: Int, infoData: CartInfoData) {
        this.type = type
        this.infoData = infoData
    }

    override val itemType: Int get() {
        return type
    }

}
