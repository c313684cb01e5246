/*
 * Tells the core which Tencent classes implement each map feature: the map client, route search,
 * route drawing, place search, input tips and geocoding.
 */
package com.ch999.lib.map.tencent

import android.content.Context
import com.ch999.lib.map.core.data.MapImplClass
import com.ch999.lib.map.core.interfaces.IMapManager
import com.ch999.lib.map.tencent.route.RouteOverlayImpl
import com.ch999.lib.map.tencent.route.RouteSearchImpl
import com.ch999.lib.map.tencent.search.GeocodeSearchImpl
import com.ch999.lib.map.tencent.search.InputTipsQueryImpl
import com.ch999.lib.map.tencent.search.PoiSearchImpl

/**
 * 腾讯地图平台入口，清单 meta-data "JiujiMap_tencent" 指向此类
 */
class TencentMapManager : IMapManager {
    /**
     * Returns classes rather than objects and does not use context; RouteSearchImpl here has the
     * (Context) constructor that RouteSearch requires of implementations.
     */
    override fun init(context: Context): MapImplClass {
        return MapImplClass(
            clientClass = TencentMapClient::class.java,
            routeClass = RouteSearchImpl::class.java,
            routeOverlayClass = RouteOverlayImpl::class.java,
            poiSearchClass = PoiSearchImpl::class.java,
            inputTipsQueryClass = InputTipsQueryImpl::class.java,
            geocodeSearchClass = GeocodeSearchImpl::class.java
        )
    }
}
