/**
 * Stand-in for the maker's utility library (not served): status-bar styling over the window
 * flags. setFullScreenColor paints the status bar; setFullScreenDefault lets the content draw
 * under a transparent status bar and gives a placeholder view the status-bar height.
 * {@code darkText} asks for dark status-bar icons (API 23+).
 */
package com.ch999.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class FullScreenUtils {

    public static void setFullScreenColor(Activity activity, int color, boolean darkText) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        setDarkText(window, darkText, false);
    }

    public static void setFullScreenDefault(Activity activity, View fakeStatusBar, boolean darkText) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        setDarkText(window, darkText, true);
        if (fakeStatusBar != null) {
            ViewGroup.LayoutParams lp = fakeStatusBar.getLayoutParams();
            int height = statusBarHeight(activity);
            if (lp != null) {
                lp.height = height;
                fakeStatusBar.setLayoutParams(lp);
            } else {
                fakeStatusBar.setMinimumHeight(height);
            }
        }
    }

    private static void setDarkText(Window window, boolean darkText, boolean layoutFullScreen) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (layoutFullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkText) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
