/**
 * Stand-in for the Tencent map SDK (not served): the map view. It draws no tiles (a plain background)
 * and hands its touches to its TencentMap, which keeps the map's state (see TencentMap).
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private TencentMap map;

    public MapView(Context context) {
        this(context, null, 0);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public TencentMap getMap() {
        if (map == null) map = new TencentMap(this);
        return map;
    }

    public void onResume() {
        getMap().onResume();
    }

    /**
     * Empty in this stub; the SDK's pauses the map here.
     */
    public void onPause() {
    }

    public void onDestroy() {
        getMap().onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && getMap().onTouch(event);
    }
}
