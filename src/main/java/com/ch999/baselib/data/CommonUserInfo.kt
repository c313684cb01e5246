/*
 * Keeps session data in memory. The token and search tip are loaded from shared preferences when
 * first read while empty, and the user profile exists only after setInfo.
 */
package com.ch999.baselib.data

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import java.util.Locale

object CommonUserInfo {
    private var userInfo: UserInfosData? = null
    var token: String = ""
        get() {
            if (field.isEmpty()) {
                // Lowercased with the default locale before caching; if nothing is stored, the
                // preference is read again on every access.
                field = SPStaticUtils.getString("token").lowercase(Locale.getDefault())
                return field
            }
            return field
        }

    fun setInfo(user: UserInfosData) {
        userInfo = user
    }

    val mobile: String
        get() = if (userInfo != null) userInfo?.mobile ?: "" else ""

    private var searchTip: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                // Falls back to the default prompt, so the !! in getTip does not throw.
                field = SPUtils.getInstance().getString("searchTip", "请输入商品名称") ?: "请输入商品名称"
                return field
            }
            return field
        }
        set(value) {
            field = value
            SPUtils.getInstance().put("searchTip", value)
        }

    fun getTip() = searchTip!!

    fun setTip(value: String) {
        searchTip = value
    }
}
