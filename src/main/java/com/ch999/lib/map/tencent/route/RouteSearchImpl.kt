/*
 * Runs route planning through the Tencent search client and turns each reply into the core
 * RouteResult. Each calculate method converts the query's endpoints, builds that mode's parameter
 * object and passes it to getRoutePlan together with a listener. Driving, walking and riding share
 * PlanListener; transit has its own listener because its steps mix walking and vehicle segments.
 * Successful replies go through deliver, failures go straight to the stored listener, and nothing
 * is reported if no listener was set.
 */
package com.ch999.lib.map.tencent.route

import android.content.Context
import com.ch999.lib.map.core.data.RoutePath
import com.ch999.lib.map.core.data.RouteStep
import com.ch999.lib.map.core.interfaces.RouteSearch
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.BicyclingParam
import com.tencent.lbssearch.`object`.param.DrivingParam
import com.tencent.lbssearch.`object`.param.TransitParam
import com.tencent.lbssearch.`object`.param.WalkingParam
import com.tencent.lbssearch.`object`.result.RoutePlanningObject
import com.tencent.lbssearch.`object`.result.TransitResultObject

/**
 * 腾讯路线规划（GCJ-02 坐标）。驾车、公交、步行、骑行的结果都经同一个监听返回，
 * RouteResult.result 为腾讯的原始结果（供 RouteOverlayImpl 绘制）
 */
class RouteSearchImpl(private val context: Context) : RouteSearch {

    /**
     * Created on the first search, so building this object makes no search client until a route is
     * requested.
     */
    private val tencentSearch by lazy {
        TencentSearch(context)
    }

    /**
     * Read when a reply arrives, not when the search starts, so replacing the listener during a
     * search sends the reply to the new one.
     */
    private var listener: RouteSearch.OnRouteSearchListener? = null

    override fun setRouteSearchListener(listener: RouteSearch.OnRouteSearchListener) {
        this.listener = listener
    }

    override fun calculateDriveRouteAsyn(query: RouteSearch.RouteQuery) {
        val param = DrivingParam(query.fromAndTo.from.convert(), query.fromAndTo.to.convert())
        // Only driving forwards waypoints; the other three modes ignore passedByPoints.
        query.passedByPoints?.forEach { param.addWayPoint(it.convert()) }
        // A new PlanListener per call carries the mode, so overlapping searches in different modes
        // are each labelled with their own type.
        tencentSearch.getRoutePlan(param, PlanListener(RouteSearch.TYPE.Driving))
    }

    override fun calculateBusRouteAsyn(query: RouteSearch.RouteQuery) {
        val param = TransitParam(query.fromAndTo.from.convert(), query.fromAndTo.to.convert())
        tencentSearch.getRoutePlan(param, object : HttpResponseListener<TransitResultObject> {
            override fun onSuccess(statusCode: Int, result: TransitResultObject?) {
                // A null reply, or one without routes, gives an empty list, which deliver reports
                // as a failure. Walking steps are labelled with their mode, and vehicle segments
                // with the title of their first line only. Any other segment type, or a vehicle
                // segment with no lines, is dropped.
                val paths = result?.result?.routes?.map { route ->
                    val steps = route.steps.mapNotNull { segment ->
                        when (segment) {
                            is TransitResultObject.Walking ->
                                RouteStep(segment.distance, segment.polyline.mapNotNull { it.convert() }, segment.mode)
                            is TransitResultObject.Transit -> segment.lines.firstOrNull()?.let { line ->
                                RouteStep(line.distance, line.polyline.mapNotNull { it.convert() }, line.title)
                            }
                            else -> null
                        }
                    }
                    // Distance and duration come from the route itself rather than from the kept
                    // steps, so they still include any dropped segments.
                    RoutePath(route.distance, route.duration, steps.toMutableList())
                } ?: emptyList()
                deliver(RouteSearch.TYPE.Bus, statusCode, paths, result, result?.message)
            }

            // Network or HTTP failure: the status code and response text are passed on; the
            // throwable is not.
            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                listener?.onRouteSearched(
                    RouteSearch.RouteResult(RouteSearch.TYPE.Bus, false, code = statusCode, msg = responseString)
                )
            }
        })
    }

    override fun calculateWalkRouteAsyn(query: RouteSearch.RouteQuery) {
        val param = WalkingParam(query.fromAndTo.from.convert(), query.fromAndTo.to.convert())
        tencentSearch.getRoutePlan(param, PlanListener(RouteSearch.TYPE.Walk))
    }

    override fun calculateRideRouteAsyn(query: RouteSearch.RouteQuery) {
        val param = BicyclingParam(query.fromAndTo.from.convert(), query.fromAndTo.to.convert())
        tencentSearch.getRoutePlan(param, PlanListener(RouteSearch.TYPE.Ride))
    }

    /**
     * Success needs status 0 and at least one path. A reply with status 0 but no routes therefore
     * counts as a failure, and paths is then an empty list rather than null.
     */
    private fun deliver(type: RouteSearch.TYPE, statusCode: Int, paths: List<RoutePath>, result: Any?, msg: String?) {
        listener?.onRouteSearched(
            RouteSearch.RouteResult(
                type = type,
                isSuccess = statusCode == 0 && paths.isNotEmpty(),
                paths = paths,
                result = result,
                code = statusCode,
                msg = msg
            )
        )
    }

    /**
     * 驾车、步行、骑行结果：每个 step 取路线坐标中 polyline_idx 所指的一段
     */
    private inner class PlanListener<T : RoutePlanningObject>(private val type: RouteSearch.TYPE) :
        HttpResponseListener<T> {

        /**
         * All steps of a route share one coordinate list, and each step names a start index and an
         * end index into it. With 10 points and polyline_idx [2, 5], from is 2 and to is 6, so
         * subList yields points 2 to 5; the +1 makes the second index inclusive.
         */
        override fun onSuccess(statusCode: Int, result: T?) {
            val paths = result?.result?.routes?.map { route ->
                val points = route.polyline.mapNotNull { it.convert() }
                val steps = route.steps.map { step ->
                    val from = step.polyline_idx[0].coerceIn(0, points.size)
                    val to = (step.polyline_idx[1] + 1).coerceIn(from, points.size)
                    // toList copies the subList view so each step holds its own list.
                    RouteStep(step.distance, points.subList(from, to).toList(), step.instruction)
                }
                RoutePath(route.distance, route.duration, steps.toMutableList())
            } ?: emptyList()
            deliver(type, statusCode, paths, result, result?.message)
        }

        /**
         * Same failure shape as the transit listener, tagged with this listener's mode.
         */
        override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
            listener?.onRouteSearched(
                RouteSearch.RouteResult(type, false, code = statusCode, msg = responseString)
            )
        }
    }
}
