package com.ch999.upgrade.entity

/**
 * Reply of the update check (marketing/android/checkUpdate/v2). versionCode is compared with the
 * installed build; link is the apk to download; belowLowestVersion means the installed build is
 * no longer supported, so "not now" closes the app. content, img, okbtn and cancel fill the
 * upgrade dialog. Every field has a default, so the class has a no-arg constructor for the parser.
 */
data class UpdateBean(
    var versionCode: Int = 0,
    var versionName: String? = null,
    var content: String? = null,
    var img: String? = null,
    var link: String? = null,
    var okbtn: String? = null,
    var cancel: String? = null,
    var belowLowestVersion: Boolean? = false
)
