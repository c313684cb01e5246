/*
 * Stand-in for the ActivityRouter library (com.github.mzule:activityrouter, not served): MethodInvoker.
 * The routes themselves (RouterMapping_*, RouterInit) are the app's, in src/main/java.
 */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.os.Bundle;

/**
 * A route that runs code instead of starting an activity; it gets the route's extras.
 */
public interface MethodInvoker {
    void invoke(Context context, Bundle bundle);
}
