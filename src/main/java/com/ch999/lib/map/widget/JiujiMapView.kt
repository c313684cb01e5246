/*
 * Gives layouts a single map view class whichever platform is in use. It adds no state or checks,
 * so every behaviour and error comes from the platform view inside it. It observes no lifecycle
 * itself. The host must call onMapCreate, onMapResume, onMapPause, onMapSaveInstanceState and
 * onMapDestroy from its own callbacks, or the platform map never gets them.
 */
package com.ch999.lib.map.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ch999.lib.map.core.data.CameraPosition
import com.ch999.lib.map.core.data.MapConfig
import com.ch999.lib.map.core.data.MarkerOptions
import com.ch999.lib.map.core.data.MyLocationStyle
import com.ch999.lib.map.core.data.PolylineOptions
import com.ch999.lib.map.core.databinding.LayoutJiujiSdkMapViewBinding
import com.ch999.lib.map.core.interfaces.IMapView
import com.ch999.lib.map.core.interfaces.IMarker
import com.ch999.lib.map.core.interfaces.IPolyline
import com.ch999.lib.map.core.interfaces.LocationSource
import com.ch999.lib.map.core.interfaces.OnCameraChangeListener
import com.ch999.lib.map.core.interfaces.OnMarkerClickListener
import com.ch999.lib.map.core.interfaces.OnMyLocationChangeListener

/**
 * 布局中使用的地图控件：加载 layout_jiuji_sdk_map_view（其根为地图平台的控件），并把所有操作转给它
 */
class JiujiMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IMapView {

    /**
     * attachToRoot true makes the inflated map a child of this FrameLayout during construction,
     * before any call can be forwarded.
     */
    private val binding = LayoutJiujiSdkMapViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cast throws ClassCastException at construction if the layout's map view does not
     * implement IMapView.
     */
    private val mapImpl: IMapView = binding.idViewJiujiMap as IMapView

    /**
     * Returns whatever the inner view reports as its map view, not this wrapper.
     */
    override fun getMapView(): IMapView = mapImpl.mapView

    override fun init(config: MapConfig) {
        mapImpl.init(config)
    }

    override fun setMyLocationStyle(locationStyle: MyLocationStyle?) {
        mapImpl.setMyLocationStyle(locationStyle)
    }

    override fun moveCamera(position: CameraPosition) {
        mapImpl.moveCamera(position)
    }

    override fun animateCamera(position: CameraPosition) {
        mapImpl.animateCamera(position)
    }

    /**
     * Hands back the platform's marker wrapper unchanged; keep it to move, rotate or remove that
     * marker later.
     */
    override fun addMarker(options: MarkerOptions): IMarker = mapImpl.addMarker(options)

    /**
     * The returned polyline is the only handle for removing that line on its own.
     */
    override fun addPolyline(options: PolylineOptions): IPolyline = mapImpl.addPolyline(options)

    override fun setMyLocationEnabled(enable: Boolean) {
        mapImpl.setMyLocationEnabled(enable)
    }

    override fun setLocationSource(source: LocationSource?) {
        mapImpl.setLocationSource(source)
    }

    override fun setOnMarkerClickListener(listener: OnMarkerClickListener) {
        mapImpl.setOnMarkerClickListener(listener)
    }

    override fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        mapImpl.setOnCameraChangeListener(listener)
    }

    override fun setOnMyLocationChangeListener(listener: OnMyLocationChangeListener?) {
        mapImpl.setOnMyLocationChangeListener(listener)
    }

    override fun setTrafficEnabled(enable: Boolean) {
        mapImpl.setTrafficEnabled(enable)
    }

    /**
     * The host's saved state goes straight to the platform view; this wrapper keeps none of its
     * own.
     */
    override fun onMapCreate(savedInstanceState: Bundle?) {
        mapImpl.onMapCreate(savedInstanceState)
    }

    override fun onMapDestroy() {
        mapImpl.onMapDestroy()
    }

    override fun onMapResume() {
        mapImpl.onMapResume()
    }

    override fun onMapPause() {
        mapImpl.onMapPause()
    }

    /**
     * Called from the host's own state saving so the platform view can store its state in
     * outState.
     */
    override fun onMapSaveInstanceState(outState: Bundle?) {
        mapImpl.onMapSaveInstanceState(outState)
    }

    /**
     * Clearing happens in the platform view; markers and polylines handed out earlier are not
     * tracked here.
     */
    override fun clear() {
        mapImpl.clear()
    }
}
