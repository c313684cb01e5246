/** Stand-in for the Tencent LBS search SDK (not served): a public transport route answer. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.object.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class TransitResultObject extends BaseObject {
    public TransitResult result;

    public static class TransitResult {
        public List<Route> routes;
    }

    public static class Route {
        public float distance;
        public float duration;
        public List<Segment> steps;
    }

    /** A part of a transit route: Walking or Transit. */
    public abstract static class Segment {
        public String mode;
    }

    public static class Walking extends Segment {
        public float distance;
        public List<LatLng> polyline;
    }

    public static class Transit extends Segment {
        public List<Line> lines;
    }

    public static class Line {
        public String title;
        public float distance;
        public List<LatLng> polyline;
    }
}
