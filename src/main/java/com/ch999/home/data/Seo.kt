/*
 * Data holder for page description, keyword and title strings.
 */
package com.ch999.home.data

data class Seo (
    var description: String,
    var keyword: String,
    var title: String
)
