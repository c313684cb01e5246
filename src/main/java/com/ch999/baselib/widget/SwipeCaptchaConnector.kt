/*
 * Declares the callbacks a swipe captcha view receives: image fetch and check, each succeeding or
 * failing.
 */
package com.ch999.baselib.widget

import com.ch999.commonModel.CaptchaImgData

class SwipeCaptchaConnector {
    interface SwipeCaptchaView{
        fun getCodeSuc(imgData: CaptchaImgData)
        fun getCodeFailed(msg:String?)
        fun checkCodeSuc(msg:String)
        fun checkCodeFailed(msg:String?)
    }

}
