/** Stand-in for the Tencent map SDK (not served): a marker the map keeps until it is removed. */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker {
    private final Runnable onRemove;
    private LatLng position;
    private final MarkerOptions options;
    private float rotation;
    private boolean infoWindowShown;
    private boolean removed;

    /** Made by TencentMap.addMarker; onRemove drops it from the map's list. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options;
        this.position = options.getPosition();
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        infoWindowShown = false;
        onRemove.run();
    }
}
