/*
 * Stand-in for the ActivityRouter library (com.github.mzule:activityrouter, not served): RouterCallback.
 * The routes themselves (RouterMapping_*, RouterInit) are the app's, in src/main/java.
 */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

/**
 * What Routers tells about one opening: beforeOpen runs first and may stop it (true = handled,
 * nothing is opened); then exactly one of afterOpen (a route was opened), notFound (no route
 * matches) or error (opening threw).
 */
public interface RouterCallback {
    void notFound(Context context, Uri uri);

    boolean beforeOpen(Context context, Uri uri);

    void afterOpen(Context context, Uri uri);

    void error(Context context, Uri uri, Throwable e);
}
