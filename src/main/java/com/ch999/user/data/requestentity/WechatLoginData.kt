package com.ch999.user.data.requestentity

import com.ch999.baselib.core.APIKey

/**
 * Query of the two WeChat open-platform calls, passed through requestEntity(). The token call
 * (sns/oauth2/access_token) sends appid, secret, the authorization code and grant_type; the
 * profile call (sns/userinfo) sends access_token and openid. Fields a call does not use stay null.
 *
 * The constructor's third argument is the authorization code the WeChat callback delivers (bus
 * event 199); callers name it accessToken, and it goes out under WeChat's own name "code".
 */
class WechatLoginData(
    var access_token: String? = null,
    var openid: String? = null,
    accessToken: String? = null,
    var lang: String? = null,
    var refresh_token: String? = null,
    var unionid: String? = null
) {
    var code: String? = accessToken
    /**
     * These three are filled only when a code is passed. The profile call, built without one,
     * therefore sends none of them.
     */
    var appid: String? = if (accessToken == null) null else APIKey.WX_APP_ID
    var secret: String? = if (accessToken == null) null else APIKey.WX_SECRET
    var grant_type: String? = if (accessToken == null) null else "authorization_code"
}
