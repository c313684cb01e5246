/**
 * Stand-in for the SwipeBackHelper library (not served): swipe right from the left edge to close
 * an activity. onCreate() registers a page for the activity, onPostCreate() attaches the touch
 * handling to its window, onDestroy() drops it; getCurrentPage() gives the page's settings.
 */
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class SwipeBackHelper {

    private static final List<SwipeBackPage> sPages = new ArrayList<>();

    public static void onCreate(Activity activity) {
        if (find(activity) == null) sPages.add(new SwipeBackPage(activity));
    }

    public static void onPostCreate(Activity activity) {
        SwipeBackPage page = find(activity);
        if (page != null) page.attach();
    }

    public static void onDestroy(Activity activity) {
        SwipeBackPage page = find(activity);
        if (page != null) sPages.remove(page);
    }

    /** The page of {@code activity}; created on demand if onCreate() was not called for it. */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = find(activity);
        // A page missing here is created and kept. The library throws a RuntimeException unless
        // onCreate() ran first.
        if (page == null) {
            page = new SwipeBackPage(activity);
            sPages.add(page);
        }
        return page;
    }

    /** The page opened before {@code page}, which moves along with a swipe when relate is on. */
    static SwipeBackPage previousOf(SwipeBackPage page) {
        int index = sPages.indexOf(page);
        return index > 0 ? sPages.get(index - 1) : null;
    }

    private static SwipeBackPage find(Activity activity) {
        for (SwipeBackPage page : sPages) if (page.getActivity() == activity) return page;
        return null;
    }
}
