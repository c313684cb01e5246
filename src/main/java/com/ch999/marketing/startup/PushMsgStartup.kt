/*
 * Startup task that initialises XUtil, then, only in the process named com.ch999.marketing, sets
 * up the push client with CustomPushReceiver and registers it. It runs on the main thread, which
 * also waits for it, and it always reports true.
 */
package com.ch999.marketing.startup

import android.content.Context

import com.blankj.utilcode.util.Utils
import com.ch999.baselib.reciver.CustomPushReceiver
import com.ch999.xpush.util.JiujiPush
import com.rousetime.android_startup.AndroidStartup
import com.xuexiang.xutil.XUtil
import com.xuexiang.xutil.app.ProcessUtils

/**
 * 类名称：PushMsgStartup
 */
class PushMsgStartup : AndroidStartup<Boolean>() {

    override fun create(context: Context): Boolean {
        XUtil.init(context)
        if ("com.ch999.marketing" == ProcessUtils.getCurrentProcessName()) {
            JiujiPush.getInstance().initPushClient(Utils.getApp(), 1003, 0, CustomPushReceiver::class.java)
            JiujiPush.getInstance().register()
        }
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
