/*
 * Holds one page of records of any type, alongside its pages, current, size and total counts.
 */
package com.ch999.baselib.data

class PagingData<T>(
    var pages: Int,
    var current: Int,
    var size: Int,
    var total: Int,
    var records: List<T>
)
