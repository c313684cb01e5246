/*
 * Applies TBS settings to the Tencent X5 WebView SDK, then starts X5 environment initialization
 * and initializes JiujiMap. Once the X5 view initialization reports back, an isApp=1 cookie is
 * written for the app's cookie domain.
 */
package com.ch999.baselib.startup

import android.content.Context
import android.util.Log

import com.ch999.baselib.request.API
import com.ch999.lib.map.JiujiMap
import com.rousetime.android_startup.AndroidStartup
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.QbSdk

class X5WebViewStartup : AndroidStartup<Boolean>() {
    override fun create(context: Context): Boolean {
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The settings map is passed before initX5Environment starts, so the init that follows
        // runs with these settings.
        QbSdk.initTbsSettings(map)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}
            override fun onViewInitFinished(arg0: Boolean) {
                //x5内核初始化完成的回调，为true表示x5内核加载成功
                Log.d("app", " onViewInitFinished is $arg0")
                // The cookie is set whether or not the X5 core loaded, since arg0 is only logged.
                setCookie(context, "isApp=1")
            }
        })
        JiujiMap.init(context)
        return true
    }

    /**
     * Creates the sync manager, stores the cookie for API.COOKIE_URL, then calls sync to push the
     * stored cookie through.
     */
    fun setCookie(context: Context, key: String) {
        CookieSyncManager.createInstance(context)
        CookieManager.getInstance().setCookie(API.COOKIE_URL, key, true)
        CookieSyncManager.getInstance().sync()
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}
