/*
 * Route overlay that delegates to the platform's own overlay. Its constructor reflectively builds
 * the routeOverlayClass from JiujiMap.mapImplClass with the same three arguments, and addToMap
 * forwards to that instance.
 */
package com.ch999.lib.map.route

import android.content.Context
import com.ch999.lib.map.JiujiMap
import com.ch999.lib.map.core.interfaces.IMapView
import com.ch999.lib.map.core.interfaces.IRouteOverlay
import com.ch999.lib.map.core.interfaces.RouteSearch

class JiujiRouteOverlay(context: Context, mapView: IMapView, routeResult: RouteSearch.RouteResult) :
    IRouteOverlay(context, mapView, routeResult) {

    private var routeOverlay: IRouteOverlay? = null

    init {
        JiujiMap.mapImplClass?.apply {
            val routeOverlayClass = routeOverlayClass
            // Only a class whose direct superclass is IRouteOverlay is accepted; a deeper subclass
            // is skipped and ends in the exception below.
            if (routeOverlayClass.superclass == IRouteOverlay::class.java) {
                val constructor = routeOverlayClass
                    .getDeclaredConstructor(
                        Context::class.java,
                        IMapView::class.java,
                        RouteSearch.RouteResult::class.java
                    )
                routeOverlay = constructor?.newInstance(context, mapView, routeResult) as IRouteOverlay
            }
        }
        if (routeOverlay == null) {
            throw Exception("Can't find RouteOverlay Implement")
        }
    }

    override fun addToMap() {
        routeOverlay?.addToMap()
    }
}
