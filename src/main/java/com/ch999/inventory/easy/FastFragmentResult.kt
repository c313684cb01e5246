/*
 * Does the same as the activity helper, but launches through a Fragment so the result comes back
 * to that Fragment's result handler, which must forward it to dispatch. Callbacks are keyed by
 * Fragment and then by a random request code in 0..65534. dispatch removes and runs the one match,
 * then prunes any Fragment whose host Activity is missing, finishing or destroyed, or which has no
 * callbacks left. A one-second guard shared by all Fragments drops rapid repeat launches.
 */
package com.ch999.inventory.easy

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.Random

object FastFragmentResult {
    private var lastTime: Long = 0
    private val container = mutableMapOf<Fragment, MutableMap<Int, (Int, Intent?) -> Unit>>()
    private val codeGenerator = Random()

    @JvmStatic
    fun startActivity(fragment: Fragment, intent: Intent, callBack: ((resultCode: Int, data: Intent?) -> Unit)?) {
        startActivity(fragment, intent, callBack, null)
    }

    @JvmStatic
    fun startActivity(fragment: Fragment, intent: Intent, callBack: ((resultCode: Int, data: Intent?) -> Unit)?, options: Bundle?) {
        // 防止重复点击
        val now = System.currentTimeMillis()
        val temp = lastTime
        lastTime = now
        if (now - temp < 1000) return
        // With no callback there is no result to route, so no request code is stored.
        if (callBack == null) {
            fragment.startActivity(intent)
        } else {
            val requestCode = codeGenerator.nextInt(65535)
            if (options != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.startActivityForResult(intent, requestCode, options)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
            if (container.containsKey(fragment)) {
                container[fragment]?.put(requestCode, callBack)
            } else {
                container[fragment] = mutableMapOf(requestCode to callBack)
            }
        }
    }

    @JvmStatic
    fun dispatch(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        if (!container.containsKey(fragment)) {
            return
        }
        // An unknown request code removes nothing, and the pruning below still runs.
        container[fragment]?.remove(requestCode)?.invoke(resultCode, data)
        releaseInvalidItems()
    }

    private fun releaseInvalidItems() {
        val iterable = container.keys.iterator()
        while (iterable.hasNext()) {
            val item = iterable.next()
            // 已脱离Activity的Fragment同样视为失效
            if (item.activity?.isFinishing != false || (container[item]?.isEmpty() ?: throw NullPointerException()) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && item.activity?.isDestroyed != false) {
                iterable.remove()
            }
        }
    }
}
