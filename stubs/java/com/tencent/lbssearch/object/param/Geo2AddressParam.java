/** Stand-in for the Tencent LBS search SDK (not served): reverse geocoding request. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    private final LatLng location;
    private CoordTypeEnum coordType = CoordTypeEnum.DEFAULT;
    private PoiOptions poiOptions;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam coord_type(CoordTypeEnum type) {
        this.coordType = type;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        this.poiOptions = options;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public CoordTypeEnum getCoordType() {
        return coordType;
    }

    public PoiOptions getPoiOptions() {
        return poiOptions;
    }

    /** Which nearby places to list: within radius metres (1..5000); policy 1..5 orders them. */
    public static class PoiOptions {
        private int radius = 1000;
        private int policy = 1;

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * The policy is stored but never read. Places are always listed nearest first.
         */
        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public int getRadius() {
            return radius;
        }

        public int getPolicy() {
            return policy;
        }
    }
}
