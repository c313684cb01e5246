/*
 * Integer action codes carried by bus events. BaseApplication posts PLACE_AN_ORDER. Values must
 * stay distinct so receivers can tell events apart.
 */
package com.ch999.baselib.core

object BusAction {
    const val SUCCESS = 200
    const val FAILE = 201
    const val LOGIN_WX = 199
    const val RECHARGE = 299
    const val ORDER_DELETE = 301
    const val JSTXM = 10023
    const val JS_SCAN_RESULT = 10007
    const val JS_SCAN_CODE = 10063
    const val MAIN_MESSAGE = 400
    const val CART_REFRESH = 401
    const val MAIN_MESSAGE_ONE = 402
    const val PLACE_AN_ORDER = 399
}
