/*
 * Second tree level, sharing Cate's fields; its children are ChildrenX nodes.
 */
package com.ch999.home.data

data class Children(
    var children: List<ChildrenX>,
    var count: Int,
    var id: Int,
    var name: String,
    var parentId: Int,
    var path: String
)
