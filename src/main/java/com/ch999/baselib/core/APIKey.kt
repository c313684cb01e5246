/*
 * Holds QQ and WeChat app IDs and secret constants.
 */
package com.ch999.baselib.core

/**
 * 项目中用到api的key账号等信息
 */
object APIKey {
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_SECRET = "YOUR_WX_SECRET"
}
