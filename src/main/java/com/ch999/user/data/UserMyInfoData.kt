package com.ch999.user.data

/**
 * Profile of the logged-in user (GET user/getMyInfo/v1). sex is the display name ("男"/"女");
 * addCode is the add-order SMS verification switch. Every field has a default, so the class has a
 * no-arg constructor for the JSON parser.
 */
data class UserMyInfoData(
    var userId: String? = null,
    var userName: String? = null,
    var nickName: String? = null,
    var realName: String? = null,
    var avatar: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var sex: String? = null,
    var birthday: String? = null,
    var addCode: Boolean = false,
    var studentConfirm: Boolean? = null,
    var confirmPicture: String? = null,
    var studentLink: String? = null
)
