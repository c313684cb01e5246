/*
 * Groups the home page's order-related sections into one value, with one field per block.
 */
package com.ch999.baselib.data

data class HomeOrderData(
        var myBargainModel: MyBargainModel,
        var myModelNew: List<Any>,
        var optimize: Optimize,
        var orderContent: List<OrderContent>,
        var repairFault: RepairFault
)
