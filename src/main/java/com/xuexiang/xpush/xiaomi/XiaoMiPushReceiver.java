/*
 * Receives callbacks from the Xiaomi push client and forwards them into XPush. Pass-through
 * messages, arriving notifications and notification clicks are each logged and handed to the
 * matching XPush transmit method with the message's fields. Command results are translated: the
 * command name picks an XPush result code and a localized log text, a successful registration
 * stores the token, and only commands given a code are reported back through XPush. Registration
 * results are only logged.
 */
package com.xuexiang.xpush.xiaomi;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.logs.PushLog;
import com.xuexiang.xpush.util.PushUtils;

import java.util.List;

/**
 * 小米推送接收类
 *
 */

public class XiaoMiPushReceiver extends PushMessageReceiver {

    /**
     * Prefix added to every log line so this receiver's output can be filtered.
     */
    private static final String TAG = "MiPush-";

    /**
     * 接收透传的消息
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        PushLog.d(TAG + "[onReceivePassThroughMessage]:" + message);
        // Content, description and extras go to XPush unchanged; no notification is shown here.
        XPush.transmitMessage(context, message.getContent(), message.getDescription(), message.getExtra());
    }

    /**
     * 在通知栏上点击后会回调
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        PushLog.d(TAG + "[onNotificationMessageClicked]:" + message);
        // Passes the notify id so XPush can tell which shown notification was tapped.
        XPush.transmitNotificationClick(context, message.getNotifyId(), message.getTitle(), message.getDescription(), message.getContent(), message.getExtra());
    }

    /**
     * 接收通知
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        PushLog.d(TAG + "[onNotificationMessageArrived]:" + message);
        // Same fields as the click callback, but reported as an arrival rather than a click.
        XPush.transmitNotification(context, message.getNotifyId(), message.getTitle(), message.getDescription(), message.getContent(), message.getExtra());
    }

    /**
     * @param message {@link MiPushCommandMessage}
     */
    @Override
    public void onCommandResult(Context mContext, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are optional and vary by command, so missing positions become null instead of
        // throwing; for example, an empty list gives null for both.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log = message.getReason();

        // Stays -1 for commands not mapped below, which suppresses the XPush callback at the end.
        int commandResult = -1;
        //小米返回结果的状态码 0代表成功  其他代表失败
        if ("register".equals(command)) {
            commandResult = 2000;
            // A result code of 0 means success; any other value is a failure and the reason text
            // is used.
            if (message.getResultCode() == 0L) {
                // For register, the first argument is the token, saved under the "xiaomi" platform
                // key.
                PushUtils.savePushToken("xiaomi", cmdArg1);
                log = mContext.getString(R.string.xiaomi_register_success);
            } else {
                log = mContext.getString(R.string.xiaomi_register_fail, message.getReason());
            }
        } else if ("unregister".equals(command)) {
            commandResult = 2001;
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_unregister_success) : mContext.getString(R.string.xiaomi_unregister_fail, message.getReason());
        } else if ("set-alias".equals(command)) {
            commandResult = 2005;
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_set_alias_success, cmdArg1) : mContext.getString(R.string.xiaomi_set_alias_fail, message.getReason());
        } else if ("unset-alias".equals(command)) {
            commandResult = 2006;
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_unset_alias_success, cmdArg1) : mContext.getString(R.string.xiaomi_unset_alias_fail, message.getReason());
        } else if ("set-account".equals(command)) {
            // Account commands set no result code, so they are logged but not reported to XPush.
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_set_account_success, cmdArg1) : mContext.getString(R.string.xiaomi_set_account_fail, message.getReason());
        } else if ("unset-account".equals(command)) {
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_unset_account_success, cmdArg1) : mContext.getString(R.string.xiaomi_unset_account_fail, message.getReason());
        } else if ("subscribe-topic".equals(command)) {
            commandResult = 2002;
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_subscribe_topic_success, cmdArg1) : mContext.getString(R.string.xiaomi_subscribe_topic_fail, message.getReason());
        } else if ("unsubscibe-topic".equals(command)) {
            commandResult = 2003;
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_unsubscribe_topic_success, cmdArg1) : mContext.getString(R.string.xiaomi_unsubscribe_topic_fail, message.getReason());
        } else if ("accept-time".equals(command)) {
            // Accept-time uses both arguments, presumably the start and end of the accepted
            // window.
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_set_accept_time_success, cmdArg1, cmdArg2) : mContext.getString(R.string.xiaomi_set_accept_time_fail, message.getReason());
        }
        //回传结果给开发者
        PushLog.d(TAG + "[onCommandResult] is called. " + message.toString() + " reason:" + log);
        // For example, a successful set-alias with argument "a1" reports code 2005, status 0 and
        // "a1"; a failed one reports status 1.
        if (commandResult != -1) {
            XPush.transmitCommandResult(mContext, "xiaomi", commandResult, message.getResultCode() == 0L ? 0 : 1, cmdArg1, null, message.getReason());
        }
    }

    /**
     * @param message {@link MiPushCommandMessage}
     */
    @Override
    public void onReceiveRegisterResult(Context mContext, MiPushCommandMessage message) {
        // Only logs the outcome; token saving and XPush reporting happen in onCommandResult.
        String command = message.getCommand();
        String log = message.getReason();
        if ("register".equals(command)) {
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_register_success) : mContext.getString(R.string.xiaomi_register_fail, message.getReason());
        } else if ("unregister".equals(command)) {
            log = message.getResultCode() == 0L ? mContext.getString(R.string.xiaomi_unregister_success) : mContext.getString(R.string.xiaomi_unregister_fail, message.getReason());
        }
        PushLog.d(TAG + "[onReceiveRegisterResult] is called.  reason:" + log);
    }
}
