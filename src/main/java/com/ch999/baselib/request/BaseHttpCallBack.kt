/*
 * Request lifecycle callbacks, where overriding onCompleteRequest is optional because it defaults
 * to doing nothing.
 */
package com.ch999.baselib.request

interface BaseHttpCallBack {

    fun onStartRequest()

    fun onCompleteRequest() {}

    fun onRequestHttpError(msg: String)

}
