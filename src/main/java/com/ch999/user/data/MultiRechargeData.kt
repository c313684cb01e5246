/*
 * Recharge list row that holds either a cell or a month label, with the kind fixed by whichever
 * constructor was used.
 */
package com.ch999.user.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiRechargeData : MultiItemEntity {
    companion object {
        val MONTH = 0
        val CELL = 1
        val PAYCELL = 2
    }

    private var type: Int?
    var cell: RechargeCell? = null
    var month: String? = null

    /**
     * Leaves month null, so readers must check the field that matches the type.
     */
    constructor(type: Int, cell: RechargeCell) {
        this.type = type
        this.cell = cell
    }

    constructor(type: Int, month: String) {
        this.type = type
        this.month = month
    }

    override val itemType: Int get() = type!!
}
