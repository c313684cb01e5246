/**
 * Stand-in for the rousetime android-startup library (not served). start() (on the main thread)
 * goes through the start-ups in the order they were added: one whose callCreateOnMainThread() is
 * true runs there and then; the others are queued, in the same order, on one background thread of
 * this manager, so a background start-up runs after the background ones added before it. await()
 * blocks until every background start-up whose waitOnMainThread() is true has finished, or the
 * config's await timeout has passed; a failure of such a start-up is thrown from await(). When all
 * have finished, the config's listener gets the main-thread time spent in tasks and every task's
 * times.
 */
package com.rousetime.android_startup

import android.content.Context
import android.os.Looper
import android.util.Log
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class StartupManager private constructor(
    private val context: Context,
    private val startups: List<AndroidStartup<*>>,
    private val config: StartupConfig
) {
    private val awaitLatch = CountDownLatch(startups.count { !it.callCreateOnMainThread() && it.waitOnMainThread() })
    private val remaining = AtomicInteger(startups.size)
    private val costs: MutableList<CostTimesModel> = Collections.synchronizedList(mutableListOf())
    private val mainThreadCost = AtomicLong(0)
    private val awaitedFailure = AtomicReference<Throwable?>(null)
    private var started = false

    fun start(): StartupManager {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("StartupManager.start() must be called on the main thread")
        }
        check(!started) { "StartupManager.start() was already called" }
        started = true
        if (startups.isEmpty()) {
            config.listener?.onCompleted(0, mutableListOf())
            return this
        }
        val background = Executors.newSingleThreadExecutor { r ->
            Thread(r, "startup-${COUNT.incrementAndGet()}").apply { isDaemon = true }
        }
        // Start-ups run in the order they were added, and background ones run one at a time on a
        // single thread. The library sorts start-ups by the dependencies each declares and runs
        // background ones on a shared thread pool. This stub has no dependencies.
        for (startup in startups) {
            if (startup.callCreateOnMainThread()) {
                run(startup)
            } else {
                background.execute {
                    try {
                        run(startup)
                    } catch (e: Throwable) {
                        if (startup.waitOnMainThread()) awaitedFailure.compareAndSet(null, e) else throw e
                    } finally {
                        if (startup.waitOnMainThread()) awaitLatch.countDown()
                    }
                }
            }
        }
        background.shutdown()
        return this
    }

    fun await() {
        check(started) { "StartupManager.await() before start()" }
        val begin = System.currentTimeMillis()
        val done = awaitLatch.await(config.awaitTimeout, TimeUnit.MILLISECONDS)
        if (!done && config.loggerLevel != LoggerLevel.NONE) {
            Log.e(TAG, "await timed out after ${config.awaitTimeout} ms, ${awaitLatch.count} start-up(s) still running")
        }
        if (config.loggerLevel == LoggerLevel.DEBUG) {
            Log.d(TAG, "await took ${System.currentTimeMillis() - begin} ms")
        }
        awaitedFailure.get()?.let { throw RuntimeException("start-up failed: $it", it) }
    }

    private fun run(startup: AndroidStartup<*>) {
        val name = startup.javaClass.simpleName
        val onMain = startup.callCreateOnMainThread()
        val model = CostTimesModel(name, onMain, startup.waitOnMainThread(), System.currentTimeMillis())
        try {
            startup.create(context)
        } catch (e: Throwable) {
            if (config.loggerLevel != LoggerLevel.NONE) Log.e(TAG, "$name failed", e)
            throw e
        } finally {
            model.endTime = System.currentTimeMillis()
            if (onMain) mainThreadCost.addAndGet(model.costTime)
            costs.add(model)
            if (config.loggerLevel == LoggerLevel.DEBUG) {
                Log.d(TAG, "$name on ${Thread.currentThread().name}: ${model.costTime} ms")
            }
            if (remaining.decrementAndGet() == 0) {
                config.listener?.onCompleted(mainThreadCost.get(), ArrayList(costs))
            }
        }
    }

    class Builder {
        private val startups = mutableListOf<AndroidStartup<*>>()
        private var config: StartupConfig? = null

        fun addStartup(startup: AndroidStartup<*>) = apply { startups.add(startup) }

        fun setConfig(config: StartupConfig?) = apply { this.config = config }

        fun build(context: Context): StartupManager =
            StartupManager(context, ArrayList(startups), config ?: StartupConfig.Builder().build())
    }

    companion object {
        private const val TAG = "StartupTrack"

        private val COUNT = AtomicInteger()
    }
}
