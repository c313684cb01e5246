/*
 * Carries optional string parameters for a product query.
 */
package com.ch999.home.data

/**
 * Each field defaults to null, so callers may set any subset; page is kept as text.
 */
data class ProductRequestData(
    var coll: String? = null,
    var keyword: String? = null,
    var page: String? = null,
    var searchType: String? = null,
    var inStock: String? = null,
    var screeningAct: String? = null
)
