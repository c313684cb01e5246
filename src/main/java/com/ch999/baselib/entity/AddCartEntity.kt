/*
 * Add-to-cart request used by addCart: ppid and count are required, and the other fields default
 * to null.
 */
package com.ch999.baselib.entity

data class AddCartEntity(
    var ppid: String,
    var count: String,
    var coll: String? = null,
    var giftId: String? = null,
    var giftType: String? = null
)
