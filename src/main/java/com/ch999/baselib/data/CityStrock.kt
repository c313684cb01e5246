package com.ch999.baselib.data

/**
 * The meaning of each status code is given in the comment below.
 */
data class CityStrock(
    /*
    1: 有货
    2: 调货
    3: 预约
    4: 等待（点击查询库存）
    5: 查询库存
    6：闲置
    * */
    var address: String,
    var name: String,
    var status: Int,
    var statusText: String,
    var stockPosition: String,
)
