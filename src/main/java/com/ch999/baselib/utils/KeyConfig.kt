/*
 * Holds string key constants, most prefixed sp_key_, so code that stores and code that reads each
 * setting shares one spelling.
 */
package com.ch999.baselib.utils

object KeyConfig {
    const val AGREEMENT_ACCEPTANCE = "AgreementAcceptance"

    const val SP_KEY_AREA = "sp_key_area"

    const val SP_KEY_UUID = "sp_key_uuid"

    const val SP_KEY_HOME_SEARCH_HISTORY = "sp_key_home_search_history"

    const val SP_KEY_MENU_SEARCH_HISTORY = "sp_key_menu_search_history"

    const val SP_KEY_HAVE_WATER_MARK = "sp_key_have_water_mark"

    const val SP_KEY_DOMAIN = "sp_key_domain"

    const val SP_KEY_MOBILE = "sp_key_mobile"

}
