/**
 * Stand-in for the ViewPagerIndicator library (not served): the coloured slide bar under the
 * selected tab. The app only declares a field of this type and never builds one, so it is a
 * plain View of one colour and a fixed height.
 */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ColorBar {

    private final View mView;
    private final int mHeight;

    public ColorBar(Context context, int color, int height) {
        mView = new View(context);
        mView.setBackgroundColor(color);
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mHeight = height;
    }

    public View getSlideView() {
        return mView;
    }

    public int getHeight(int tabHeight) {
        return mHeight == 0 ? tabHeight : mHeight;
    }
}
