/*
 * Callback contracts built on BaseHttpCallBack for the find-password and reset-password flows.
 * onSettingPayPwdSucc and onHavePwd have empty defaults, so implementers may skip them.
 */
package com.ch999.user.data.source.remote.login

import com.ch999.baselib.request.BaseHttpCallBack

interface LoginGetCallback : BaseHttpCallBack {
    interface FindPwdHttpCallBack : LoginGetCallback {
        fun onStartImgCode()
        fun onSendMsgCodeSucc()
        fun onCheckMsgCodeSucc()
        fun onSettingPayPwdSucc() {}
    }

    interface ResetPwdHttpCallBack : LoginGetCallback {
        fun onHavePwd(have: Boolean) {}
        fun onResetPwdSucc()
    }
}
