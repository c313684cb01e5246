/*
 * Marker settings built by chaining: each builder method sets one field and returns this. By
 * default the anchor sits at the bottom centre of the icon, with no dragging and z-index 0.
 */
package com.ch999.lib.map.core.data

import android.graphics.Bitmap
import android.view.View

/**
 * Marker 参数。图标取 iconView、iconResId、iconBitmap 之一，iconResIds 为帧动画图标
 */
class MarkerOptions(var position: LatLng?) {
    /**
     * These are fractions of the icon's size: u runs left to right and v top to bottom, so (0.5,
     * 1) pins the bottom centre to position.
     */
    var anchorU = 0.5f
    var anchorV = 1f
    var draggable = false
    var zIndex = 0f
    var iconView: View? = null
    var iconResId: Int? = null
    var iconBitmap: Bitmap? = null
    var iconResIds: List<Int> = emptyList()

    //帧动画周期
    var period = 20

    fun anchor(u: Float, v: Float): MarkerOptions {
        anchorU = u
        anchorV = v
        return this
    }

    fun draggable(draggable: Boolean): MarkerOptions {
        this.draggable = draggable
        return this
    }

    fun zIndex(zIndex: Float): MarkerOptions {
        this.zIndex = zIndex
        return this
    }

    /**
     * The icon overloads each set only their own field and never clear the others, so calling two
     * of them leaves both set.
     */
    fun icon(view: View?): MarkerOptions {
        iconView = view
        return this
    }

    fun icon(resId: Int): MarkerOptions {
        iconResId = resId
        return this
    }

    fun icon(bitmap: Bitmap?): MarkerOptions {
        iconBitmap = bitmap
        return this
    }

    /**
     * The given list reference is stored as is, so later changes to that list show up here.
     */
    fun icons(resIds: List<Int>): MarkerOptions {
        iconResIds = resIds
        return this
    }

    /**
     * Used only together with iconResIds for the frame animation. The default is 20.
     */
    fun period(period: Int): MarkerOptions {
        this.period = period
        return this
    }
}
