/**
 * Stand-in for the maker's push library (not served): the base of the app's push receiver. It is a
 * BroadcastReceiver that JiujiPush registers; onReceive hands each XPush broadcast to the matching
 * callback. The callbacks here only log (PushLog); subclasses add their handling.
 */
package com.ch999.xpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.xuexiang.xpush.XPush
import com.xuexiang.xpush.entity.XPushCommand
import com.xuexiang.xpush.entity.XPushMsg
import com.xuexiang.xpush.logs.PushLog

open class JiujiPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            XPush.ACTION_RECEIVE_NOTIFICATION -> message(intent)?.let { onNotification(context, it) }
            XPush.ACTION_RECEIVE_NOTIFICATION_CLICK -> message(intent)?.let { onNotificationClick(context, it) }
            XPush.ACTION_RECEIVE_MESSAGE -> message(intent)?.let { onMessageReceived(context, it) }
            XPush.ACTION_RECEIVE_COMMAND_RESULT ->
                intent.getParcelableExtra<XPushCommand>(XPush.EXTRA_DATA)?.let { onCommandResult(context, it) }
        }
    }

    private fun message(intent: Intent): XPushMsg? = intent.getParcelableExtra(XPush.EXTRA_DATA)

    open fun onConnectStatusChanged(context: Context, connectStatus: Int) {
        PushLog.d("[onConnectStatusChanged] $connectStatus")
    }

    open fun onNotification(context: Context, msg: XPushMsg) {
        PushLog.d("[onNotification] $msg")
    }

    open fun onNotificationClick(context: Context, msg: XPushMsg) {
        PushLog.d("[onNotificationClick] $msg")
    }

    open fun onMessageReceived(context: Context, msg: XPushMsg) {
        PushLog.d("[onMessageReceived] $msg")
    }

    open fun onCommandResult(context: Context, command: XPushCommand) {
        PushLog.d("[onCommandResult] $command")
    }
}
