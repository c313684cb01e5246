/*
 * Data class pairing an AddressComponent with a formatted address; both fields are non-null.
 */
package com.ch999.baselib.entity

data class Regeocode(
    var addressComponent: AddressComponent,
    var formatted_address: String
)
