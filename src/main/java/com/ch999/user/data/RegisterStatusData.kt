package com.ch999.user.data

/**
 * 网点注册状态
 */
data class RegisterStatusData(
    var description: String,// 注册失败的描述
    var status: Int,// 注册状态
    var shopType: Int
)
