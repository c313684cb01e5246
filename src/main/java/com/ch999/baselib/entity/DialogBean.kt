/*
 * Serializable dialog description: title, message, confirm and cancel texts with their links, a
 * cancel-button flag that defaults to false, and optional linked message items.
 */
package com.ch999.baselib.entity

import java.io.Serializable

class DialogBean : Serializable {

    var title: String? = null
    var message: String? = null
    var confirmBtnText: String? = null
    var confirmLink: String? = null
    var cancelBtnText: String? = null
    var cancelLink: String? = null
    var showCancelBtn = false
    var messageItems: List<MessageItemsBean>? = null

    class MessageItemsBean : Serializable {
        var link: String? = null
        var message: String? = null
    }
}
