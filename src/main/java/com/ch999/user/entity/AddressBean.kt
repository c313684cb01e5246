package com.ch999.user.entity

import com.google.gson.annotations.SerializedName

/**
 * One saved receiving address as the detail request returns it; the edit screen fills its form
 * from it. cityId is the id of the area (down to the street when known).
 */
class AddressBean {
    /**
     * Gson keeps these starting values when a key is missing, so id and cityId stay 0 and
     * isIsDefault false.
     */
    var id = 0
    var name: String? = null
    var phone: String? = null
    var cityId = 0
    var cityName: String? = null
    var streetName: String? = null
    var address: String? = null
    var roomNum: String? = null
    var latitude: String? = null
    var longitude: String? = null
    /**
     * Sent as "isDefault" (as in the address list); read as isIsDefault by the edit screen.
     */
    @SerializedName("isDefault")
    var isIsDefault = false
}
