/*
 * Collects login inputs, from credentials to third-party ids and phone, as optional strings.
 */
package com.ch999.user.data.requestentity

/**
 * Every field defaults to null, so callers may fill any subset.
 */
data class LoginData(
    var username: String? = null,
    var password: String? = null,
    var type: String? = null,
    var verify: String? = null,
    var openId: String? = null,
    var unionId: String? = null,
    var phone: String? = null,
    var needCheck: String? = null,
    var msgCodeType: String? = null)
