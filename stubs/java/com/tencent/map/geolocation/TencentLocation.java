/** Stand-in for the Tencent location SDK (not served): one fix, GCJ-02, as the SDK reports it. */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    double getAltitude();

    String getProvince();

    String getCity();

    String getCityCode();

    String getAddress();
}
