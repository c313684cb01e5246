/*
 * Sets up Tencent's X5 WebView once, at construction. It uses UTF-8 text and a single-column
 * layout on API 19 and above. The user agent is extended with the app version and device, zoom and
 * scrollbars are turned off, and JavaScript and DOM storage are turned on. Session cookies are
 * then set through setCookies.
 */
package com.ch999.baselib.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.blankj.utilcode.util.AppUtils
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.utils.JiujiTools
import com.gardevex.mylib.Tools.Logs
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * QQ X5内核的WebView
 */
class X5WebView : WebView {
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initWebSetting(context)
    }

    private fun initWebSetting(context:Context) {
        val webSetting = settings
        webSetting.defaultTextEncodingName = "UTF-8"
        if (Build.VERSION.SDK_INT >= 19) {
            webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        } else {
            webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        // The app version name, Build manufacturer and model are added after the default agent
        // string, which stays intact.
        val specialUa = webSetting.userAgentString+" marketing/"+AppUtils.getAppVersionName()+"/"+ Build.MANUFACTURER + " " + Build.MODEL
        webSetting.userAgentString = specialUa

        webSetting.loadsImagesAutomatically = Build.VERSION.SDK_INT >= 19
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.builtInZoomControls = false
        webSetting.setSupportZoom(false)
        webSetting.displayZoomControls = false
        webSetting.javaScriptEnabled = true
        webSetting.savePassword = false
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webSetting.domStorageEnabled = true
        setVerticalScrollBarEnabled(false)
        setVerticalScrollbarOverlay(false)
        setHorizontalScrollBarEnabled(false)
        setHorizontalScrollbarOverlay(false)
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        // This runs after all settings are applied. setCookies is public, so callers can run it
        // again when the stored login info changes.
        setCookies()
        Logs.Debug("webview-ua："+webSetting.userAgentString)
    }

    fun setCookies() {
        val context = this.context
        // Authorization
        BaseInfo.getInstance(context).getInfo()?.also {
            // The Authorization cookie is written only when it is present. The uuid and ukey
            // cookies both take the same UUID value.
            if (it?.authorization != null) {
                val cookie2 = "Authorization=" + it?.authorization
                JiujiTools.setCookie(context, cookie2)
            }
            // ukey
            if (it.UUID != null) {
                val cookie3 = "uuid=" + it.UUID
                val cookie4 = "ukey=" + it.UUID
                JiujiTools.setCookie(context, cookie3)
                JiujiTools.setCookie(context, cookie4)
            }
        }
        // isApp=1 is written on every call, even when no stored info exists.
        JiujiTools.setCookie(context, "isApp=1")
    }
}
