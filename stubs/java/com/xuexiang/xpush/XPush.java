/**
 * Stand-in for XPush (not served): hands what a push platform delivered to the app's push
 * receiver, as a broadcast within the app (package-restricted) with one of the ACTION_* actions
 * and the XPushMsg / XPushCommand under EXTRA_DATA. The receiver that com.ch999.xpush.util
 * .JiujiPush registers gets it on the main thread.
 */
package com.xuexiang.xpush;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.xuexiang.xpush.entity.XPushCommand;
import com.xuexiang.xpush.entity.XPushMsg;
import com.xuexiang.xpush.logs.PushLog;

import java.util.Map;

public final class XPush {
    public static final String ACTION_RECEIVE_NOTIFICATION = "com.xuexiang.xpush.core.action.RECEIVE_NOTIFICATION";
    public static final String ACTION_RECEIVE_NOTIFICATION_CLICK = "com.xuexiang.xpush.core.action.RECEIVE_NOTIFICATION_CLICK";
    public static final String ACTION_RECEIVE_MESSAGE = "com.xuexiang.xpush.core.action.RECEIVE_MESSAGE";
    public static final String ACTION_RECEIVE_COMMAND_RESULT = "com.xuexiang.xpush.core.action.RECEIVE_COMMAND_RESULT";
    public static final String EXTRA_DATA = "com.xuexiang.xpush.extra.DATA";

    private XPush() {
    }

    /** A pass-through message (not shown as a notification). */
    public static void transmitMessage(Context context, String msg, String extraMsg, Map<String, String> keyValue) {
        send(context, ACTION_RECEIVE_MESSAGE, new XPushMsg(0, null, null, msg, extraMsg, keyValue));
    }

    /** A notification that arrived. */
    public static void transmitNotification(Context context, int notifyId, String title, String content,
                                            String extraMsg, Map<String, String> keyValue) {
        send(context, ACTION_RECEIVE_NOTIFICATION, new XPushMsg(notifyId, title, content, null, extraMsg, keyValue));
    }

    /** A notification the user tapped. */
    public static void transmitNotificationClick(Context context, int notifyId, String title, String content,
                                                 String extraMsg, Map<String, String> keyValue) {
        send(context, ACTION_RECEIVE_NOTIFICATION_CLICK, new XPushMsg(notifyId, title, content, null, extraMsg, keyValue));
    }

    /** The result of a command (register, alias, topic...) of the platform platformName. */
    public static void transmitCommandResult(Context context, String platformName, int commandType, int resultCode,
                                             String content, String extraMsg, String error) {
        send(context, ACTION_RECEIVE_COMMAND_RESULT,
                new XPushCommand(platformName, commandType, resultCode, content, extraMsg, error));
    }

    private static void send(Context context, String action, Parcelable data) {
        PushLog.d("[transmit] " + action + ": " + data);
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_DATA, data);
        context.sendBroadcast(intent);
    }
}
