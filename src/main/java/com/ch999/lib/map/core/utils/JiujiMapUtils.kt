/*
 * Reads the app's manifest meta-data to choose a map platform and the class that implements it,
 * and computes straight-line distance between coordinates. findMapPlatform matches the suffix of a
 * key beginning with JiujiMap against MapPlatform keys. findMapClient then reads the value stored
 * under JiujiMap_ plus that key as a class name and loads it. Both re-read the manifest on each
 * call and share no state.
 */
package com.ch999.lib.map.core.utils

import android.content.Context
import android.content.pm.PackageManager
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.MapPlatform
import com.ch999.lib.map.core.interfaces.IMapManager

object JiujiMapUtils {
    private const val META_DATA_MAP_HEADER = "JiujiMap"
    private const val METE_DATA_SPLIT_SYMBOL = "_"

    /**
     * 从配置中找到地图实现平台
     */
    fun findMapPlatform(context: Context): MapPlatform? {
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val metaData = applicationInfo.metaData
            metaData?.keySet()?.forEach {
                if (it.startsWith(META_DATA_MAP_HEADER)) {
                    // The extra 1 skips the separator after the header, so a key JiujiMap_k yields
                    // k. The first key in Bundle iteration order whose suffix matches a platform
                    // wins.
                    val platformKey = it.substring(META_DATA_MAP_HEADER.length + 1)
                    MapPlatform.values().forEach { platform ->
                        if (platform.key == platformKey) return platform
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Null when there is no meta-data, no key matches, or the package lookup fails.
        return null
    }

    /**
     * 根据地图实现平台，找到对应的地图SDK接入类
     */
    fun findMapClient(context: Context, platform: MapPlatform?): Class<*>? {
        if (platform == null)
            return null

        try {
            val applicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )

            val metaData = applicationInfo.metaData ?: return null

            // Same key shape findMapPlatform matched, e.g. key k gives JiujiMap_k; its string
            // value must be a fully qualified class name.
            val mapImplKey = META_DATA_MAP_HEADER + "$METE_DATA_SPLIT_SYMBOL" + platform.key
            val mapImplClassName = metaData.getString(mapImplKey)
            mapImplClassName?.let {

                try {
                    val mapImplClass = Class.forName(mapImplClassName)
                    // Class.interfaces lists only interfaces declared directly on this class, so a
                    // class that inherits IMapManager through a superclass is rejected.
                    if (mapImplClass.interfaces.contains(IMapManager::class.java))
                        return mapImplClass
                    else {
                        throw IllegalArgumentException("$mapImplClassName is not implements ${IMapManager::class.java.name}")
                    }
                } catch (e: ClassNotFoundException) {
                    // A configured but missing class is rethrown as an error, while a missing
                    // entry just yields null.
                    throw IllegalArgumentException("can not find class $mapImplClassName")
                } catch (e: InstantiationException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 计算两点之间的直线距离
     */
    @JvmStatic
    fun calculateLineDistance(p0: LatLng?, p1: LatLng?): Float {
        // Any failure, a null point included, is logged and returns 0, the same value as two
        // identical points.
        return try {
            if (p0==null||p1==null)
                throw Exception("非法坐标值")
            val radiansPerDegree = 0.01745329251994329

            // 以弧度表示的纬度、经度
            val lat1 = p0.lat * radiansPerDegree
            val lng1 = p0.lng * radiansPerDegree
            val lat2 = p1.lat * radiansPerDegree
            val lng2 = p1.lng * radiansPerDegree

            // The chord between the unit vectors is 2·sin(θ/2), so asin(chord/2) is θ/2, and θ/2
            // times the diameter is the arc R·θ. Example: (0,0) and (0,90) give (1,0,0) and
            // (0,1,0), chord √2, asin(0.7071) ≈ 0.7854, ≈ 1.0007E7 metres.
            val earthDiameter = 1.27420015798544E7 // 地球平均直径（米）

            // 根据球面坐标 经纬度 → 单位球面直角坐标
            val coord1: DoubleArray = DoubleArray(3)
            coord1[0] = Math.cos(lng1) * Math.cos(lat1)
            coord1[1] = Math.sin(lng1) * Math.cos(lat1)
            coord1[2] = Math.sin(lat1)

            val coord2: DoubleArray = DoubleArray(3)
            coord2[0] = Math.cos(lng2) * Math.cos(lat2)
            coord2[1] = Math.sin(lng2) * Math.cos(lat2)
            coord2[2] = Math.sin(lat2)

            // 勾股定理，开根号
            val distance =
                Math.asin(
                    Math.sqrt(
                        (coord1[0] - coord2[0]) * (coord1[0] - coord2[0])
                                + (coord1[1] - coord2[1]) * (coord1[1] - coord2[1])
                                + (coord1[2] - coord2[2]) * (coord1[2] - coord2[2])
                    ) / 2.0
                )


            (distance * earthDiameter).toFloat()
        }catch (e:Exception){
            e.printStackTrace()
            0F
        }
    }
}
