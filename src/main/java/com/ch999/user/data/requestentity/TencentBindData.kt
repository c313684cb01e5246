/*
 * Holds account-binding details for a QQ or WeChat login; every field but shopLogin defaults to
 * null.
 */
package com.ch999.user.data.requestentity

data class TencentBindData(
    var openId: String? = null,
    var type: String? = null,

    var unionId: String? = null,

    var phone: String? = null,

    var weixinInfo: String? = null,

    var username: String? = null,

    var password: String? = null,

    var bindType: String? = null,

    var nickname: String? = null,

    var headurl: String? = null,

    var shopLogin: Boolean = true
) {
    /**
     * Both codes are strings, not numbers.
     */
    companion object {
        const val QQ = "1"
        const val WECHAT = "2"
    }
}
