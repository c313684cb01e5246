/**
 * Stand-in for the Tencent map SDK (not served). The map of a MapView: draws nothing, but keeps what
 * the SDK keeps - markers, polylines, the camera, my-location switches, style and source, traffic -
 * and calls the listeners as the SDK does: camera moves report onCameraChange and
 * onCameraChangeFinished on the main thread after the move; drags on the view pan the camera
 * (scroll gestures on) and taps hit markers; with my-location on, the map takes fixes from the app's
 * LocationSource or, without one, a single fresh fix from TencentLocationManager (again on each
 * resume), and reports each as a GCJ-02 android.location.Location.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TencentMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    // the SDK opens on Beijing at city zoom
    private CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.39747), 10f, 0f, 0f);
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private boolean sourceActive;
    private Location myLocation;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private boolean destroyed;

    // touch state
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    private final LocationSource.OnLocationChangedListener sourceListener = this::onMyLocation;
    private final TencentLocationListener fixListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            if (error == TencentLocation.ERROR_OK && location != null) {
                Location fix = new Location(location.getProvider());
                fix.setLatitude(location.getLatitude());
                fix.setLongitude(location.getLongitude());
                fix.setAccuracy(location.getAccuracy());
                fix.setAltitude(location.getAltitude());
                onMyLocation(fix);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    };

    TencentMap(MapView view) {
        this.view = view;
        this.context = view.getContext();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /** The stand-in draws no frames, so the animation ends at once (reported after this call). */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    private void changeCamera(CameraUpdate update) {
        if (update == null) return;
        camera = update.resolve(camera, viewWidth(), viewHeight(), density());
        final CameraPosition moved = camera;
        main.post(() -> {
            if (destroyed || cameraChangeListener == null) return;
            cameraChangeListener.onCameraChange(moved);
            cameraChangeListener.onCameraChangeFinished(moved);
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    // ---- overlays ----

    /** Null options (no position) add nothing and give null. */
    public Marker addMarker(MarkerOptions options) {
        if (options == null || options.getPosition() == null) return null;
        final Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> markers.remove(holder[0]));
        markers.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        if (options == null) return null;
        final Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options, () -> polylines.remove(holder[0]));
        polylines.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    /** Removes every marker and line. */
    public void clearAllOverlays() {
        for (Marker m : new ArrayList<>(markers)) m.remove();
        for (Polyline p : new ArrayList<>(polylines)) p.remove();
    }

    /** The markers on the map now (a stand-in inspection point). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The lines on the map now (a stand-in inspection point). */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    // ---- my location ----

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (myLocationEnabled == enabled) return;
        myLocationEnabled = enabled;
        if (enabled) {
            startMyLocation();
        } else {
            stopMyLocation();
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setLocationSource(LocationSource source) {
        boolean restart = myLocationEnabled;
        if (restart) stopMyLocation();
        locationSource = source;
        if (restart) startMyLocation();
    }

    /** The last fix shown as my location, GCJ-02; null before the first. */
    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    private void startMyLocation() {
        if (locationSource != null) {
            sourceActive = true;
            locationSource.activate(sourceListener);
        } else {
            TencentLocationManager.getInstance(context).requestSingleFreshLocation(null, fixListener, Looper.getMainLooper());
        }
    }

    private void stopMyLocation() {
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
        TencentLocationManager.getInstance(context).removeUpdates(fixListener);
    }

    private void onMyLocation(Location location) {
        if (destroyed || !myLocationEnabled || location == null) return;
        myLocation = location;
        view.invalidate();
        if (myLocationChangeListener != null) myLocationChangeListener.onMyLocationChange(location);
    }

    // ---- traffic ----

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * Only records the flag: no traffic layer appears, where the SDK draws live traffic on its
     * roads.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    // ---- view lifecycle and touch (called by MapView) ----

    void onResume() {
        if (myLocationEnabled && locationSource == null) startMyLocation();
    }

    void onDestroy() {
        stopMyLocation();
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }

    /**
     * Reads single-pointer drags and taps only: pinch, double-tap and other multi-touch gestures
     * change nothing here, while the SDK zooms and rotates the map with them.
     */
    boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float slop = ViewConfiguration.get(context).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = uiSettings.isScrollGesturesEnabled();
                }
                if (dragging) {
                    pan(event.getX() - lastX, event.getY() - lastY);
                    if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    pan(event.getX() - lastX, event.getY() - lastY);
                    dragging = false;
                    if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinished(camera);
                } else {
                    Marker hit = markerAt(event.getX(), event.getY());
                    // The listener's boolean result is ignored, so returning false triggers
                    // nothing, while the SDK then runs its default click handling, such as showing
                    // the info window.
                    if (hit != null && markerClickListener != null) markerClickListener.onMarkerClick(hit);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinished(camera);
                }
                return true;
            default:
                return true;
        }
    }

    /** Moves the camera so the content follows the finger by (dx, dy) pixels. */
    private void pan(float dx, float dy) {
        float d = density();
        // Panning ignores the camera's bearing and tilt, so on a rotated camera the content does
        // not follow the finger as it would in the SDK, which pans in the rotated frame.
        double cx = Projection.x(camera.target.longitude, camera.zoom, d) - dx;
        double cy = Projection.y(camera.target.latitude, camera.zoom, d) - dy;
        LatLng target = new LatLng(Projection.latitude(cy, camera.zoom, d), Projection.longitude(cx, camera.zoom, d));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
    }

    /** Where a coordinate sits on the view, in pixels from its top-left corner. */
    public float[] toScreenLocation(LatLng point) {
        float d = density();
        // The offset leaves out the bearing and tilt that the SDK's projection applies, so points
        // land where a flat, north-up map would put them.
        double x = Projection.x(point.longitude, camera.zoom, d) - Projection.x(camera.target.longitude, camera.zoom, d);
        double y = Projection.y(point.latitude, camera.zoom, d) - Projection.y(camera.target.latitude, camera.zoom, d);
        return new float[]{(float) (x + viewWidth() / 2.0), (float) (y + viewHeight() / 2.0)};
    }

    private Marker markerAt(float x, float y) {
        float d = density();
        Marker best = null;
        for (Marker m : markers) {
            MarkerOptions o = m.getOptions();
            // Icons given by resource id carry no bitmap here, so they are hit-tested as a 48 dp
            // square rather than at the icon's real size as in the SDK, and marker rotation is not
            // applied to the box.
            float w = 48 * d, h = 48 * d;
            if (o.getIcon() != null && o.getIcon().getBitmap() != null) {
                w = o.getIcon().getBitmap().getWidth();
                h = o.getIcon().getBitmap().getHeight();
            }
            float[] p = toScreenLocation(m.getPosition());
            float left = p[0] - o.getAnchorU() * w, top = p[1] - o.getAnchorV() * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                if (best == null || o.getZIndex() >= best.getOptions().getZIndex()) best = m;
            }
        }
        return best;
    }

    private int viewWidth() {
        int w = view.getWidth();
        return w > 0 ? w : context.getResources().getDisplayMetrics().widthPixels;
    }

    private int viewHeight() {
        int h = view.getHeight();
        return h > 0 ? h : context.getResources().getDisplayMetrics().heightPixels;
    }

    private float density() {
        return context.getResources().getDisplayMetrics().density;
    }
}
