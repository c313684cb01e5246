/*
 * Defines registration events: a base error callback, plus a sub-interface adding SMS-code,
 * image-code and success events.
 */
package com.ch999.user.data.source.remote.register

import com.ch999.user.data.RegisterStatusData

interface RegisterCallback {
    interface RegisterHttpCallBack : RegisterCallback {
        //发送验证码成功
        fun onSendMsgCodeSucc()

        //需要图形验证码
        fun onStartImgCode()

        fun onRegisterSucc(data: RegisterStatusData)
    }

    fun onRequestHttpError(msg: String)
}
