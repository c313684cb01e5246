/*
 * Top node of a four-level tree: Cate, Children, ChildrenX, ChildrenXX.
 */
package com.ch999.home.data

data class Cate(
    var children: List<Children>,
    var count: Int,
    var id: Int,
    var name: String,
    var parentId: Int,
    var path: String
)
