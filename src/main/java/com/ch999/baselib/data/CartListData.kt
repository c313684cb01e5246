/*
 * Pairs the available cart entries with the unavailable ones.
 */
package com.ch999.baselib.data

data class CartListData(
    var list: List<CartInfoData>,
    var unAvailableList: List<CartInfoData>
)
