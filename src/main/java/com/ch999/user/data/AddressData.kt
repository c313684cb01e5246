/*
 * Holds one address entry: contact name and phone, city and street, room number, coordinates and a
 * default flag.
 */
package com.ch999.user.data

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class AddressData(
    var address: String? = null,
    var cityId: String? = null,
    var cityName: String? = null,
    var id: String? = null,
    var isDefault: Boolean? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var name: String? = null,
    var phone: String? = null,
    var roomNum: String? = null,
    var streetName: String? = null
)
