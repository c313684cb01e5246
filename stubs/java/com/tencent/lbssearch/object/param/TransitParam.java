/** Stand-in for the Tencent LBS search SDK (not served): a transit route request (GCJ-02 points). */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class TransitParam extends RoutePlanningParam {
    public TransitParam(LatLng from, LatLng to) {
        super(from, to);
    }
}
