/** Stand-in for the Tencent map SDK (not served): an app-supplied source of my-location fixes. */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    /** The map starts listening (my-location switched on); the source reports fixes to listener. */
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        /** A GCJ-02 fix. */
        void onLocationChanged(Location location);
    }
}
