/*
 * Holds one user's account and profile values as a single record, with every property a mutable,
 * non-null field.
 */
package com.ch999.baselib.data

/**
 * No property has a default, so callers must supply all of them. equals, hashCode and copy cover
 * every property, but copy is shallow, so a copy shares the same searchHints list.
 */
data class UserInfosData (
        var addressSwitch: Boolean,
        var avatar: String,
        var balance: String,
        var bindWeChat: Boolean,
        var birthdayDialog: BirthdayDialog,
        var cartCount: Int,
        var consultingCustomerService: Boolean,
        var followWeChat: Boolean,
        var freePhone: String,
        var growthValue: Int,
        var level: Int,
        var levelIcon: String,
        var levelName: String,
        var mobile: String,
        var mobileHide: String,
        var msgCount: Int,
        var nickname: String,
        var qqNickName: String,
        var realName: String,
        var searchHints: MutableList<String>,
        var searchPlaceholder: String,
        var totalPoint: Int,
        var unreadCount: Int,
        var userId: Int,
        var userName: String,
        var wxNickName: String,
)
