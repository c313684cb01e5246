package com.ch999.baselib.startup

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.tencent.bugly.crashreport.CrashReport

/**
 * Starts crash reporting once the user has accepted the agreement. Runs off the main thread, but
 * startup waits for it.
 */
class BuglyStartup : AndroidStartup<Boolean>() {

    private val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    override fun create(context: Context): Boolean {
        // The third argument is the debug flag. false keeps the crash report SDK's debug output
        // off.
        CrashReport.initCrashReport(context, BUGLY_APP_ID, false)
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    /**
     * true makes startup wait for this task, so crash reporting is running before startup
     * completes.
     */
    override fun waitOnMainThread(): Boolean {
        return true
    }
}
