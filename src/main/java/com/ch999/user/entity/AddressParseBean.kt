package com.ch999.user.entity

/**
 * Result of parsing a pasted text into an address. abnormal means the text could not be matched
 * to an area, so the place has to be picked on the map (the coordinates, when present, centre it).
 */
class AddressParseBean {
    var name: String? = null
    var phone: String? = null
    var cityId = 0
    var cityName: String? = null
    var address: String? = null
    var roomNum: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var abnormal = false

    /**
     * True when the text gave neither a name, a phone number nor an address.
     */
    fun isDataEmpty(): Boolean {
        // An empty string counts as missing like null, but a string of spaces does not.
        return name.isNullOrEmpty() && phone.isNullOrEmpty() && address.isNullOrEmpty()
    }
}
