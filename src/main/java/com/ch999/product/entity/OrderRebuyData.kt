/*
 * Holds a rebuy response: a dialog flag, an optional dialog and basket ids.
 */
package com.ch999.product.entity

import com.ch999.baselib.entity.DialogBean

class OrderRebuyData {
    var dialogFlag = false
    var dialog: DialogBean? = null
    var basketId: List<String?>? = null
}
