/**
 * Stand-in for the maker's utility library (not served): an image picked for upload, its Uri and
 * the path of the file behind it (filled from a file:// Uri, or set later, e.g. after
 * compression).
 */
package com.ch999.util;

import android.net.Uri;

public class ImageData {

    private Uri uri;
    private String filepath;

    public ImageData(Uri uri) {
        this.uri = uri;
        if (uri != null && (uri.getScheme() == null || "file".equals(uri.getScheme()))) {
            this.filepath = uri.getPath();
        }
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
