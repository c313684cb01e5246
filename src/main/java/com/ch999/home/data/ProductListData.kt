/*
 * Holds one product listing result as a single mutable value.
 */
package com.ch999.home.data

/**
 * No field has a default, so all fourteen must be given; the List<Any> fields keep elements of no
 * fixed type.
 */
data class ProductListData(
    var advertisements: List<Any>,
    var analyzer: List<Any>,
    var cate: List<Cate>,
    var hasGift: Boolean,
    var modelList: List<Any>,
    var monopoly: Monopoly,
    var product: Product,
    var recommend: Recommend,
    var recommendCate: List<RecommendCate>,
    var screening: List<Screening>,
    var screeningActivity: ScreeningActivity,
    var searchTypes: List<SearchType>,
    var seo: Seo,
    var sort: List<Sort>
)
