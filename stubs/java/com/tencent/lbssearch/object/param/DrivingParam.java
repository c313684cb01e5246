/** Stand-in for the Tencent LBS search SDK (not served): a driving route request (GCJ-02 points). */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class DrivingParam extends RoutePlanningParam {
    public DrivingParam(LatLng from, LatLng to) {
        super(from, to);
    }

    /** A point the route passes, in order. */
    public DrivingParam addWayPoint(LatLng point) {
        addWayPointInternal(point);
        return this;
    }
}
