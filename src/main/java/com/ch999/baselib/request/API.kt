/*
 * Holds the base hosts, third-party endpoints and cookie and scheme constants that the request and
 * startup code builds URLs and cookies from.
 */
package com.ch999.baselib.request

object API {

    const val HOST_URL = "https://m.shop.example/web/api/"
    const val HOST_CLOUD = "https://m.shop.example/cloudapi_nc/"
    const val HOST_HEADER = "https://m.shop.example/"
    const val HOST_HEADER_ROUTER = HOST_HEADER
    const val HOST_WWW = "https://www.shop.example"

    const val DEFAULT_HEAD_URL = "https://img2.shopimg.example//images/usericon.png"
    const val WEICHAT_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token"
    const val WEICHAT_MESSAGE = "https://api.weixin.qq.com/sns/userinfo"

    const val URL_UPLOAD_TOKEN = "${HOST_WWW}/web/api/fileService/getToken/v1"

    const val HOST = "shop"

    /**
     * The leading dot makes this ".shop.example", the cookie domain read by BaseHeaderInterceptor
     * and written by X5WebViewStartup.
     */
    const val COOKIE_URL = ".$HOST.example"

    const val SCHEME = "marketing"

}
