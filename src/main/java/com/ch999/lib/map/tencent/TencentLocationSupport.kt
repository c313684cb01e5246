/*
 * Adapts the platform-neutral location settings to the Tencent location SDK. It provides a lookup
 * from each MapLocationMode to the SDK's request mode, and a factory for the SDK's manager.
 */
package com.ch999.lib.map.tencent

import android.content.Context
import com.ch999.lib.map.core.data.MapLocationClientOption
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * 定位模式与腾讯定位 SDK 模式的对应
 */
internal fun createLocationMode(): Map<MapLocationClientOption.MapLocationMode, Int> = mapOf(
    MapLocationClientOption.MapLocationMode.HIGH_ACCURACY to TencentLocationRequest.HIGH_ACCURACY_MODE,
    MapLocationClientOption.MapLocationMode.BATTERY_SAVING to TencentLocationRequest.ONLY_NETWORK_MODE,
    MapLocationClientOption.MapLocationMode.DEVICE_SENSORS to TencentLocationRequest.ONLY_GPS_MODE
)

/**
 * Passes the application context when there is one, so the manager does not hold on to a
 * shorter-lived context such as an Activity.
 */
internal fun createLocationManager(context: Context): TencentLocationManager =
    TencentLocationManager.getInstance(context.applicationContext ?: context)
