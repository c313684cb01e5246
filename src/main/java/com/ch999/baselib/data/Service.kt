/*
 * Data class for one service entry; price is an Int, unlike ProductInfoData's String.
 */
package com.ch999.baselib.data

data class Service(
    var count: Int,
    var giftId: String,
    var giftType: String,
    var id: Int,
    var imagePath: String,
    var name: String,
    var ppriceid: Int,
    var price: Int
)
