/** Stand-in for the Tencent location SDK (not served): how often and how much to locate. */
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    /** Request levels: coordinates only, or with the administrative area and address. */
    public static final int REQUEST_LEVEL_GEO = 0;
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;
    /** Location modes. */
    public static final int HIGH_ACCURACY_MODE = 10;
    public static final int ONLY_NETWORK_MODE = 11;
    public static final int ONLY_GPS_MODE = 12;

    private long interval = 10000;
    /**
     * Only stored here: this stub's location manager reads just the interval and the request
     * level, so the mode, indoor, GPS-first and cache settings never change a fix, unlike the SDK,
     * which locates by them.
     */
    private int locMode = HIGH_ACCURACY_MODE;
    private int requestLevel = REQUEST_LEVEL_ADMIN_AREA;
    private boolean indoorLocationMode;
    private boolean gpsFirst;
    private boolean allowCache = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public int getLocMode() {
        return locMode;
    }

    public TencentLocationRequest setLocMode(int mode) {
        this.locMode = mode;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public void setRequestLevel(int level) {
        this.requestLevel = level;
    }

    public boolean getIndoorLocationMode() {
        return indoorLocationMode;
    }

    public void setIndoorLocationMode(boolean indoor) {
        this.indoorLocationMode = indoor;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public void setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
    }

    public boolean isAllowCache() {
        return allowCache;
    }

    public void setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
    }
}
