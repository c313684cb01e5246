/** Stand-in for the Tencent map SDK (not served): a camera move, resolved against the map's view size. */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update, from the current one, for a view of width x height pixels. */
    CameraPosition resolve(CameraPosition current, int width, int height, float density) {
        if (bounds != null) {
            LatLng center = bounds.getCenter();
            double x1 = Projection.x(bounds.southwest.longitude, 0, density);
            double x2 = Projection.x(bounds.northeast.longitude, 0, density);
            double y1 = Projection.y(bounds.northeast.latitude, 0, density);
            double y2 = Projection.y(bounds.southwest.latitude, 0, density);
            double spanX = Math.abs(x2 - x1), spanY = Math.abs(y2 - y1);
            double freeX = Math.max(1, width - 2.0 * padding), freeY = Math.max(1, height - 2.0 * padding);
            double zoom = Projection.MAX_ZOOM;
            if (spanX > 0) zoom = Math.min(zoom, Math.log(freeX / spanX) / Math.log(2));
            if (spanY > 0) zoom = Math.min(zoom, Math.log(freeY / spanY) / Math.log(2));
            return new CameraPosition(center, Projection.clampZoom((float) zoom), current.tilt, current.bearing);
        }
        if (position == null) return current;
        LatLng target = position.target != null ? position.target : current.target;
        return new CameraPosition(target, Projection.clampZoom(position.zoom), position.tilt, position.bearing);
    }
}
