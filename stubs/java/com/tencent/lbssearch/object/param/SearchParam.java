/** Stand-in for the Tencent LBS search SDK (not served): place search in a city or around a point. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    private final String keyword;
    private final Boundary boundary;
    private int pageIndex = 1;
    private int pageSize = 10;

    public SearchParam(String keyword, Boundary boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    /** 1-based. */
    public SearchParam pageIndex(int index) {
        this.pageIndex = index;
        return this;
    }

    /** At most 20. */
    public SearchParam pageSize(int size) {
        this.pageSize = size;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public Boundary getBoundary() {
        return boundary;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** Where to search. */
    public interface Boundary {
    }

    /** A city (or district) by name; autoExtend widens to everywhere when it has no match. */
    public static class Region implements Boundary {
        private final String city;
        private boolean autoExtend = true;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean extend) {
            this.autoExtend = extend;
            return this;
        }

        public String getCity() {
            return city;
        }

        public boolean isAutoExtend() {
            return autoExtend;
        }
    }

    /** Within radius metres of center (GCJ-02); answers carry their distance, nearest first. */
    public static class Nearby implements Boundary {
        private final LatLng center;
        private final int radius;

        public Nearby(LatLng center, int radius) {
            this.center = center;
            this.radius = radius;
        }

        public LatLng getCenter() {
            return center;
        }

        public int getRadius() {
            return radius;
        }
    }
}
