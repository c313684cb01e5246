/*
 * Carries the parameters of an order creation request as mutable nullable fields, each with a
 * default so callers set only what differs.
 */
package com.ch999.product.data.requestdata

/**
 * Defaults are express delivery with no shop, a marketing order, and neither pickup service nor
 * recycling selected; addressId defaults to 0, not null.
 */
data class OrderCreateAsyncData(var orderId: String? = null,
                                var ppids: String? = null,
                                var addressId: Int? = 0,
                                var type: String? = "express",  //配送类型 express-快递到家 shop-到店自提
                                var shopId: String? = "",
                                var orderType: String? = "marketing",  // 订单业务  marketing：新机 current: 当卖
                                var appointArriveTime: String? = "",
                                var limitationArriveFlag: Boolean? = false,  // 是否使用上门自取服务
                                var selectRecover: Boolean? = false,// 是否选择了环保回收 多传

                                ) {
}
