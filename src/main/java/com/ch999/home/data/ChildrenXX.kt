/*
 * Deepest tree level; children is List<Any>, so elements have no declared type.
 */
package com.ch999.home.data

data class ChildrenXX(
    var children: List<Any>,
    var count: Int,
    var id: Int,
    var name: String,
    var parentId: Int,
    var path: String
)
