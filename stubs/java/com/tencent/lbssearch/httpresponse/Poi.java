/** Stand-in for the Tencent LBS search SDK (not served): a place near a reverse-geocoded point. */
package com.tencent.lbssearch.httpresponse;

import com.tencent.lbssearch.object.result.AdInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public String id;
    public String title;
    public String address;
    public String category;
    public LatLng latLng;
    /** Metres from the queried point. */
    public float _distance;
    public AdInfo ad_info;
}
