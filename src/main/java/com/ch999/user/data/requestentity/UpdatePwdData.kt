package com.ch999.user.data.requestentity

/**
 * Form of user/updatePassword/v2: the current password, the new one and its confirmation, sent as
 * they were typed.
 */
data class UpdatePwdData(
    var oldPassword: String? = null,
    var newPassword: String? = null,
    var confirmPassword: String? = null
)
