/*
 * Base class for location clients. locationOption starts as a fresh MapLocationClientOption, so
 * subclasses can read it before any caller sets it. The stored listener is kept only by
 * setListener and getListener. Starting, stopping, background mode and cleanup are left to
 * subclasses. Each subclass needs a constructor that takes a Context.
 */
package com.ch999.lib.map.core.interfaces

import android.app.Notification
import android.content.Context
import com.ch999.lib.map.core.data.MapLocationClientOption

/**
 * 定位客户端，实现类需有 (Context) 构造方法
 */
abstract class IMapLocationClient(protected val context: Context) {

    var locationOption: MapLocationClientOption = MapLocationClientOption()

    /**
     * Written only through setListener, which does not start or stop location itself.
     */
    private var locationListener: MapLocationListener? = null

    fun setListener(listener: MapLocationListener?) {
        locationListener = listener
    }

    fun getListener(): MapLocationListener? = locationListener

    /**
     * 设置监听并开始定位
     */
    abstract fun locate(listener: MapLocationListener)

    abstract fun startLocation()

    abstract fun stopLocation()

    /**
     * This is abstract and separate from setListener, so a subclass decides whether it also
     * updates the stored listener.
     */
    abstract fun setLocationListener(listener: MapLocationListener)

    abstract fun unRegisterLocationListener()

    abstract fun enableBackgroundLocation(notifyId: Int, notification: Notification)

    abstract fun disableBackgroundLocation(enable: Boolean)

    abstract fun onDestroy()
}
