/**
 * Stand-in for XPush (not served): keeps each push platform's token in the app's
 * SharedPreferences file "xpush", key "push_token_<platform>".
 */
package com.xuexiang.xpush.util;

import android.content.Context;

import com.xuexiang.xutil.XUtil;

public final class PushUtils {
    private PushUtils() {
    }

    public static boolean savePushToken(String platformName, String pushToken) {
        return XUtil.getContext().getSharedPreferences("xpush", Context.MODE_PRIVATE).edit()
                .putString("push_token_" + platformName, pushToken).commit();
    }
}
