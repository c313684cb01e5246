/** Stand-in for the Tencent LBS search SDK (not served): input tips (keyword completion) request. */
package com.tencent.lbssearch.object.param;

public class SuggestionParam {
    private final String keyword;
    private final String region;
    private boolean regionFix;
    private int pageIndex = 1;
    private int pageSize = 10;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    /** true: only places in region; false: places in region first, then the others. */
    public SuggestionParam regionFix(boolean fix) {
        this.regionFix = fix;
        return this;
    }

    /** 1-based. */
    public SuggestionParam pageIndex(int index) {
        this.pageIndex = index;
        return this;
    }

    public SuggestionParam pageSize(int size) {
        this.pageSize = size;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRegion() {
        return region;
    }

    public boolean isRegionFix() {
        return regionFix;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
