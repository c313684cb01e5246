/*
 * Adds a success hook that receives the response message from a feedback submission.
 */
package com.ch999.user.data.source.remote.user

import com.ch999.baselib.request.BaseHttpCallBack

interface FeedBackCallBack: BaseHttpCallBack {

    fun onFeedBackSuc(msg: String)
}
