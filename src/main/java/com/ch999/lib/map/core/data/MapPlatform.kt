package com.ch999.lib.map.core.data

/**
 * 地图平台，key 为清单 meta-data "JiujiMap_<key>" 中的 key
 */
enum class MapPlatform(val key: String) {
    /**
     * Changing key changes the manifest meta-data name that selects this platform.
     */
    TYPE_TENCENT_MAP("tencent")
}
