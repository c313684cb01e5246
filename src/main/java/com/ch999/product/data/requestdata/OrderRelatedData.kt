/*
 * Paging and filter parameters for an order list query, with constants for delivery and business
 * values.
 */
package com.ch999.product.data.requestdata

data class OrderRelatedData(var business: String? = null,
                            var tabs: Int? = null,
                            var pageNo: Int? = null,
                            var pageSize: Int? = 20,
                            var keyword: String? = null) {
    /**
     * These values match the delivery type and business defaults of the order request classes.
     */
    companion object {
        const val PICK_UP_IN_STORE = "shop"
        const val HOME_DELIVERY = "express"
        const val MY_ORDER = "marketing"
    }
}
