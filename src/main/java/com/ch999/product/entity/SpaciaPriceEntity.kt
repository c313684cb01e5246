package com.ch999.product.entity

import com.ch999.baselib.utils.JiujiTools
import com.ch999.home.data.HintTag

class SpaciaPriceEntity {
    var ppid //id
            : String? = null
    var areaPrice: String? = null
    var isSetSpecial = false
    var specialPrice: String? = null
    var description //描述
            : String? = null
    var img: String? = null
    var listImg: String? = null
    var imgForPriceBg: String? = null
    var tradeIn: HintTag? = null
    var hintTags: List<HintTag>? = null

    //判断是否有专属价格
    fun checkIsSpecialPrice(): Boolean {
        // specialPrice is force unwrapped, but only after isSetSpecial is true and it is non-null,
        // because && stops early when either is false. A set flag with a null price gives false,
        // and a price of "0" gives false.
        return isSetSpecial && specialPrice != null && JiujiTools.parseToDouble(specialPrice!!) > 0
    }
}
