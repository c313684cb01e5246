/*
 * Sends the update-check GET request and delivers its result to the caller's callback.
 */
package com.ch999.upgrade.remote

import android.content.Context
import com.ch999.baselib.request.ResultCallback
import com.ch999.upgrade.entity.UpdateBean
import com.gardevex.baselib.http.OkHttpUtils

class UpgradeHttpDataSource {

    val upgradeUrl = "https://m.shop.example/web/api/marketing/android/checkUpdate/v2"

    fun checkUpdate(context: Context?, canSilent: Boolean, resultCallback: ResultCallback<UpdateBean>) {
        // canSilent carries isHomeCheck; a null context throws before the request is sent.
        OkHttpUtils().get().url(upgradeUrl).param("canSilent", canSilent).tag(context!!)
            .build().execute(resultCallback)
    }

}
