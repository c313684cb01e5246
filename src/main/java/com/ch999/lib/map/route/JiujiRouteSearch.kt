/*
 * Route search that delegates every call to the platform's RouteSearch. That object is created
 * reflectively in the constructor from the routeClass of JiujiMap.mapImplClass, through a
 * constructor taking only a Context. Construction throws when no implementation is available, so
 * the listener setter and the four calculate methods simply forward.
 */
package com.ch999.lib.map.route

import android.content.Context
import com.ch999.lib.map.JiujiMap
import com.ch999.lib.map.core.interfaces.RouteSearch

class JiujiRouteSearch(context: Context) : RouteSearch {

    private var searchImpl:RouteSearch? = null

    init {
        JiujiMap.mapImplClass?.apply {
            val searchImplClass = routeClass
            // Class.interfaces holds only directly declared interfaces, so the implementation must
            // list RouteSearch itself. getDeclaredConstructor throws NoSuchMethodException if the
            // class lacks a Context-only constructor.
            if (searchImplClass.interfaces.contains(RouteSearch::class.java)) {
                val constructor = searchImplClass
                    .getDeclaredConstructor(
                        Context::class.java
                    )
                searchImpl = constructor?.newInstance(context) as RouteSearch
            }
        }
        if (searchImpl == null) {
            throw Exception("Can't find RouteSearch Implement")
        }
    }

    override fun setRouteSearchListener(listener: RouteSearch.OnRouteSearchListener) {
        searchImpl?.setRouteSearchListener(listener)
    }

    override fun calculateDriveRouteAsyn(query: RouteSearch.RouteQuery) {
        searchImpl?.calculateDriveRouteAsyn(query)
    }

    override fun calculateBusRouteAsyn(query: RouteSearch.RouteQuery) {
        searchImpl?.calculateBusRouteAsyn(query)
    }

    override fun calculateWalkRouteAsyn(query: RouteSearch.RouteQuery) {
        searchImpl?.calculateWalkRouteAsyn(query)
    }

    override fun calculateRideRouteAsyn(query: RouteSearch.RouteQuery) {
        searchImpl?.calculateRideRouteAsyn(query)
    }
}
