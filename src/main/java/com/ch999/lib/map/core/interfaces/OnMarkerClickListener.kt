package com.ch999.lib.map.core.interfaces

/**
 * Marker 点击回调，返回 true 表示已处理
 */
interface OnMarkerClickListener {
    /**
     * Return false when the click is not handled by this listener.
     */
    fun onMarkerClick(marker: IMarker): Boolean
}
