/*
 * Holds a birthday string with its button, text paragraphs and tip.
 */
package com.ch999.baselib.data

data class BirthdayDialog(
    var birthday: String,
    var btn: Btn,
    var textParagraph: List<Any>,
    var tip: Tip
)
