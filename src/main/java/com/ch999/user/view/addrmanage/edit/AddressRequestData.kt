/*
 * Holds one address entry's content and id, with its latitude and longitude kept as text.
 */
package com.ch999.user.view.addrmanage.edit

data class AddressRequestData(
    var content: String? = null,
    var id: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
)
