/*
 * Style of the my-location marker, built by chaining: every method sets one field and returns
 * this. By default type is 1, the marker is shown and the interval is 2000. The stroke colour,
 * fill colour, stroke width and icon stay null until their methods are called.
 */
package com.ch999.lib.map.core.data

/**
 * 定位蓝点样式。type 0 只定位一次，1 连续定位并跟随
 */
class MyLocationStyle {
    /**
     * Type values are documented only as 0 and 1, and myLocationType stores any int without
     * checking it.
     */
    var type = 1
    var showMyLocation = true
    var strokeColor: Int? = null
    var radiusFillColor: Int? = null
    var strokeWidth: Int? = null
    var iconResId: Int? = null
    var interval: Long = 2000L

    fun myLocationType(type: Int): MyLocationStyle {
        this.type = type
        return this
    }

    fun showMyLocation(show: Boolean): MyLocationStyle {
        showMyLocation = show
        return this
    }

    fun strokeColor(color: Int): MyLocationStyle {
        strokeColor = color
        return this
    }

    /**
     * Writes radiusFillColor, so the method name and the field name differ.
     */
    fun fillColor(color: Int): MyLocationStyle {
        radiusFillColor = color
        return this
    }

    fun strokeWidth(width: Int): MyLocationStyle {
        strokeWidth = width
        return this
    }

    fun icon(resId: Int): MyLocationStyle {
        iconResId = resId
        return this
    }

    fun interval(interval: Long): MyLocationStyle {
        this.interval = interval
        return this
    }
}
