/*
 * Carries user feedback with the sender's contact.
 */
package com.ch999.user.data.requestentity

import com.blankj.utilcode.util.AppUtils

/**
 * systemVersion is built at construction as "Android_" plus the installed app's version name.
 */
data class FeedBackData(
    var contact: String,
    var systemVersion: String? = "Android_" + AppUtils.getAppVersionName(),
    var comment: String? = null)
