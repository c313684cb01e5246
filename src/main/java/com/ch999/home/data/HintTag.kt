/*
 * Mutable record of a hint's text, prefix, suffix, link and type.
 */
package com.ch999.home.data

data class HintTag(
    var exStr: String,
    var link: String,
    var prefix: String,
    var suffix: String,
    var text: String,
    var type: Int
)
