/** Stand-in for the Tencent LBS search SDK (not served): geocoding request (address to point). */
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {
    private final String address;
    private String region;

    public Address2GeoParam(String address) {
        this.address = address;
    }

    /** Limits the answer to this city (or district). */
    public Address2GeoParam region(String region) {
        this.region = region;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public String getRegion() {
        return region;
    }
}
