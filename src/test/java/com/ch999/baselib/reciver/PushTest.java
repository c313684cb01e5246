/*
 * The tests drive the app's push handling from the Xiaomi side. A helper broadcasts an intent that
 * carries an SDK message or command result to the app's own package and then lets the app settle.
 * The assertions read what CustomPushReceiver wrote to the Robolectric log and the Xiaomi token
 * kept in the "xpush" shared preferences.
 */
package com.ch999.baselib.reciver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import testsupport.AppHost;
import testsupport.AppTest;

/** Push messages, from the Xiaomi push service through XPush to the app's CustomPushReceiver. */
public class PushTest extends AppTest {

    /** What CustomPushReceiver logged (it logs every message and command it gets). */
    private static List<String> received() {
        // ShadowLog keeps log entries per tag; this maps the receiver's entries, oldest first, to
        // their message texts.
        return ShadowLog.getLogsForTag(CustomPushReceiver.class.getName()).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** The Xiaomi push service handing the app something, as its SDK does: to the receiver the manifest declares. */
    private static void xiaomi(String action, Serializable payload) {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage makes the broadcast go only to receivers in this app, and the payload rides
        // under the SDK's EXTRA_PAYLOAD key.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(PushMessageReceiver.EXTRA_PAYLOAD, payload));
        AppHost.settle(0);
    }

    private static String xiaomiToken() {
        // Null until a token has been stored for the Xiaomi channel.
        return RuntimeEnvironment.getApplication().getSharedPreferences("xpush", Context.MODE_PRIVATE).getString("push_token_xiaomi", null);
    }

    @Test
    public void pushedNotificationReachesTheAppsReceiver() {
        startToLogin();
        AppHost.settle(0);
        // The app's start must already have logged a successful register before any message is
        // sent; the whole log is the failure message.
        assertTrue(received().toString(), received().stream().anyMatch(m -> m.startsWith("register succeeded")));

        xiaomi(PushMessageReceiver.ACTION_NOTIFICATION_ARRIVED, new MiPushMessage(7, "订单已发货", "您的订单 880001 已发货",
                "{\"link\":\"app/native/orderDetail\"}", Collections.singletonMap("orderId", "880001")));
        // Only the newest log line is checked, the one this notification produced.
        String got = received().get(received().size() - 1);
        assertTrue(got, got.startsWith("onNotification:"));
        assertTrue(got, got.contains("title='订单已发货'") && got.contains("content='您的订单 880001 已发货'") && got.contains("orderId=880001"));
    }

    @Test
    public void xiaomiCommandResultsKeepTheTokenOfASuccessfulRegisterOnly() {
        startToLogin();
        xiaomi(PushMessageReceiver.ACTION_COMMAND_RESULT, new MiPushCommandMessage("register", Arrays.asList("mi-token-1"), 0, null));
        assertEquals("mi-token-1", xiaomiToken());
        int before = received().size();
        // A register result with a nonzero code and a reason is a failure: the stored token must
        // stay mi-token-1, and the receiver logs the reason.
        xiaomi(PushMessageReceiver.ACTION_COMMAND_RESULT, new MiPushCommandMessage("register", Arrays.asList("mi-token-2"), 70000001, "network error"));
        assertEquals("mi-token-1", xiaomiToken());
        assertTrue(received().get(received().size() - 1), received().get(received().size() - 1).startsWith("register failed: network error"));
        xiaomi(PushMessageReceiver.ACTION_COMMAND_RESULT, new MiPushCommandMessage("set-account", Arrays.asList("shop01"), 0, null));
        // The count was taken after the successful register, so only the failed register may add a
        // line; the set-account result must add none.
        assertEquals("account commands are not passed on", before + 1, received().size());
    }
}
