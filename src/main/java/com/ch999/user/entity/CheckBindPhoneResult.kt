/*
 * Holds the result of a phone binding check and an optional dialog to show.
 */
package com.ch999.user.entity

import com.ch999.baselib.entity.DialogBean

class CheckBindPhoneResult {
    var isIsBind = false
    var dialogFlag = false
    var dialog: DialogBean? = null
}
