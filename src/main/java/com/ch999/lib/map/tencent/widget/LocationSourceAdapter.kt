/*
 * Lets a core LocationSource feed the Tencent map's location point. activate wraps the map's
 * callback so that each LocationBean becomes an android Location; deactivate passes straight
 * through to the source.
 */
package com.ch999.lib.map.tencent.widget

import android.location.Location
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.interfaces.LocationSource
import com.tencent.tencentmap.mapsdk.maps.LocationSource as TencentLocationSource

/**
 * 自定义定位源转给腾讯地图：地图需要 GCJ-02 坐标，取 LocationBean 的原始坐标
 */
class LocationSourceAdapter(private val source: LocationSource) : TencentLocationSource {

    override fun activate(listener: TencentLocationSource.OnLocationChangedListener?) {
        // With no map callback there is nowhere to report, so the source is never started.
        listener ?: return
        source.activate(object : LocationSource.OnLocationChangedListener {
            override fun onLocationChanged(location: LocationBean) {
                // Copies locationExtra when it is present, keeping its other fields such as
                // provider and time, then overwrites position, accuracy and altitude; otherwise
                // starts from a fresh Location.
                val fix = Location(location.locationExtra ?: Location("")).apply {
                    latitude = location.originalLatLng.lat
                    longitude = location.originalLatLng.lng
                    accuracy = location.accuracy
                    altitude = location.altitude
                }
                listener.onLocationChanged(fix)
            }
        })
    }

    override fun deactivate() {
        source.deactivate()
    }
}
