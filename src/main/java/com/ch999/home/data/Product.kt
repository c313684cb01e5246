/*
 * Holds one page of ProductData along with its paging counters.
 */
package com.ch999.home.data

data class Product(
        var currentPage: Int,
        var list: List<ProductData>,
        var totalCount: Int,
        var totalPage: Int
)
