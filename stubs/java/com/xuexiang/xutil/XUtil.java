/**
 * Stand-in for XUtil (not served): holds the application Context for the other XUtil/XPush
 * helpers.
 */
package com.xuexiang.xutil;

import android.content.Context;

public final class XUtil {
    private static volatile Context sContext;

    private XUtil() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    /** The Context given to init; throws before init. */
    public static Context getContext() {
        if (sContext == null) throw new IllegalStateException("call XUtil.init(context) first");
        return sContext;
    }
}
