/** Stand-in for the Tencent LBS search SDK (not served): place search answer. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.object.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    /** Matches in all pages. */
    public int count;
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String id;
        public String title;
        /** Full address, province + city + district first. */
        public String address;
        public String tel;
        public String category;
        public LatLng latLng;
        /** Metres from the centre of a nearby search; 0 otherwise. */
        public float distance;
        public AdInfo ad_info;
    }
}
