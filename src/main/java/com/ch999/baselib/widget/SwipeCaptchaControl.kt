/*
 * Posts the two swipe captcha requests: fetching an image and checking the user's swipe. Each
 * request sends the lowercased stored userId as token, is tagged with the context, and reports to
 * the caller's ResultCallback.
 */
package com.ch999.baselib.widget

import android.content.Context
import com.blankj.utilcode.util.SPStaticUtils
import com.ch999.baselib.request.ResultCallback
import com.ch999.commonModel.CaptchaImgData
import com.gardevex.baselib.http.OkHttpUtils
import java.util.Locale

class SwipeCaptchaControl{
    /**
     * 获取验证码图片
     */
    fun getCaptchaCode(context: Context?, resultCallback: ResultCallback<CaptchaImgData>) {
        // Asks for an image with spec 300*200. context must be non-null because it becomes the
        // request tag.
        OkHttpUtils().post().url("https://m.mall.example/validation/api/image/getCode")
            .param("spec", "300*200")
            .param(
                "token",
                SPStaticUtils.getString("userId").lowercase(Locale.getDefault())
            )
            .tag(context!!)
            .build()
            .execute(resultCallback)
    }

    fun checkCaptchaCode(
        context: Context?,
        point: Int,
        timeDiff: Long,
        timeEvent: String?,
        resultCallback: ResultCallback<String>,
    ) {
        // point is the swipe result, timeDiff is sent as text, and timeEvent is passed as given.
        OkHttpUtils().post().url("https://m.mall.example//validation/api/image/check")
            .param("point", point)
            .param("timeDiff", "$timeDiff")
            .param("timeEvent", timeEvent)
            .param(
                "token",
                SPStaticUtils.getString("userId").lowercase(Locale.getDefault())
            )
            .tag(context!!)
            .build()
            .execute(resultCallback)

    }
}
