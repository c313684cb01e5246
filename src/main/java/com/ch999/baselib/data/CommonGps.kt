/*
 * Keeps the last known device position in shared global state. getCurrentGps requests coarse and
 * fine location permission and locates only when both are granted. The success callback then fills
 * mGps, lat, lng and cityName, and readers see the defaults until it runs.
 */
package com.ch999.baselib.data

import android.Manifest
import android.app.Activity
import android.util.Log
import com.ch999.baselib.view.map.LocationSubscriber
import com.ch999.baselib.view.map.RxLocation
import com.gardevex.mylib.utils.Gps
import com.tbruyelle.rxpermissions.RxPermissions

object CommonGps {
    /**
     * Holds longitude, then latitude, joined by a comma; "0,0" remains until a location succeeds.
     */
    var mGps = "0,0"
    fun setGps(gps: String) {
        mGps = gps
    }

    fun getCurrentGps(context: Activity) {
        RxPermissions(context)
            .request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .subscribe({ aBoolean: Boolean ->
                if (aBoolean) {
                    RxLocation.get().locate(context)
                        .subscribe(object : LocationSubscriber() {
                            override fun onLocatedFail(e: Throwable?) {
                                // A failure is only logged, so the previous values are kept.
                                e?.message?.let { Log.d("TAG", it) }
                            }

                            override fun onLocatedSucc(gps: Gps?) {
                                // Uses the same longitude-first order, e.g. lon 114.1 and lat 22.5
                                // give "114.1,22.5".
                                setGps("${gps?.wgLon},${gps?.wgLat}")
                                lat = gps?.wgLat.toString()
                                lng = gps?.wgLon.toString()
                                cityName = gps?.cityName ?: ""

                            }
                        })
                }
            }) { throwable: Throwable -> throwable.printStackTrace() }
    }
    var lat: String = ""
    var lng: String = ""
    var cityName: String = ""
}
