/*
 * Adapts Tencent's location manager to IMapLocationClient. Options from locationOption shape a
 * request, and startLocation asks for either one fresh fix or repeated updates. Each Tencent
 * callback becomes a LocationBean for the listener set by locate or setLocationListener. The
 * request and the manager are built lazily on first use, so locationOption must be final by the
 * first startLocation, because later changes never reach the cached request.
 */
package com.ch999.lib.map.tencent

import android.app.Notification
import android.content.Context
import android.location.Location
import android.os.Looper

import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapLocationClientOption
import com.ch999.lib.map.core.interfaces.IMapLocationClient
import com.ch999.lib.map.core.interfaces.MapLocationListener
import com.ch999.lib.map.core.utils.PositionTransformUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

class TencentMapClient(context: Context): IMapLocationClient(context), TencentLocationListener {

    /**
     * Turns the shared mode enum into Tencent mode codes. A mode missing from this map leaves the
     * request on its default mode.
     */
    private val locationMode: Map<MapLocationClientOption.MapLocationMode, Int> by lazy {
        createLocationMode()
    }
    private val locationRequest: TencentLocationRequest by lazy {
        TencentLocationRequest.create().also {
            locationMode[locationOption.locationMode]?.let { mode ->
                it.setLocMode(mode)
            }
            it.indoorLocationMode = true
            it.setInterval(locationOption.interval)
            it.isGpsFirst = locationOption.isGpsFirst
            // The level depends only on isNeedAddress: 3 when it is true, 1 otherwise.
            it.requestLevel = if(locationOption.isNeedAddress) 3 else 1
            it.isAllowCache = locationOption.isLocationCacheEnable
        }
    }
    private val locationManager: TencentLocationManager by lazy {
        createLocationManager(context)
    }

    override fun locate(listener: MapLocationListener) {
        setListener(listener)
        startLocation()
    }

    override fun startLocation() {
        if (locationOption.isOnceLocation) {
            // A single fresh fix does not use locationRequest, so interval, mode, GPS and cache
            // settings apply only to repeated updates. Callbacks go to the calling thread's
            // Looper.
            locationManager.requestSingleFreshLocation(null, this, Looper.myLooper())
        } else {
            locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper())
        }
    }

    override fun stopLocation() {
        locationManager.removeUpdates(this)
    }

    override fun setLocationListener(listener: MapLocationListener) {
        setListener(listener)
    }

    override fun unRegisterLocationListener() {
        setListener(null)
    }

    override fun enableBackgroundLocation(notifyId: Int, notification: Notification) {
        locationManager.enableForegroundLocation(notifyId, notification)
    }

    override fun disableBackgroundLocation(enable: Boolean) {
        locationManager.disableForegroundLocation(enable)
    }

    override fun onLocationChanged(
        tencentLocation: TencentLocation?,
        status: Int,
        reason: String?
    ) {
        // A null location forces -1 whatever the status. For example, status 0 with a null
        // location gives errorCode -1.
        val locationBean = LocationBean(
            errorCode = status.takeIf { tencentLocation != null } ?: -1,
            errorMsg = reason ?: ""
        )
        if (locationBean.isSuc()) {
            // The reported latLng goes through gcj_To_Gps84, while originalLatLng below keeps
            // Tencent's raw values.
            locationBean.latLng = PositionTransformUtils.gcj_To_Gps84(
                tencentLocation!!.latitude,
                tencentLocation.longitude
            )
            locationBean.accuracy = tencentLocation.accuracy
            locationBean.altitude = tencentLocation.altitude
            locationBean.cityId = tencentLocation.cityCode ?: ""
            locationBean.provinceName = tencentLocation.province ?: ""
            locationBean.cityName = tencentLocation.city ?: ""
            locationBean.address = tencentLocation.address ?: ""
            // 原始定位信息
            locationBean.originalLatLng = LatLng(tencentLocation.latitude, tencentLocation.longitude)
            // locationExtra is a platform Location carrying the unconverted coordinates and
            // accuracy, labelled with Tencent's provider.
            locationBean.locationExtra = Location(tencentLocation.provider).apply {
                this.latitude = tencentLocation.latitude
                this.longitude = tencentLocation.longitude
                this.accuracy = tencentLocation.accuracy
            }
        }
        // Failures are delivered too, with only errorCode and errorMsg set. With no listener, the
        // result is dropped.
        getListener()?.onLocationChanged(locationBean)
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    override fun onDestroy() {

    }
}
