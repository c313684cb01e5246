/*
 * Block with a title, a "more" link and its list of products.
 */
package com.ch999.baselib.data

data class Optimize(
        var moreLink: String,
        var product: List<Product>,
        var title: String
)
