/*
 * Request body for an operation on one order; orderId is the only field without a default and must
 * be supplied.
 */
package com.ch999.product.data.requestdata

data class OrderOperationData(var orderId: String,
                                var reasonId: String? = null,
                                var type: String? = "1",  // 取消原因  1：页面选择 ， 2：输入
                              var otherReason: String? =null,
                              var repairType: String? = null,

                                var business: String? = "marketing") {

}
