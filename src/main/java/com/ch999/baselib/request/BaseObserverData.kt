/*
 * Wraps a request outcome as optional data, a success flag, a message, an extra string, an id and
 * an optional exception. The companion factories fill in only the fields that matter for each
 * success or failure case and leave the rest at their defaults. toastErrorMsg then turns a failure
 * into a toast.
 */
package com.ch999.baselib.request

import android.content.Context
import android.text.TextUtils

import com.ch999.baselib.widget.CustomMsgDialog

class BaseObserverData<T> constructor(
    val data: T?,
    var isSucc: Boolean,
    var msg: String = "",
    var extra: String = "",
    var id: Int = 0,
    var e: Exception? = null
) {

    companion object {

        fun <O> obtainSuccData(
            data: O?,
            msg: String,
            extra: String,
            id: Int
        ): BaseObserverData<O> = BaseObserverData(data, true, msg, extra, id)

        /**
         * Leaves msg empty, so toastErrorMsg falls back to the exception's message.
         */
        fun <O> obtainFailData(e: Exception?): BaseObserverData<O> = BaseObserverData(null, false, e = e)

        fun <O> obtainFailData(msg: String): BaseObserverData<O> = BaseObserverData(data = null, isSucc = false, msg = msg)

        fun <O> obtainFailData(msg: String, extra: String): BaseObserverData<O> = BaseObserverData(null, false, msg, extra)

        fun <O> obtainFailData(msg: String, id: Int): BaseObserverData<O> = BaseObserverData(null, false, msg, id = id)

        fun <O> obtainSuccData(data: O?): BaseObserverData<O> = BaseObserverData(data, true, "")

        fun <O> obtainSuccData(data: O?, msg: String): BaseObserverData<O> = BaseObserverData(data, true, msg, "")
    }

    /**
     * 吐司显示错误信息
     */
    fun toastErrorMsg(context: Context) {
        // An explicit msg wins over the exception message. If both are empty or null, no toast is
        // shown.
        var msg: String? = this.msg
        if (TextUtils.isEmpty(msg)) {
            if (e != null) {
                msg = e?.message
            }
        }

        if (!TextUtils.isEmpty(msg)) {
            msg?.apply {
                CustomMsgDialog.showToastDilaog(context, this)
            }
        }
    }

}
