/*
 * Holds one button's color, label and url, all as strings.
 */
package com.ch999.baselib.data

data class Button(
    var color: String,
    var label: String,
    var url: String
)
