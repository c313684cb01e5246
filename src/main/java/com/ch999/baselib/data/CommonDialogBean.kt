/*
 * One selectable option with a name, a value and a selected flag.
 */
package com.ch999.baselib.data

data class CommonDialogBean(
    var name: String,
    var value: String,
    var isSelect: Boolean

)
