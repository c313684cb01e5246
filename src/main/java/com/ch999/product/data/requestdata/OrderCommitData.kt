package com.ch999.product.data.requestdata

/**
 * Request body for committing an order. Every field is a mutable var with a default, so callers
 * set only what apply. Numeric values are carried as strings, and the defaults "0" and "1" mean no
 * split, no integral and no coins used, and the online payment flow.
 */
data class OrderCommitData(
    // 非保外：  normal ， 保外：extended_service  购买耗材：marketing
    var type : String = "marketing",
    var id : String? = null,                // 商品的id，设置保外服务时必传
    var distribution: String? = null,
    var store: String? = null,          // 仓库ID 物流模式传"0"  到店、上门  传取货门店的ID
    var address: String? = null,            // 地址id，物流模式时必传
    var pay: String? = "1",                 // 1：服务请求保存下走支付流程，2：线下交易，9：平安银行支付，11 = 支付宝扫码 , 12 = 微信扫码
    var splitOrder: String? = "0",          // 是否拆分订单 0：不拆，1：拆
    var appointArriveTime: String? = null,  // 预约时间
    var appointToShopName: String? = null,  // 门店联系人姓名
    var appointToShopPhone: String? = null, // 门店联系人电话
    var backup: String? = null,
    var integral: String? = "0",
    var integralUse: String? = "0",
    var coupon: String? = null,
    var jiujiCorn: String? = "0",
    var balance: String? = null,
    var stockPosition: String? = null,
    var ch999_id: String? = null,       // couponData>0 时必传
    var payPwd: String? = null,
    var selectFastSend: Boolean = false,// 选择最快送达(极速达)
    var actualFee: String? = null,
    var selectRecover: Boolean = false, // 是否购买旧件回收
    var verify: String? = null,         // webview 设置  -1 = 面核 ， 1 不面核
    var limitationArriveFlag: Boolean = false   // 是否指定时送达
)
