/**
 * Part of the Tencent map stand-in (not served): Web Mercator arithmetic the stand-in map uses to place
 * markers on its view and to move the camera on drags. Not an SDK class.
 */
package com.tencent.tencentmap.mapsdk.maps;

final class Projection {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final double TILE = 256;

    private Projection() {
    }

    static float clampZoom(float zoom) {
        if (Float.isNaN(zoom)) return MIN_ZOOM;
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    static double worldSize(float zoom, float density) {
        return TILE * density * Math.pow(2, zoom);
    }

    static double x(double longitude, float zoom, float density) {
        return (longitude + 180) / 360 * worldSize(zoom, density);
    }

    static double y(double latitude, float zoom, float density) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom, density);
    }

    static double longitude(double x, float zoom, float density) {
        return x / worldSize(zoom, density) * 360 - 180;
    }

    static double latitude(double y, float zoom, float density) {
        double n = Math.PI - 2 * Math.PI * y / worldSize(zoom, density);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
