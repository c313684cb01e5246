/** Stand-in for the Tencent LBS search SDK (not served): reverse geocoding answer. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        /** The queried point, GCJ-02. */
        public LatLng location;
        public String address;
        /** Area of the point; city and city_code stay null where no city is known. */
        public AdInfo ad_info;
        /** Places within the requested radius, nearest first. */
        public List<Poi> pois;
    }
}
