/*
 * Connects a swipe-captcha view to SwipeCaptchaControl. Each method starts a request through
 * mControl and passes the ResultCallback outcome back to the view: getCodeSuc or getCodeFailed
 * when loading the captcha, and checkCodeSuc or checkCodeFailed when verifying it.
 */
package com.ch999.baselib.widget

import android.content.Context
import com.ch999.baselib.request.ResultCallback
import com.ch999.commonModel.CaptchaImgData
import okhttp3.Call

class SwipeCaptchaPresenter(mSwipeCaptchaView: SwipeCaptchaConnector.SwipeCaptchaView) {
    var mControl =SwipeCaptchaControl()
    var mSwipeCaptchaView = mSwipeCaptchaView

    fun getCaptchaCode(context: Context){
        mControl.getCaptchaCode(context,object : ResultCallback<CaptchaImgData>(context){
            override fun onError(call: Call, e: Exception, id: Int) {
                // e.message can be null and is passed on as is, so getCodeFailed has to handle a
                // missing message.
                mSwipeCaptchaView.getCodeFailed(e.message)
            }

            override fun onSucc(response: CaptchaImgData, extra: String?, extraMsg: String?, id: Int) {
                mSwipeCaptchaView.getCodeSuc(response)
            }

        })
    }


    fun checkCaptchaCode(context: Context, point :Int, timediff:Long, timeEvent: String){
        // The slider position, elapsed time and event string go to mControl as given, with no
        // checks here.
        mControl.checkCaptchaCode(context,point,timediff,timeEvent,object :ResultCallback<String>(context){
            override fun onError(call: Call, e: Exception, id: Int) {
                mSwipeCaptchaView.checkCodeFailed(e.message)
            }

            override fun onSucc(response: String, extra: String?, extraMsg: String?, id: Int) {
                mSwipeCaptchaView.checkCodeSuc(response)
            }

        })
    }
}
