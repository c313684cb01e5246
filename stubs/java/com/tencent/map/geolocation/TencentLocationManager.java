/**
 * Stand-in for the Tencent location SDK (not served). The device's position comes from settings, as
 * no positioning hardware is here: JVM system properties map.lat / map.lng (GCJ-02, as the SDK
 * reports), map.city, map.province, map.cityCode, map.address; unset ones take a point in Kunming's
 * Wuhua district. Fixes reach the listener on the given Looper (the main one when null) after the
 * request returns, as after a real fix: once for requestSingleFreshLocation, and every request
 * interval for requestLocationUpdates until removeUpdates. A request level below
 * REQUEST_LEVEL_ADMIN_AREA gives coordinates only. As on a device, the app must hold
 * ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION: without it the listener gets a null location and
 * an error (and updates stop).
 */
package com.tencent.map.geolocation;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    private static final int ERROR_NO_PERMISSION = 404;
    private static TencentLocationManager instance;

    private final Context context;

    private final Map<TencentLocationListener, Runnable> pending = new HashMap<>();
    private final Map<TencentLocationListener, Handler> handlers = new HashMap<>();
    private int foregroundNotificationId = -1;
    private Notification foregroundNotification;

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) instance = new TencentLocationManager(app);
        return instance;
    }

    /** One fix; request may be null (full detail). Returns 0 (request accepted). */
    public synchronized int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        schedule(listener, looper, request, false);
        return 0;
    }

    /** A fix now and every request interval until removeUpdates. Returns 0 (request accepted). */
    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        schedule(listener, looper, request, true);
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Runnable r = pending.remove(listener);
        Handler h = handlers.remove(listener);
        if (r != null && h != null) h.removeCallbacks(r);
    }

    /** Keeps locating in the background under this notification (bookkeeping only here). */
    public synchronized void enableForegroundLocation(int notificationId, Notification notification) {
        foregroundNotificationId = notificationId;
        foregroundNotification = notification;
    }

    public synchronized void disableForegroundLocation(boolean removeNotification) {
        foregroundNotificationId = -1;
        if (removeNotification) foregroundNotification = null;
    }

    public synchronized boolean isForegroundLocationEnabled() {
        return foregroundNotificationId != -1;
    }

    private void schedule(TencentLocationListener listener, Looper looper, TencentLocationRequest request, boolean repeat) {
        if (listener == null) return;
        removeUpdates(listener);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        boolean detailed = request == null || request.getRequestLevel() >= TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA;
        long interval = Math.max(1000, request == null ? 10000 : request.getInterval());
        Runnable[] self = new Runnable[1];
        self[0] = () -> {
            boolean permitted = permitted();
            synchronized (TencentLocationManager.this) {
                if (pending.get(listener) != self[0]) return;
                if (repeat && permitted) {
                    handler.postDelayed(self[0], interval);
                } else {
                    pending.remove(listener);
                    handlers.remove(listener);
                }
            }
            if (permitted) {
                listener.onLocationChanged(DeviceFix.current(detailed), TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(null, ERROR_NO_PERMISSION, "未获得定位权限");
            }
        };
        pending.put(listener, self[0]);
        handlers.put(listener, handler);
        handler.post(self[0]);
    }

    private boolean permitted() {
        int pid = Process.myPid(), uid = Process.myUid();
        return context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, pid, uid) == PackageManager.PERMISSION_GRANTED
                || context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, pid, uid) == PackageManager.PERMISSION_GRANTED;
    }

    /** The fix made from the settings. */
    private static final class DeviceFix implements TencentLocation {
        private final double lat, lng;
        private final String province, city, cityCode, address;

        private DeviceFix(double lat, double lng, String province, String city, String cityCode, String address) {
            this.lat = lat;
            this.lng = lng;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.address = address;
        }

        static DeviceFix current(boolean detailed) {
            double lat = number("map.lat", 25.041172);
            double lng = number("map.lng", 102.712251);
            if (!detailed) return new DeviceFix(lat, lng, "", "", "", "");
            return new DeviceFix(lat, lng,
                    System.getProperty("map.province", "云南省"),
                    System.getProperty("map.city", "昆明市"),
                    System.getProperty("map.cityCode", "530100"),
                    System.getProperty("map.address", "云南省昆明市五华区南屏街"));
        }

        private static double number(String key, double fallback) {
            String v = System.getProperty(key);
            if (v == null || v.trim().isEmpty()) return fallback;
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        @Override
        public String getProvider() {
            return "gps";
        }

        @Override
        public double getLatitude() {
            return lat;
        }

        @Override
        public double getLongitude() {
            return lng;
        }

        @Override
        public float getAccuracy() {
            // A fixed 20 m accuracy, altitude 0 and provider "gps" here, where the SDK reports
            // each fix's own values.
            return 20f;
        }

        @Override
        public double getAltitude() {
            return 0;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getCityCode() {
            return cityCode;
        }

        @Override
        public String getAddress() {
            return address;
        }
    }
}
