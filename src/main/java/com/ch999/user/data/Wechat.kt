/*
 * Holds a WeChat entry: the bind flag, plus an icon, a link and display text.
 */
package com.ch999.user.data

data class Wechat(
    var bind: Boolean,
    var icon: String,
    var link: String,
    var text: String
)
