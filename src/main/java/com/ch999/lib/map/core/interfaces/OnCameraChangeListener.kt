/*
 * Camera callbacks: onCameraChange during movement, onCameraChangeFinished when it stops.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.CameraPosition

/**
 * 地图视角变化回调
 */
interface OnCameraChangeListener {
    fun onCameraChange(cameraPosition: CameraPosition)

    fun onCameraChangeFinished(cameraPosition: CameraPosition)
}
