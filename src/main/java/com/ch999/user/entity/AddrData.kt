package com.ch999.user.entity

/**
 * The place picked for an address (from the map or a parsed clipboard text); coordinates are kept
 * as strings, empty or null when unknown.
 */
class AddrData {
    /**
     * Kept as text, so an unknown coordinate stays null instead of reading as 0.
     */
    var latitude: String? = null
    var longitude: String? = null
}
