/*
 * OkHttp interceptor that copies each outgoing request and adds cookie, platform, system version,
 * device, UUID, authorization, GPS and project headers before passing it down the chain.
 */
package com.ch999.baselib.startup

import android.content.Context
import android.os.Build

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.ch999.baselib.data.CommonGps
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.request.API
import com.gardevex.mylib.Tools.Tools

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class BaseHeaderInterceptor(private val mContext: Context) : Interceptor {

    private var token: String = ""
    private var uuid: String = ""
    /**
     * Version code and device string are computed once, when the interceptor is built, and then
     * reused for every request.
     */
    private var versionCode = Tools.getVersionCode(mContext)
    private var deviceInfo = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val cookie = Tools.getCookie(Utils.getApp(), API.COOKIE_URL)
        // The Cookie header is only added when a cookie exists for the COOKIE_URL domain.
        if (!Tools.isEmpty(cookie)) {
            builder.addHeader("Cookie", cookie)
        }
        builder.addHeader("Platform", "Android/" + versionCode)
        builder.addHeader("Sysversion", Build.VERSION.SDK_INT.toString() + "")
        builder.addHeader("Device", deviceInfo)
        // The lowercased stored user id is cached after the first non-empty read. While the stored
        // value stays empty, it is re-read on every request.
        if (uuid.isEmpty()) {
            uuid = SPStaticUtils.getString(BasicStartup.USER_UID).lowercase(Locale.getDefault())
        }
        builder.addHeader("UUID", uuid)
        // Token and GPS are read on every request, so updates to them take effect without
        // rebuilding the client.
        builder.addHeader("Authorization", CommonUserInfo.token)
        builder.addHeader("GPS", CommonGps.mGps)
        builder.addHeader("Project", "marketing")
        return chain.proceed(builder.build())
    }
}
