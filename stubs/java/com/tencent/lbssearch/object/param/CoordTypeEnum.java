/** Stand-in for the Tencent LBS search SDK (not served): the datum of coordinates handed in. */
package com.tencent.lbssearch.object.param;

public enum CoordTypeEnum {
    /** WGS-84, as a GPS receiver gives. */
    GPS,
    /** GCJ-02, as the Tencent map uses (the default). */
    DEFAULT
}
