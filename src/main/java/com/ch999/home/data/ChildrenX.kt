/*
 * Third tree level with the same fields; its children are ChildrenXX nodes.
 */
package com.ch999.home.data

data class ChildrenX(
    var children: List<ChildrenXX>,
    var count: Int,
    var id: Int,
    var name: String,
    var parentId: Int,
    var path: String
)
