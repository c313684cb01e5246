/*
 * One sort entry: names, a numeric id and a list of ints.
 */
package com.ch999.home.data

data class SortItem(
        var fullName: String,
        var id: Int,
        var name: String,
        var order: List<Int>
)
