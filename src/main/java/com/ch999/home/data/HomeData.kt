/*
 * Wraps a single Container as its only required, mutable property.
 */
package com.ch999.home.data

data class HomeData(
    var container: Container
)
