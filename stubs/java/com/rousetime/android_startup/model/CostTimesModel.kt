/**
 * Stand-in for the rousetime android-startup library (not served): the measured times (ms, from
 * System.currentTimeMillis) of one start-up task.
 */
package com.rousetime.android_startup.model

data class CostTimesModel(
    val name: String,
    val callOnMainThread: Boolean,
    val waitOnMainThread: Boolean,
    val startTime: Long,
    var endTime: Long = 0L
) {
    val costTime: Long get() = endTime - startTime
}
