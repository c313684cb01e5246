package com.ch999.lib.map.core.data

/**
 * 摄像机位置
 */
data class CameraPosition (
    //坐标
    val latLng: LatLng?,

    //缩放级别
    val zoomLevel : Float,

    //倾斜角 默认0
    val skew : Float = 0f,

    //角度
    val rotate : Float = 0f
){
    /**
     * These fields sit outside the primary constructor, so equals, hashCode and copy ignore them.
     */
    var boundLatLng : List<LatLng>? = null
    var radiusBound = 0
}
