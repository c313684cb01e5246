/**
 * Stand-in for the rousetime android-startup library (not served): told once every start-up of a
 * StartupManager has finished, with the time the calling thread spent and each task's times.
 */
package com.rousetime.android_startup

import com.rousetime.android_startup.model.CostTimesModel

interface StartupListener {
    fun onCompleted(totalMainThreadCostTime: Long, costTimesModels: MutableList<CostTimesModel>)
}
