/*
 * Polyline settings built by chaining, blue and 10 wide by default. The add methods only append to
 * the points list.
 */
package com.ch999.lib.map.core.data

import android.graphics.Color

/**
 * 折线参数
 */
class PolylineOptions {
    var color: Int = Color.BLUE
    var width: Float = 10f
    val points: MutableList<LatLng> = ArrayList()

    fun color(color: Int): PolylineOptions {
        this.color = color
        return this
    }

    fun width(width: Float): PolylineOptions {
        this.width = width
        return this
    }

    fun add(point: LatLng?): PolylineOptions {
        // A null point is skipped silently, so the list never holds null.
        point?.let { points.add(it) }
        return this
    }

    fun addAll(points: List<LatLng>?): PolylineOptions {
        // Appends all given points in order. A null list adds nothing, and earlier points are
        // kept.
        points?.let { this.points.addAll(it) }
        return this
    }
}
