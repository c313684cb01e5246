/**
 * Stand-in for Tencent Bugly's crash reporter. The served SDK sends its reports and strategy
 * queries to Tencent's servers from initCrashReport on, and its native part loads only on
 * Android; here a report goes to the device log (tag "CrashReport") instead, and nothing leaves
 * the machine.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static volatile String sAppId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
        Log.i(TAG, "crash reporting started for app id " + appId + (isDebug ? " (debug)" : ""));
    }

    /** Reports an exception the app caught; ignored, as by the SDK, before initCrashReport. */
    public static void postCatchedException(Throwable thr) {
        if (sAppId == null) {
            Log.w(TAG, "not initialised, report dropped: " + thr);
            return;
        }
        Log.e(TAG, "caught exception reported", thr);
    }
}
