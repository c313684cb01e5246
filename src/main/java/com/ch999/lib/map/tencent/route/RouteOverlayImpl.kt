/*
 * Draws a route search result onto the Tencent map behind an IMapView. The constructor rejects a
 * RouteResult with no result and takes the TencentMap from the view cast to this module's MapView.
 * addToMap clears the map, then branches on the concrete SDK result type (driving, walking or
 * transit) to add polylines. The driving and walking branches also fit the camera, and any other
 * result type leaves the map cleared with nothing drawn.
 */
package com.ch999.lib.map.tencent.route

import android.content.Context
import com.ch999.lib.map.core.interfaces.IMapView
import com.ch999.lib.map.core.interfaces.IRouteOverlay
import com.ch999.lib.map.core.interfaces.RouteSearch
import com.ch999.lib.map.tencent.widget.MapView
import com.tencent.lbssearch.`object`.result.DrivingResultObject
import com.tencent.lbssearch.`object`.result.TransitResultObject
import com.tencent.lbssearch.`object`.result.WalkingResultObject
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions

internal class RouteOverlayImpl(
    context: Context,
    mapView: IMapView,
    routeResult: RouteSearch.RouteResult
) : IRouteOverlay(
    context, mapView, routeResult
) {

    /**
     * Every drawing call goes through ?. or ?.apply, so while this is null those calls do nothing.
     */
    private var tencentMap: TencentMap? = null

    init {
        // Construction fails with a plain Exception when there is no result, so addToMap only runs
        // on instances whose result was non-null when they were built.
        if(routeResult.result == null) throw Exception("No RouteResult")
        // The cast throws ClassCastException if mapView.mapView is not this module's MapView.
        this.tencentMap = (mapView.mapView as MapView).map
    }

    override fun addToMap() {
        // Clearing first stops repeated addToMap calls from stacking lines; the walking and
        // transit branches also clear the map themselves.
        tencentMap?.clearAllOverlays()
        when(routeResult.result) {
            is DrivingResultObject ->
                showDrivingRoute(routeResult.result as DrivingResultObject)
            is WalkingResultObject ->
                showWalkingRoute(routeResult.result as WalkingResultObject)
            is TransitResultObject ->
                showTransitRoute(routeResult.result as TransitResultObject)
        }
    }

    private fun showDrivingRoute(resultObject: DrivingResultObject) {
        tencentMap?.apply {
            // Each route is drawn with default polyline styling, and the camera is fitted to each
            // route in turn with 100 padding, so the last route's bounds are the ones that stay.
            resultObject.result.routes.forEach { route ->
                addPolyline(
                    PolylineOptions()
                        .addAll(route.polyline)
                )

                moveCamera(CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.builder()
                        .include(route.polyline)
                        .build(), 100))

                moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        LatLngBounds.builder().include(route.polyline).build(),
                        100
                    )
                )
            }
        }
    }

    private fun showWalkingRoute(resultObject: WalkingResultObject) {
        tencentMap?.apply {
            clearAllOverlays()
            val routeCount = resultObject.result.routes.size

            // The route index also sets the colour value: routes 0 and 1 get colour ints 1 and 2.
            repeat(routeCount) {
                val route = resultObject.result.routes[it]
                addPolyline(
                    PolylineOptions()
                        .addAll(route.polyline)
                        .color(it + 1)
                        .width(20f)
                )
                // The camera is refitted per route, so with several routes the view ends on the
                // last one.
                moveCamera(CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.builder()
                        .include(route.polyline)
                        .build(), 100))
            }
        }
    }
    private fun showTransitRoute(resultObject: TransitResultObject) {
        tencentMap?.apply {
            clearAllOverlays()
            val routeCount = resultObject.result.routes.size
            repeat(routeCount) {
                // Transit steps take their colour from the route index plus one and draw only
                // their first line. Walking steps take the step index plus one and use line type
                // 1. Other step types are skipped, and no camera move happens for transit.
                resultObject.result.routes[it].steps.forEachIndexed { index, step ->
                    when(step) {
                        is TransitResultObject.Transit -> {
                            addPolyline(
                                PolylineOptions()
                                    .addAll(step.lines[0].polyline)
                                    .color(it + 1)
                                    .width(20f))
                        }
                        is TransitResultObject.Walking -> {
                            addPolyline(
                                PolylineOptions()
                                    .addAll(step.polyline)
                                    .color(index + 1)
                                    .lineType(1)
                                    .width(20f))
                        }
                    }
                }
            }
        }
    }
}
