/*
 * Request body for a pay password check; userid defaults to the stored user's id, or empty if
 * there is none.
 */
package com.ch999.product.data.requestdata

import com.blankj.utilcode.util.Utils
import com.ch999.baselib.data.local.BaseInfo

data class PwdCheckData(
    var payPwd:String,
    var userid:String=BaseInfo.getInstance(Utils.getApp().applicationContext)?.getInfo()?.userId?:"",
    var act:String="ValidtPayPwd"
)
