/*
 * Holds the parameters of a QQ login request.
 */
package com.ch999.user.data.requestentity

/**
 * access_token and openid have no default and must be supplied.
 */
data class QQLoginData(
    var access_token: String,
    var oauth_consumer_key: String = "YOUR_QQ_APP_ID",
    var openid: String,
    var format: String = "josn"
)
