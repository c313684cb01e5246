/*
 * Generic envelope pairing a status code and two messages with a payload typed T.
 */
package com.ch999.baselib.data

class Response<T> (var code : Int,
                   var msg: String,
                   var userMsg : String,
                   var data: T)
