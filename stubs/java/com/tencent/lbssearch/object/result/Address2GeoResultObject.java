/** Stand-in for the Tencent LBS search SDK (not served): geocoding answer. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.object.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Address2GeoResultObject extends BaseObject {
    public Address2GeoResult result;

    public static class Address2GeoResult {
        public String title;
        /** GCJ-02. */
        public LatLng latLng;
        public AdInfo ad_info;
        /** 1..10: 10 for a named place, lower for the middle of an area. */
        public int reliability;
    }
}
