/*
 * Mutable data holder pairing a message text with its link.
 */
package com.ch999.user.data

data class MessageItem(
    var link: String,
    var message: String
)
