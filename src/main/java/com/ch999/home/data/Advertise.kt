/*
 * Holds three mutable strings; data class supplies equality, copy and toString.
 */
package com.ch999.home.data

data class Advertise(
    var content: String,
    var link: String,
    var title: String
)
