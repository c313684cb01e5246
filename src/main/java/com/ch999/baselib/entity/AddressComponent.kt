/*
 * Breaks an address into strings from country down to township, with street details nested in
 * StreetNumber.
 */
package com.ch999.baselib.entity

data class AddressComponent(
    var adcode: String,
    var city: String,
    var citycode: String,
    var country: String,
    var district: String,
    var province: String,
    var towncode: String,
    var township: String,
    var streetNumber: StreetNumber
)
