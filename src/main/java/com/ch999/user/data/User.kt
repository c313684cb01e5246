/*
 * Carries one user's profile fields, with nested Level and Wechat objects for further details.
 */
package com.ch999.user.data

data class User(
    var avatar: String,
    var level: Level,
    var link: String,
    var nickName: String,
    var userId: Int,
    var username: String,
    var wallet: String,
    var wechat: Wechat
)
