package com.ch999.lib.map.core.data

/**
 * 地理编码参数：地址 name，限定城市 cityId（腾讯地图为城市名）
 */
class GeocodeQuery(
    val name: String,
    val cityId: String?
)
