/*
 * Mutable data holder whose generated equals compares all seven fields, selected and enable
 * included.
 */
package com.ch999.baselib.data

data class SpecValue(
    var diy: String,
    var enable: Boolean,
    var imagePath: String,
    var ppid: Int,
    var rank: Int,
    var selected: Boolean,
    var value: String
)
