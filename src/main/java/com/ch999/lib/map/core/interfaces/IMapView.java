/*
 * Map view contract, implemented for each platform. init applies a MapConfig, and the camera,
 * marker, polyline and listener methods work on the drawn map. addMarker and addPolyline return
 * handles whose remove takes that item off the map again. The onMap lifecycle methods take the
 * host's create, resume, pause, save and destroy events, and the Bundles are passed straight
 * through.
 */
package com.ch999.lib.map.core.interfaces;

import android.os.Bundle;

import com.ch999.lib.map.core.data.CameraPosition;
import com.ch999.lib.map.core.data.MapConfig;
import com.ch999.lib.map.core.data.MarkerOptions;
import com.ch999.lib.map.core.data.MyLocationStyle;
import com.ch999.lib.map.core.data.PolylineOptions;

/**
 * 地图控件。getMapView 返回真正绘制地图的平台控件
 */
public interface IMapView {

    /**
     * Returns an IMapView, so callers keep using this interface even when the platform's own view
     * is wrapped.
     */
    IMapView getMapView();

    void init(MapConfig config);

    void setMyLocationStyle(MyLocationStyle locationStyle);

    void moveCamera(CameraPosition position);

    void animateCamera(CameraPosition position);

    IMarker addMarker(MarkerOptions options);

    IPolyline addPolyline(PolylineOptions options);

    void setMyLocationEnabled(boolean enable);

    /**
     * LocationSource is activated when location is turned on and deactivated when it is turned
     * off.
     */
    void setLocationSource(LocationSource source);

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    void setOnCameraChangeListener(OnCameraChangeListener listener);

    void setOnMyLocationChangeListener(OnMyLocationChangeListener listener);

    void setTrafficEnabled(boolean enable);

    void onMapCreate(Bundle savedInstanceState);

    void onMapDestroy();

    void onMapResume();

    void onMapPause();

    void onMapSaveInstanceState(Bundle outState);

    void clear();
}
