/**
 * Stand-in for XPush (not served): its debug log, written to android.util.Log with tag "XPush".
 */
package com.xuexiang.xpush.logs;

import android.util.Log;

public final class PushLog {
    private static final String TAG = "XPush";

    private PushLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
