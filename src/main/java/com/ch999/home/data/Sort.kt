/*
 * Wraps a list of SortItem entries as one sorting payload.
 */
package com.ch999.home.data

data class Sort(
    var item: List<SortItem>
)
