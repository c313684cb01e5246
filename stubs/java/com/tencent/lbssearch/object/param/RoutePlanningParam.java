/** Stand-in for the Tencent LBS search SDK (not served): start, waypoints and end of a route request. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class RoutePlanningParam {
    private final LatLng from;
    private final LatLng to;
    private final List<LatLng> wayPoints = new ArrayList<>();

    protected RoutePlanningParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public LatLng getFrom() {
        return from;
    }

    public LatLng getTo() {
        return to;
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }

    protected void addWayPointInternal(LatLng point) {
        if (point != null) wayPoints.add(point);
    }
}
