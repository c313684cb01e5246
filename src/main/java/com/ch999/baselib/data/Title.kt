/*
 * Data holder whose equals and copy cover all three mutable strings.
 */
package com.ch999.baselib.data

data class Title(
    var description: String,
    var icon: String,
    var label: String
)
