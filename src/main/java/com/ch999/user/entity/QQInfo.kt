package com.ch999.user.entity

/**
 * Reply of QQ's get_simple_userinfo. The reply carries no openid; callers copy it in from the
 * login result.
 */
class QQInfo {
    var ret = 0
    var msg: String? = null
    var nickname: String? = null
    var gender: String? = null
    var figureurl_qq_1: String? = null
    var figureurl_qq_2: String? = null
    /**
     * Stays null after parsing unless a caller fills it in.
     */
    var openid: String? = null
}
