/*
 * Main-thread startup task that sets up preferences under the "marking" name, adds a logger
 * adapter, sets the compression provider authority, and gives WebView a separate data directory
 * when running outside the default process. The companion constants are preference keys that other
 * code, such as BaseHeaderInterceptor reading USER_UID, looks values up with.
 */
package com.ch999.baselib.startup

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.rousetime.android_startup.AndroidStartup
import com.gardevex.mylib.Tools.Logs

import config.PreferencesProcess

import imagecompressutil.example.com.lubancompresslib.CompressUtil

class BasicStartup : AndroidStartup<Boolean>() {

    companion object {
        const val USER_UID = "userId"
        const val LOGIN_TYPE = "loginType"
        const val TOKEN = "token"
        const val LOGIN_ACCOUNT = "LoginAccount"
        const val AGREEMENT_ACCEPTANCE = "AgreementAcceptance"
        const val AGREEMENT_VERSION = "AgreementVersion"
    }

    private val SPNAME_CONFIGS = "marking"

    override fun create(context: Context): Boolean {
        PreferencesProcess.init(context, SPNAME_CONFIGS)
        Logger.addLogAdapter(AndroidLogAdapter())
        CompressUtil.setProvider("com.google.android.exoplayer2.core.provider")
        webviewSetPath(context)
        return true
    }

    /**
     * From Android P onward, WebView in a secondary process needs its own data directory suffix,
     * set before any WebView is created there. Any exception this throws is caught and printed, so
     * startup goes on.
     */
    fun webviewSetPath(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName(context)
                val packageName = context.packageName
                if (packageName != processName) { //判断不等于默认进程名称
                    Logs.Error("webviewSetPath:$processName")
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds this process's name by matching its pid against the running app processes. It returns
     * an empty string when the context is null or no process matches.
     */
    private fun getProcessName(context: Context?): String {
        val pid = Process.myPid()
        var processName = ""
        if (context == null) {
            return processName
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
                break
            }
        }
        return processName
    }

    /**
     * Runs on the main thread, and the main thread waits for it.
     */
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}
