/*
 * Location request settings. By default the mode is high accuracy, repeated fixes come every 2000
 * ms, addresses are requested and the cache is on.
 */
package com.ch999.lib.map.core.data

/**
 * 定位参数
 */
class MapLocationClientOption {
    var locationMode = MapLocationMode.HIGH_ACCURACY

    //连续定位间隔（毫秒）
    var interval: Long = 2000L
    /**
     * When this is false, the chosen locationMode alone decides the source.
     */
    var isGpsFirst = false
    var isNeedAddress = true
    var isLocationCacheEnable = true

    //单次定位
    var isOnceLocation = false

    enum class MapLocationMode {
        //高精度
        HIGH_ACCURACY,

        //低功耗（仅网络）
        BATTERY_SAVING,

        //仅设备（GPS）
        DEVICE_SENSORS
    }
}
