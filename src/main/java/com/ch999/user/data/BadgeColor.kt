/*
 * Groups three required color strings for a badge: background, border and text.
 */
package com.ch999.user.data

data class BadgeColor(
    var background: String,
    var border: String,
    var text: String
)
