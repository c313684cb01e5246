package com.ch999.lib.map.core.data

/**
 * 地图平台的各个实现类
 */
data class MapImplClass(
    val clientClass: Class<*>,
    val routeClass: Class<*>,
    val routeOverlayClass: Class<*>,
    val poiSearchClass: Class<*>,
    val inputTipsQueryClass: Class<*>,
    val geocodeSearchClass: Class<*>
)
