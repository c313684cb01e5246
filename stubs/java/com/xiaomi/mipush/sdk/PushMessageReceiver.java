/**
 * Stand-in for the Xiaomi push SDK (not served; there is no Xiaomi push service here, so nothing
 * arrives on its own): the base of the app's Xiaomi receiver. onReceive hands an intent with one
 * of the ACTION_* actions and the MiPushMessage / MiPushCommandMessage under EXTRA_PAYLOAD to the
 * matching callback.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_PASS_THROUGH = "com.xiaomi.mipush.RECEIVE_PASS_THROUGH";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.xiaomi.mipush.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.xiaomi.mipush.NOTIFICATION_CLICKED";
    public static final String ACTION_COMMAND_RESULT = "com.xiaomi.mipush.COMMAND_RESULT";
    public static final String ACTION_REGISTER_RESULT = "com.xiaomi.mipush.REGISTER_RESULT";
    public static final String EXTRA_PAYLOAD = "mipush_payload";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Serializable payload = intent.getSerializableExtra(EXTRA_PAYLOAD);
        if (payload instanceof MiPushMessage) {
            MiPushMessage message = (MiPushMessage) payload;
            if (ACTION_PASS_THROUGH.equals(action)) onReceivePassThroughMessage(context, message);
            else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) onNotificationMessageArrived(context, message);
            else if (ACTION_NOTIFICATION_CLICKED.equals(action)) onNotificationMessageClicked(context, message);
        } else if (payload instanceof MiPushCommandMessage) {
            MiPushCommandMessage message = (MiPushCommandMessage) payload;
            if (ACTION_COMMAND_RESULT.equals(action)) onCommandResult(context, message);
            else if (ACTION_REGISTER_RESULT.equals(action)) onReceiveRegisterResult(context, message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
