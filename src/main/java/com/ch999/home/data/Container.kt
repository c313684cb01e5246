/*
 * Holds a mutable, non-null list of Floor entries as one container.
 */
package com.ch999.home.data

data class Container(
    var floor: List<Floor>
)
