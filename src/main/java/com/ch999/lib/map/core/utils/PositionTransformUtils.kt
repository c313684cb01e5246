/*
 * Converts coordinates between the GPS datum and the offset datum used by Chinese map platforms.
 * The forward direction adds an offset from delta. delta builds raw offsets with transformLat and
 * transformLon and scales them to degrees on the Krasovsky ellipsoid. The reverse direction has no
 * closed form, so it inverts the forward one by iteration. Points outside a rough rectangle around
 * China pass through unchanged in both directions.
 */
package com.ch999.lib.map.core.utils

import com.ch999.lib.map.core.data.LatLng
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * WGS-84（GPS）与 GCJ-02（国测局，腾讯/高德地图）坐标互转。中国境外的坐标不偏移
 */
object PositionTransformUtils {
    private const val PI = Math.PI

    //克拉索夫斯基椭球长半轴
    private const val A = 6378245.0

    //偏心率平方
    private const val EE = 0.00669342162296594323

    /**
     * Tests a plain latitude/longitude rectangle rather than a real border; the comparisons are
     * strict, so a point exactly on an edge counts as inside.
     */
    @JvmStatic
    fun outOfChina(lat: Double, lon: Double): Boolean =
        lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271

    /**
     * WGS-84 转 GCJ-02
     */
    @JvmStatic
    fun gps84_To_Gcj02(lat: Double, lon: Double): LatLng {
        if (outOfChina(lat, lon)) return LatLng(lat, lon)
        val d = delta(lat, lon)
        return LatLng(lat + d[0], lon + d[1])
    }

    /**
     * GCJ-02 转 WGS-84：反复修正，直到正算回去与输入相差不到 1e-9 度（约 0.1 毫米）
     */
    @JvmStatic
    fun gcj_To_Gps84(lat: Double, lon: Double): LatLng {
        if (outOfChina(lat, lon)) return LatLng(lat, lon)
        var wgsLat = lat
        var wgsLon = lon
        // Fixed-point iteration that starts from the input point. Each pass runs the forward
        // transform and subtracts the error, so the first pass turns input p into p minus
        // delta(p). The offset changes slowly with position, so the error shrinks quickly. After
        // 20 passes the last estimate is returned even if the 1e-9 test never held.
        for (i in 0 until 20) {
            val gcj = gps84_To_Gcj02(wgsLat, wgsLon)
            val dLat = gcj.lat - lat
            val dLon = gcj.lng - lon
            wgsLat -= dLat
            wgsLon -= dLon
            // The test runs after the correction, so the returned point already includes the last
            // small step.
            if (abs(dLat) < 1e-9 && abs(dLon) < 1e-9) break
        }
        return LatLng(wgsLat, wgsLon)
    }

    /**
     * Returns {dLat, dLon} in degrees. The raw offsets act as metres. They are divided by the
     * meridian radius M = A(1−EE)/(1−EE·sin²φ)^1.5 and by the parallel radius N·cosφ, where N =
     * A/√(1−EE·sin²φ), then multiplied by 180/PI.
     */
    private fun delta(lat: Double, lon: Double): DoubleArray {
        var dLat = transformLat(lon - 105.0, lat - 35.0)
        var dLon = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        // magic is 1 − EE·sin²φ, the term both radii share; magic·sqrtMagic is its 1.5 power.
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLon = dLon * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(dLat, dLon)
    }

    /**
     * x and y are the longitude and latitude after delta subtracts its reference values; the
     * result is a raw latitude offset that delta later scales to degrees.
     */
    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    /**
     * Same form as transformLat with its own coefficients, giving the raw longitude offset.
     */
    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
