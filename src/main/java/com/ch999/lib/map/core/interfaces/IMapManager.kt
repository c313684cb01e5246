/*
 * Entry point of a map platform. init returns the implementation classes this library then builds
 * itself.
 */
package com.ch999.lib.map.core.interfaces

import android.content.Context
import com.ch999.lib.map.core.data.MapImplClass

/**
 * 地图平台入口，由清单 meta-data 指定，init 返回该平台的各个实现类
 */
interface IMapManager {
    fun init(context: Context): MapImplClass
}
