/*
 * Holds the feedback form state and submits it. The activity observes content, and any non-empty
 * text turns on the commit flag. A commit is refused with a message when the contact is empty.
 * Otherwise it builds FeedBackData and sends it with this object as the callback. On success a
 * thank-you message is shown, and the page closes after a 2000 ms timer. onCleared cancels that
 * timer and drops the data source, so a later commit sends nothing.
 */
package com.ch999.user.view.user.accountsettings

import androidx.lifecycle.MutableLiveData

import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.data.requestentity.FeedBackData
import com.ch999.user.data.source.remote.user.FeedBackCallBack
import com.ch999.user.data.source.remote.user.UserHttpDataSource

class FeedBackViewModel : BaseViewModel<FeedBackActivity>(), FeedBackCallBack {

    var feedBackContent: MutableLiveData<String> = MutableLiveData("")

    var feedBackContact: MutableLiveData<String> = MutableLiveData("")

    /**
     * This is true only when the content is non-empty, and it starts false to match the empty
     * content.
     */
    var isNeedCommit: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * It is nullable so onCleared can release it, and the "?." call in onCommitFeedBackContent
     * then skips the request.
     */
    private var mHttpDataSrouce: UserHttpDataSource? = UserHttpDataSource()

    override fun observeLiveData() {
        // The "!!" throws if this runs before a view is attached.
        mViewInstance!!.apply {
            feedBackContent.observe(this, {
                isNeedCommit.value = it.isNotEmpty()
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops a pending close from calling finish after the ViewModel is cleared.
        RxTimer.cancel()
        mHttpDataSrouce = null
    }


    fun onCommitFeedBackContent() {
        val content = feedBackContent.value
        val contact = feedBackContact.value
        // Only the contact is checked here; the content is not checked and may be empty. For
        // example, contact "" shows the prompt and sends nothing.
        if (contact.isNullOrEmpty()) {
            onRequestHttpError("请输入您的联系方式！")
            return
        }
        val requestData = FeedBackData(contact, comment = content)
        mHttpDataSrouce?.requestCommitFeedBack(mViewInstance!!, requestData, this)
    }

    override fun onFeedBackSuc(msg: String) {
        //上报成功之后，两秒后关闭当前页面
        onRequestHttpError("提交成功，感谢您的宝贵意见")
        // After 2000 ms the action finishes the activity, and "?." skips this if no view is
        // attached.
        RxTimer.timer(2000, object : RxTimer.RxAction {
            override fun action(number: Long) {
                mViewInstance?.finish()
            }

            override fun complete() {
            }

        })
    }
}
