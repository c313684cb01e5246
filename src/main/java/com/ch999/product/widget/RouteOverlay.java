/*
 * Base for route overlays: it holds the map, the route endpoints and each polyline it adds, so
 * removeFromMap can erase them all.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.graphics.Color;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.PolylineOptions;
import com.ch999.lib.map.core.interfaces.IMapView;
import com.ch999.lib.map.core.interfaces.IPolyline;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    protected IMapView mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected List<IPolyline> allPolyLines = new ArrayList<IPolyline>();


    public RouteOverlay(Context context) {
        super();
    }

    /**
     * 去掉DriveLineOverlay上的线段
     */
    public void removeFromMap() {
        for (IPolyline line : allPolyLines) {
            line.remove();
        }
    }

    /**
     * Null options are skipped, and only a non-null polyline returned by the map is tracked for
     * removal.
     */
    protected void addPolyLine(PolylineOptions options) {
        if (options == null) {
            return;
        }
        IPolyline polyline = mAMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    protected int getDriveColor() {
        return Color.parseColor("#387df7");
    }

    /**
     * Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException for a
     * string it cannot read.
     */
    protected int getDriveColor(String color) {
        return Color.parseColor(color);
    }


    protected float getRouteWidth() {
        return 14f;
    }
}
