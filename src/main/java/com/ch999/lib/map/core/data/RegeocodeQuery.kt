package com.ch999.lib.map.core.data

/**
 * 逆地理编码参数：WGS-84 坐标与周边检索半径（米）
 */
class RegeocodeQuery(
    val latLng: LatLng,
    val radius: Float
)
