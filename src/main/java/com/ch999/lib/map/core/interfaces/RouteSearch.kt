/*
 * Plans routes between two points asynchronously by driving, transit, walking or riding, with one
 * method to start each mode. A caller sets the listener first and then starts a calculation. The
 * answer comes back later as a RouteResult whose type names the mode, so one listener can serve
 * all four modes. RouteQuery carries the endpoints and optional waypoints. RouteResult carries the
 * converted paths next to the platform's raw reply, plus a status code and message for failures.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.RoutePath

/**
 * 路线规划，实现类需有 (Context) 构造方法。结果都经 OnRouteSearchListener 返回，以 type 区分
 */
interface RouteSearch {

    fun setRouteSearchListener(listener: OnRouteSearchListener)

    fun calculateDriveRouteAsyn(query: RouteQuery)

    fun calculateBusRouteAsyn(query: RouteQuery)

    fun calculateWalkRouteAsyn(query: RouteQuery)

    fun calculateRideRouteAsyn(query: RouteQuery)

    enum class TYPE {
        Driving,
        Bus,
        Walk,
        Ride
    }

    /**
     * 起点与终点
     */
    class FromAndTo(val from: LatLng, val to: LatLng)

    /**
     * 规划参数，passedByPoints 为途经点
     */
    class RouteQuery @JvmOverloads constructor(
        val fromAndTo: FromAndTo,
        val passedByPoints: List<LatLng>? = null
    )

    interface OnRouteSearchListener {
        fun onRouteSearched(result: RouteResult)
    }

    /**
     * 规划结果：paths 为各条路线，result 为地图平台的原始结果
     */
    class RouteResult @JvmOverloads constructor(
        val type: TYPE,
        val isSuccess: Boolean,
        val paths: List<RoutePath>? = null,
        val result: Any? = null,
        val code: Int = 0,
        val msg: String? = null
    ) {
        fun isSuc(): Boolean = isSuccess
    }
}
