/*
 * Draws a ride route as one polyline: the start point, then the points of each step of ridePath in
 * order, then the end point, in getDriveColor() and getRouteWidth() from RouteOverlay. The
 * constructor fills the inherited fields mAMap, startPoint and endPoint that addToMap reads, so it
 * must run before addToMap.
 */
package com.ch999.product.widget;

import android.content.Context;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.PolylineOptions;
import com.ch999.lib.map.core.data.RoutePath;
import com.ch999.lib.map.core.data.RouteStep;
import com.ch999.lib.map.core.interfaces.IMapView;

/**
 * 骑行路线：起点、每段路线的坐标、终点连成一条折线
 */
public class RideRouteOverlay extends RouteOverlay {

    private RoutePath ridePath;

    public RideRouteOverlay(Context context, IMapView amap, RoutePath ridePath,
                            LatLng start, LatLng end) {
        super(context);
        mAMap = amap;
        this.ridePath = ridePath;
        startPoint = start;
        endPoint = end;
    }

    /**
     * 添加骑行路线到地图上显示
     */
    public void addToMap() {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(getDriveColor()).width(getRouteWidth());
        polylineOptions.add(startPoint);
        // An empty step list still gives a two-point line from start to end.
        for (RouteStep step : ridePath.getSteps()) {
            polylineOptions.addAll(step.getPolyline());
        }
        polylineOptions.add(endPoint);
        addPolyLine(polylineOptions);
    }
}
