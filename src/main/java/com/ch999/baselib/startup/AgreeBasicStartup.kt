/*
 * Startup task that calls FileUtil.init with the context and "image". It runs off the main thread,
 * but the main thread waits for it to finish before continuing.
 */
package com.ch999.baselib.startup

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.gardevex.mylib.utils.FileUtil

class AgreeBasicStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        FileUtil.init(context, "image")
        return true
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}
