/*
 * Holds a mutable product entry; only name, imagePath and ppid must be passed, since count
 * defaults to zero and btnName and price to empty strings.
 */
package com.ch999.baselib.data

data class ProductBean(
    var name: String,
    var imagePath: String,
    var ppid: String,
    var count: Int = 0,
    var btnName: String = "",
    var price: String = ""
)
