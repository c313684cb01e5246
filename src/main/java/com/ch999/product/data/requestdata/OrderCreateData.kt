/*
 * Mutable request body naming an order id, its mall entry type, a position and xOrderType.
 */
package com.ch999.product.data.requestdata

data class OrderCreateData(var id: String? = null,
                           var type: String? = "marketing",   // 区分商城订单  marketing: 新机入口  current:当卖入口
                           var position: String? = "",
                           var xOrderType:String? = ""

    ) {
}
