/*
 * Receives push events through the xpush-based receiver, logs each notification, click, message
 * and command result at error level, and always hands the event on to the parent receiver.
 * Notifications and messages are logged before the parent handles them, while clicks and command
 * results are logged after. A private helper pulls an extra payload string out of a message by
 * trying several sources in turn.
 */
package com.ch999.baselib.reciver

import android.content.Context

import com.alibaba.fastjson.JSON
import com.ch999.xpush.JiujiPushReceiver
import com.gardevex.mylib.Tools.Logs
import com.gardevex.mylib.Tools.Tools
import com.xuexiang.xpush.entity.XPushCommand
import com.xuexiang.xpush.entity.XPushMsg

import org.json.JSONObject

/**
 * 自定义推送的消息接收器
 */
class CustomPushReceiver : JiujiPushReceiver() {

    /**
     * Fully qualified class name, used as the log tag for every entry this receiver writes.
     */
    private val TAG: String = CustomPushReceiver::class.java.name

    override fun onConnectStatusChanged(context: Context, connectStatus: Int) {
        super.onConnectStatusChanged(context, connectStatus)
    }

    override fun onNotification(context: Context, msg: XPushMsg) {
        Logs.Error(TAG, "onNotification:" + msg)
        super.onNotification(context, msg)
    }

    override fun onNotificationClick(context: Context, msg: XPushMsg) {
        super.onNotificationClick(context, msg)
        Logs.Error(TAG, "onNotificationClick:" + msg)
    }

    override fun onMessageReceived(context: Context, msg: XPushMsg) {
        Logs.Error(TAG, "onMessageReceived:" + msg)
        super.onMessageReceived(context, msg)
    }

    override fun onCommandResult(context: Context, command: XPushCommand) {
        super.onCommandResult(context, command)
        Logs.Error(TAG, "" + command.description + ", " + command)
    }

    /**
     * Fallback order is: the "extra" entry of a non-empty keyValue map, otherwise the message
     * body; if that is empty, extraMsg; if extraMsg is also empty, the whole keyValue map
     * serialized to JSON.
     */
    private fun getExtraMsg(msg: XPushMsg): String? {
        var extArr = if (msg.keyValue != null && !msg.keyValue.isEmpty()) {
            msg.keyValue["extra"] as String?
        } else {
            msg.msg
        }
        if (Tools.isEmpty(extArr)) {
            extArr = msg.extraMsg
            if (Tools.isEmpty(extArr)) {
                extArr = JSON.toJSONString(msg.keyValue)
            } else {
                // A JSON extraMsg such as {"m_content":{"n_extras":"abc"}} yields "abc"; if
                // parsing fails or the keys are absent, the raw extraMsg string is returned as is.
                try {
                    val jsonObject = JSONObject(extArr)
                    if (jsonObject.has("m_content")) {
                        val jsonObj = jsonObject.getJSONObject("m_content")
                        if (jsonObj.has("n_extras")) {
                            extArr = jsonObj.getString("n_extras")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return extArr
    }
}
