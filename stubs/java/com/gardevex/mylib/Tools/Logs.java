/**
 * Stand-in for the maker's log helper (not served): writes to android.util.Log (debug and error
 * levels), under the tag "Logs" unless a tag is given.
 */
package com.gardevex.mylib.Tools;

import android.util.Log;

public final class Logs {

    private static final String TAG = "Logs";

    private Logs() {
    }

    public static void Debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void Error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void Error(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
