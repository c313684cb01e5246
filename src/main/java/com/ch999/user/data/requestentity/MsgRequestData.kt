/*
 * Holds the inputs of an SMS code request.
 */
package com.ch999.user.data.requestentity

/**
 * Every field is nullable and starts null.
 */
data class MsgRequestData(
    var mobile: String? = null,
    var imgCode: String? = null,
    var validCode: String? = null,// 短信验证码
    var password: String? = null)
