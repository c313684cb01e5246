package com.ch999.user.data

/**
 * Body of user/updateMyInfo/v1, serialized to JSON by the caller. updateCode names the change
 * (1 nickname, 2 user name, 3 email, 5 real name, 6 sex, 9 add-order verification); only the
 * fields that change needs are set, the others stay at their defaults.
 */
data class UpdateInfoData(
    var updateCode: Int = 0,
    var nickName: String? = null,
    var realName: String? = null,
    var userName: String? = null,
    var email: String? = null,
    var oldPassword: String? = null,
    var verifyCode: String? = null,
    var sex: Int = 0,
    var addCode: Boolean = false
)
