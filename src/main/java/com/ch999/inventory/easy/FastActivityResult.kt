/*
 * Launches activities and hands each result to a lambda rather than an overridden result handler.
 * startActivity picks a random request code in 0..65534, launches for a result and stores the
 * callback under the calling Activity and that code. The Activity must forward its own results to
 * dispatch, which removes and runs the matching callback and then drops Activities that are
 * finishing, destroyed or have no callbacks left. A one-second guard shared by all callers drops
 * rapid repeat launches.
 */
package com.ch999.inventory.easy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import java.util.Random

object FastActivityResult {
    private var lastTime: Long = 0
    private val container = mutableMapOf<Activity, MutableMap<Int, (Int, Intent?) -> Unit>>()
    private val codeGenerator = Random()

    @JvmStatic
    fun startActivity(context: Context, intent: Intent, callBack: ((resultCode: Int, data: Intent?) -> Unit)?) {
        startActivity(context, intent, callBack, null)
    }

    @JvmStatic
    fun startActivity(context: Context, intent: Intent, callBack: ((resultCode: Int, data: Intent?) -> Unit)?, options: Bundle?) {
        // 防止重复点击
        val now = System.currentTimeMillis()
        val temp = lastTime
        lastTime = now
        // lastTime is updated before this check, so every call, even a dropped one, restarts the
        // window. For example, with calls at 0, 600 and 1400 ms, the last two are dropped because
        // 1400 − 600 = 800.
        if (now - temp < 1000) return

        // Without an Activity or a callback there is nowhere to route a result, so it falls back
        // to a plain launch.
        if (context is Activity && callBack != null) {
            val requestCode = codeGenerator.nextInt(65535)
            if (options != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                context.startActivityForResult(intent, requestCode, options)
            } else {
                context.startActivityForResult(intent, requestCode)
            }
            if (container.containsKey(context)) {
                container[context]?.put(requestCode, callBack)
            } else {
                container[context] = mutableMapOf(requestCode to callBack)
            }
        } else {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun dispatch(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (!container.containsKey(activity)) {
            return
        }
        container[activity]?.remove(requestCode)?.invoke(resultCode, data)
        // Runs only after a dispatch, so stale entries stay until some result arrives.
        releaseInvalidItems()
    }

    private fun releaseInvalidItems() {
        val iterable = container.keys.iterator()
        while (iterable.hasNext()) {
            val item = iterable.next()
            if ((item.isFinishing || (container[item]?.isEmpty()
                    ?: throw NullPointerException())) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && item.isDestroyed)
            ) {
                iterable.remove()
            }
        }
    }

}
