/*
 * syncCookie posts a Runnable with an empty body to run on the given view after 50 ms.
 */
package com.ch999.baselib.utils;

import android.content.Context;
import android.view.View;

public class Utils {

    public static void syncCookie(final Context context, View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 50);
    }
}
