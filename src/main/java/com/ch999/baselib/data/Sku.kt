/*
 * One SKU entry with nested Spec lists, a String ppid, and selected/available flags.
 */
package com.ch999.baselib.data

data class Sku(
    var list: MutableList<Spec>,
    var value: String,
    var ppid: String,
    var selected: Boolean,
    var available: Boolean,
)
