/*
 * Presents Tencent's map view through the core IMapView interface. Callers work with core data
 * types, while the view converts them to SDK types, wraps returned overlays in Marker and
 * Polyline, and adapts listeners and location sources. init applies a MapConfig to the UI
 * settings; the other calls act on the view's map directly. The host must forward its lifecycle
 * through onMapResume, onMapPause and onMapDestroy, which pass straight to the view's own resume,
 * pause and destroy.
 */
package com.ch999.lib.map.tencent.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import com.ch999.lib.map.core.data.CameraPosition
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapConfig
import com.ch999.lib.map.core.data.MarkerOptions
import com.ch999.lib.map.core.data.MyLocationStyle
import com.ch999.lib.map.core.data.PolylineOptions
import com.ch999.lib.map.core.interfaces.IMapView
import com.ch999.lib.map.core.interfaces.IMarker
import com.ch999.lib.map.core.interfaces.IPolyline
import com.ch999.lib.map.core.interfaces.LocationSource
import com.ch999.lib.map.core.interfaces.OnCameraChangeListener
import com.ch999.lib.map.core.interfaces.OnMarkerClickListener
import com.ch999.lib.map.core.interfaces.OnMyLocationChangeListener
import com.ch999.lib.map.core.utils.PositionTransformUtils
import com.ch999.lib.map.tencent.extension.convert
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView as TencentMapView

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TencentMapView(context, attrs, defStyleAttr), IMapView {

    /**
     * Holds the last config passed to init; it stays null until init runs.
     */
    var config: MapConfig? = null

    override fun getMapView(): IMapView {
        return this
    }

    override fun init(config: MapConfig) {
        this.config = config
        // getMap() and uiSettings are reached null-safely, so if either is null the matching
        // settings are skipped, though the config is still stored.
        this.getMap()?.apply {
            this.uiSettings?.apply {
                isZoomControlsEnabled = config.isZoomControlsEnabled
                isZoomGesturesEnabled = config.isZoomGesturesEnabled
                isCompassEnabled = config.isCompassEnabled
                isMyLocationButtonEnabled = config.isMyLocationButtonEnabled
                setLogoPosition(config.logoPosition.tencent)
            }
            isMyLocationEnabled = config.isMyLocationEnabled
        }
    }

    override fun setMyLocationStyle(locationStyle: MyLocationStyle?) {
        this.map.setMyLocationStyle(locationStyle.convert())
    }

    override fun moveCamera(position: CameraPosition) {
        val camera = CameraUpdateFactory.newCameraPosition(position.convert())
        this.map.moveCamera(camera)
    }

    override fun animateCamera(position: CameraPosition) {
        val camera = CameraUpdateFactory.newCameraPosition(position.convert())
        this.map.animateCamera(camera)
    }

    override fun addMarker(options: MarkerOptions): IMarker {
        // Each call adds a new overlay and returns a new wrapper around the SDK marker; clear
        // removes every overlay at once.
        return Marker(this.map.addMarker(options.convert()))
    }

    override fun addPolyline(options: PolylineOptions): IPolyline {
        return Polyline(this.map.addPolyline(options.convert()))
    }

    override fun setMyLocationEnabled(enable: Boolean) {
        this.map.isMyLocationEnabled = enable
    }

    override fun setLocationSource(source: LocationSource?) {
        // A null source is ignored rather than cleared, so any previously set source stays active.
        source?.let {
            this.map.setLocationSource(LocationSourceAdapter(it))
        }
    }

    override fun setOnMarkerClickListener(listener: OnMarkerClickListener) {
        // Each click wraps the SDK marker in a new Marker, so the object given to the listener is
        // not the instance returned by addMarker; the listener's result is returned to the map.
        this.map.setOnMarkerClickListener {
            listener.onMarkerClick(Marker(it))
        }
    }

    override fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        // As with the location source, passing null leaves any earlier camera listener registered.
        listener?.let {
            this.map.setOnCameraChangeListener(CameraChangeAdapter(it))
        }
    }

    override fun setOnMyLocationChangeListener(listener: OnMyLocationChangeListener?) {
        listener?.let { l ->
            this.map.setOnMyLocationChangeListener {
                // The map reports GCJ-02 positions; the bean carries WGS-84 plus the original
                val latLng = PositionTransformUtils.gcj_To_Gps84(it!!.latitude, it.longitude)
                l.onMyLocationChange(
                    LocationBean(
                        latLng,
                        it.accuracy,
                        it.altitude,
                        originalLatLng = LatLng(it.latitude, it.longitude),
                        locationExtra = it
                    )
                )
            }
        }
    }

    override fun setTrafficEnabled(enable: Boolean) {
        this.map.isTrafficEnabled = enable
    }

    override fun onMapCreate(savedInstanceState: Bundle?) {

    }

    override fun onMapDestroy() {
        onDestroy()
    }

    override fun onMapResume() {
        onResume()
    }

    override fun onMapPause() {
        onPause()
    }

    override fun onMapSaveInstanceState(outState: Bundle?) {

    }

    override fun clear() {
        this.map.clearAllOverlays()
    }

}
