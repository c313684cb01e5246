/*
 * Loads a drawable and sizes its bounds from a dp width. For example, sizeDp 20 at density 3 gives
 * a width of 60, and a 48×24 intrinsic image then gets a height of 30. Without an intrinsic size
 * the result is square, and a missing resource yields null.
 */
package com.ch999.baselib.view.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 地图页面用到的工具方法
 */
public class MapTools {

    /**
     * 取图片并把宽设为 sizeDp（高按比例），可直接用于 setCompoundDrawables
     */
    public static Drawable getDrawablebySize(Context context, int resId, int sizeDp) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        int width = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        int height = width;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            height = Math.round((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
