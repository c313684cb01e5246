/*
 * Wraps an address for a multi-type list adapter, tagging each row as an edit or a choose row
 * through the constructor's type.
 */
package com.ch999.user.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiAddressData(data: AddressData, type: Int) : MultiItemEntity {
    companion object{
        val EDIT_ADDRESS = 0
        val CHOOSE_ADDRESS = 1
    }

    private var type: Int? = type
    private var data: AddressData? = data

    var getData: AddressData
        get() = data!!
        set(value) {
            data = value
        }

    /**
     * The adapter reads this to pick the row layout.
     */
    override val itemType: Int get() = type!!
}
