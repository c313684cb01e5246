/*
 * Holds a policy version together with its privacy and disagreement dialogs.
 */
package com.ch999.user.entity

import com.ch999.baselib.entity.DialogBean

class PolicyBean {
    var version = 0
    var privacyPolicyDialog: DialogBean? = null
    var disagreeDialog: DialogBean? = null
}
