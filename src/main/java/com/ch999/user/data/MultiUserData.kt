/*
 * User-center list row carrying either setting data or feature data, tagged by a mutable type.
 */
package com.ch999.user.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiUserData : MultiItemEntity {
    companion object{
        const val APP_SETTING = 1
        const val USER_FUN = 2
    }

    /**
     * Stays APP_SETTING unless a caller changes it.
     */
    var type = APP_SETTING
    var settingData: SettingData? = null
    var funData: UserCenterData? = null

    override val itemType: Int get() = type
}
