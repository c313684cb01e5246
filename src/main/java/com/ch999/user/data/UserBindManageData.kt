package com.ch999.user.data

/**
 * Result of a bind or unbind (GET user/userBindManage/v2): which account kind (1 WeChat, 2 QQ)
 * and operation ("bind"/"unbind") was applied, and to which third-party account. Every field has
 * a default, so an empty reply still parses.
 */
data class UserBindManageData(
    var kinds: Int = 0,
    var operate: String? = null,
    var openid: String? = null,
    var nickname: String? = null
)
