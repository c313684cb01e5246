/*
 * Holds the data returned for a logged-in user: identity, token, visit and user counts per device,
 * password reset, and rebind prompts.
 */
package com.ch999.user.entity

class LoginUserData {
    var userId = 0
    var username: String? = null
    var token: String? = null
    var iosvisitNum = 0
    var iosuserNum = 0
    var ipadVisitNum = 0
    var ipadUserNum = 0
    var userMobile: String? = null
    var needResetPassword = false
    var signTicket: String? = null
    var isRequestRebind = false
    var rebindTips: String? = null
}
