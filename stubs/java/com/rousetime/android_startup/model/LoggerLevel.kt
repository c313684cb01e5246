/**
 * Stand-in for the rousetime android-startup library (not served): how much StartupManager logs
 * (android.util.Log, tag "StartupTrack"): nothing, failures only, or every task's times too.
 */
package com.rousetime.android_startup.model

enum class LoggerLevel {
    NONE, ERROR, DEBUG
}
