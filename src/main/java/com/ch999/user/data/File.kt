/*
 * Describes one file by id, name, image path and suffix, all required and non-null.
 */
package com.ch999.user.data

data class File(
    var fid: String,
    var fileName: String,
    var imgPath: String,
    var suffix: String
)
