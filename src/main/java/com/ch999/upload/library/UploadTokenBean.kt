/*
 * Holds an integer app id paired with a token string.
 */
package com.ch999.upload.library

data class UploadTokenBean(
    val appId:Int,
    val token:String
)
