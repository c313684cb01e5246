/*
 * Holds an address to be saved as a mutable request body, every field defaulted.
 */
package com.ch999.user.data.requestentity

import java.util.Date

/**
 * T defaults to the current epoch milliseconds, read once when each instance is built.
 */
data class AddressSaveData(
    var id: Int = 0,
    var name: String? = null,
    var phone: String? = null,
    var address: String? = null,
    var cityId: Int? = null,
    var streetName: String = "",
    var latitude: String? = null,
    var longitude: String? = null,
    var isDefault: Int = 0,
    var roomNum: String? = null,
    var T: Long = Date().time
)
