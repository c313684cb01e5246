/**
 * Stand-in for the maker's push library (not served; no push server exists here: registration
 * only). initPushClient registers an instance of the app's receiver class for the XPush
 * broadcasts; register() registers this install with the push client: it keeps a token (made once
 * per install and kept with PushUtils) and reports it to the receiver as a successful register
 * command (XPushCommand 2000, result 0, content = token). Messages then reach the receiver through
 * XPush.transmit*.
 */
package com.ch999.xpush.util

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.ch999.xpush.JiujiPushReceiver
import com.xuexiang.xpush.XPush
import com.xuexiang.xpush.entity.XPushCommand
import com.xuexiang.xpush.util.PushUtils
import com.xuexiang.xutil.XUtil
import java.util.UUID

class JiujiPush private constructor() {
    private var app: Application? = null
    private var receiver: JiujiPushReceiver? = null
    private var platformCode: Int = 0
    private var mode: Int = 0

    fun initPushClient(
        application: Application,
        platformCode: Int,
        mode: Int,
        receiverClass: Class<out JiujiPushReceiver>
    ): JiujiPush {
        XUtil.init(application)
        this.platformCode = platformCode
        this.mode = mode
        receiver?.let { old -> if (app === application) application.unregisterReceiver(old) }
        val newReceiver = receiverClass.getDeclaredConstructor().newInstance()
        val filter = IntentFilter().apply {
            addAction(XPush.ACTION_RECEIVE_NOTIFICATION)
            addAction(XPush.ACTION_RECEIVE_NOTIFICATION_CLICK)
            addAction(XPush.ACTION_RECEIVE_MESSAGE)
            addAction(XPush.ACTION_RECEIVE_COMMAND_RESULT)
        }
        ContextCompat.registerReceiver(application, newReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        app = application
        receiver = newReceiver
        return this
    }

    fun register() {
        val context = app ?: throw IllegalStateException("call initPushClient() before register()")
        val prefs = context.getSharedPreferences("xpush", Context.MODE_PRIVATE)
        val token = prefs.getString("push_token_$PLATFORM", null) ?: UUID.randomUUID().toString().replace("-", "")
        PushUtils.savePushToken(PLATFORM, token)
        XPush.transmitCommandResult(context, PLATFORM, XPushCommand.TYPE_REGISTER, XPushCommand.RESULT_OK, token, null, null)
    }

    companion object {
        private const val PLATFORM = "jiuji"
        private val INSTANCE = JiujiPush()

        @JvmStatic
        fun getInstance(): JiujiPush = INSTANCE
    }
}
