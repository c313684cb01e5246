/*
 * Data class bundling an order's button list, content, title and url into one value.
 */
package com.ch999.baselib.data

data class OrderContent(
    var button: List<Button>,
    var content: Content,
    var title: Title,
    var url: String
)
