/**
 * Stand-in for the ScrollableLayout library (not served): knows the scrollable view (list, web
 * view...) currently shown under the header of a ScrollableLayout, and whether it is scrolled to
 * its top.
 */
package com.cpoopc.scrollablelayoutlib;

import android.view.View;

public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mContainer = container;
    }

    /** True when there is no inner scrollable view or it cannot scroll further up. */
    public boolean isTop() {
        View view = mContainer == null ? null : mContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
