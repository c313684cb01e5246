/** Stand-in for the Tencent LBS search SDK (not served): a driving, walking or cycling route answer. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.object.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class RoutePlanningObject extends BaseObject {
    public RouteResult result;

    public static class RouteResult {
        public List<Route> routes;
    }

    public static class Route {
        public String mode;
        /** Metres. */
        public float distance;
        /** Minutes. */
        public float duration;
        /** The whole route, GCJ-02. */
        public List<LatLng> polyline;
        public List<Step> steps;
    }

    public static class Step {
        public String instruction;
        /** Metres. */
        public float distance;
        /** First and last index of this step's points in the route's polyline. */
        public int[] polyline_idx;
    }
}
