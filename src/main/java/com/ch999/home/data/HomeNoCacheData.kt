/*
 * Wraps a single Optimize value as its only required, mutable property.
 */
package com.ch999.home.data

data class HomeNoCacheData(
    var optimize: Optimize
)
