/*
 * Builds the shared OkHttpClient with 30-second read, write and connect timeouts and three
 * application interceptors, then hands it to OkHttpUtils along with the user-facing error hint
 * texts. After that it saves the UUID through BaseInfo. Any exception during setup is printed and
 * swallowed, so the task still reports true.
 */
package com.ch999.baselib.startup

import android.content.Context

import com.ch999.baselib.data.local.BaseInfo
import com.rousetime.android_startup.AndroidStartup
import com.gardevex.baselib.http.OkHttpUtils
import com.gardevex.mylib.http.cookie.AddCookiesInterceptor
import com.gardevex.mylib.http.cookie.ReceivedCookiesInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class OkHttpStartup : AndroidStartup<Boolean>() {

    private val TIMEOUT: Long = 30 // 网络超时（秒）


    override fun create(context: Context): Boolean {
        try {
            // Application interceptors run in the order they are added: the received-cookies
            // interceptor, then the add-cookies interceptor, then BaseHeaderInterceptor.
            val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()
                .addInterceptor(ReceivedCookiesInterceptor(context))
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(AddCookiesInterceptor(context))
                .addInterceptor(BaseHeaderInterceptor(context))
            val okHttpClient: OkHttpClient = enableOk2Curl(builder).build()

            OkHttpUtils().apply {
                hintTxtDataError = "数据解析出错，请稍后再试"
                hintTxtNetworkError = "网络连接失败，请检查您的网络连接"
                hintTxtRequestFail = "服务器开小差，请稍后再试"
                hintTxtTimeout = "请求超时，请稍后再试"
                hintTxtNetworkException = "网络异常，请稍后再试"
                hintTxtRequestCancel = "请求失败Cancel"
                initClient(okHttpClient, context, false)
            }
            // Runs only after the client is built and handed to OkHttpUtils. If an earlier step
            // throws, this line is skipped.
            BaseInfo.getInstance(context).saveUUID()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    private fun enableOk2Curl(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }

    /**
     * Runs on a background thread, while the main thread waits for it to finish.
     */
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}
