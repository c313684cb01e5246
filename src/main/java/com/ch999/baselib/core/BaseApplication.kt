/*
 * Base Application that supplies the activity router's callback. Before a route opens, a URI
 * ending in app/native/category posts a PLACE_AN_ORDER bus event. Any other URI is decided by
 * RouterUtil.judgeRouterUrl. When no route matches, http links are reopened in the
 * app/native/webView route with the full URL encoded as its "url" parameter.
 */
package com.ch999.baselib.core

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.ch999.baselib.utils.RouterUtil
import com.github.mzule.activityrouter.router.RouterCallback
import com.github.mzule.activityrouter.router.RouterCallbackProvider
import com.github.mzule.activityrouter.router.SimpleRouterCallback
import com.gardevex.mylib.Routers.MDRouters
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import java.net.URLEncoder

open class BaseApplication: Application(), RouterCallbackProvider {
    override fun onCreate() {
        super.onCreate()

    }
    override fun provideRouterCallback(): RouterCallback {
        return object : SimpleRouterCallback() {
            override fun beforeOpen(context: Context?, uri: Uri?): Boolean {
                // Matching is by suffix only, so any scheme or host ending with this path
                // qualifies. A null uri becomes the string "null" and goes to RouterUtil.
                if(uri.toString().endsWith("app/native/category")){
                    BusProvider.getInstance().post(BusEvent().apply {
                        action = BusAction.PLACE_AN_ORDER
                    })
                    return true

                }else{
                    return RouterUtil.judgeRouterUrl(context, uri.toString())
                }
            }

            override fun notFound(context: Context?, uri: Uri?) {
                var urlStr = uri.toString()
                // 仅处理http链接，用网页打开
                if (!urlStr.startsWith("http")) return

                var b = Bundle()
                b.putString("url",URLEncoder.encode(uri.toString()))
                MDRouters.Builder().bind(b).build("app/native/webView").create(context).go(object:
                    SimpleRouterCallback() {})
            }
        }
    }
}
