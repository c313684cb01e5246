/** Stand-in for the Tencent LBS search SDK (not served): the administrative area of a place. */
package com.tencent.lbssearch.object.result;

public class AdInfo {
    public String nation;
    public String province;
    public String city;
    public String district;
    /** Area code of the district (or of the city when no district is known). */
    public String adcode;
    /** Area code of the city. */
    public String city_code;
}
