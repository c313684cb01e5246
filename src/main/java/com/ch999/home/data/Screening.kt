/*
 * Mutable data class pairing an integer id and name with a list of BrandValue entries.
 */
package com.ch999.home.data

data class Screening(
    var id: Int,
    var name: String,
    var value: List<BrandValue>
)
