/*
 * Bargain block: a title image, a "more" link with its title, and an untyped list.
 */
package com.ch999.baselib.data

data class MyBargainModel(
        var moreLink: String,
        var moreTitle: String,
        var myBargainList: List<Any>,
        var titleImage: String
)
