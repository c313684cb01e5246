package com.ch999.user.data

/**
 * 我的充值列表
 */
data class RechargeListData(
    var list: List<RechargeData>
)
