/** Stand-in for the Tencent LBS search SDK (not served): input tips answer. */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.object.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SuggestionResultObject extends BaseObject {
    /** Matches in all pages. */
    public int count;
    public List<SuggestionData> data;

    public static class SuggestionData {
        public String id;
        public String title;
        /** Full address, province + city + district first. */
        public String address;
        public String province;
        public String city;
        public String district;
        public String adcode;
        public String category;
        public LatLng latLng;
    }
}
