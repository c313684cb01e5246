/**
 * Stand-in for the rousetime android-startup library (not served): one start-up task.
 * StartupManager calls create() on the main thread when callCreateOnMainThread() says so, else on
 * a background thread; StartupManager.await() waits for the background ones whose
 * waitOnMainThread() is true.
 */
package com.rousetime.android_startup

import android.content.Context

abstract class AndroidStartup<T> {
    abstract fun create(context: Context): T?

    abstract fun callCreateOnMainThread(): Boolean

    abstract fun waitOnMainThread(): Boolean
}
