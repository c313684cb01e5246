/*
 * Holds one product's listing fields as a data class, so equals, hashCode, toString and copy are
 * derived from every constructor property, including both cart fields.
 */
package com.ch999.home.data

/**
 * Every property is a var, so changing one changes the object's hashCode while it sits in a
 * hash-based collection; hasCart and cartCount default to false and 0 when omitted.
 */
data class ProductData(
    var bargain: Bargain,
    var cid: Int,
    var colors: List<Any>,
    var commentCount: Int,
    var consultCount: Int,
    var discountTags: List<Any>,
    var hasAppPrice: Boolean,
    var hintTags: List<HintTag>,
    var hspid: Int,
    var id: Int,
    var imagePath: String,
    var installment: String,
    var name: String,
    var nameTag: String,
    var newProduct: NewProduct,
    var ppid: String,
    var praiseRate: String,
    var price: String,
    var priceText: String,
    var productAd: ProductAd,
    var productId: Int,
    var productStatus: ProductStatus,
    var profile: String,
    var promotionImage: String,
    var promotionImage2: String,
    var rank: Rank,
    var secondHand: SecondHand,
    var soldFlag: Boolean,
    var stockName: String,
    var storeNotShow: Boolean,
    var tag: List<String>,
    var unitText: String,
    var url: String,
    var productStockData: ProductStockData,
    var hasCart: Boolean = false,
    var cartCount: Int = 0
)
