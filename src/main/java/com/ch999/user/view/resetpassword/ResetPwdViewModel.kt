/*
 * Drives a password-reset screen. Two LiveData fields hold the new password and its repeat, and
 * the observers set up in observeLiveData enable the reset button only when both are non-empty.
 * The click handler checks that the two match and are at least 8 characters long, then sends
 * phone, msgCode and the password through LoginHttpDataSource with this object as callback. On
 * success it shows a toast, and after a 500 ms RxTimer delay it clears stored user info, opens the
 * login route and finishes the activity.
 */
package com.ch999.user.view.resetpassword

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.jiuxun.base.utils.JiuxunUITools
import com.ch999.user.R
import com.ch999.user.data.requestentity.MsgRequestData
import com.ch999.user.data.source.remote.login.LoginGetCallback
import com.ch999.user.data.source.remote.login.LoginHttpDataSource

class ResetPwdViewModel : BaseViewModel<ResetPwdActivity>(),
    LoginGetCallback.ResetPwdHttpCallBack {

    var newPwd = MutableLiveData("")
    //二次输入的密码
    var checkNewPwd = MutableLiveData("")
    var isNewPwdOne = MutableLiveData(false)

    // 二次输入的密码
    var isNewPwdTwo = MutableLiveData(false)
    var _isResetBt = MutableLiveData(false)
    val isResetBt: LiveData<Boolean>
        get() = _isResetBt

    //手机号
    var phone: String = ""
    var msgCode: String = ""
    private var mHttpSource: LoginHttpDataSource? = LoginHttpDataSource()


    /**
     * Needs mViewInstance set before it runs, since it is the lifecycle owner here; each observer
     * reads the other field with !!, relying on both starting as "".
     */
    override fun observeLiveData() {
        newPwd.observe(mViewInstance!!) {
            // For example, newPwd "a" with checkNewPwd "" gives false, and the button enables only
            // once both fields hold text.
            _isResetBt.value = it.isNotEmpty() && checkNewPwd.value!!.isNotEmpty()
            isNewPwdOne.value = it.isNotEmpty()
        }
        checkNewPwd.observe(mViewInstance!!) {
            _isResetBt.value = it.isNotEmpty() && newPwd.value!!.isNotEmpty()
            isNewPwdTwo.value = it.isNotEmpty()
        }
    }

    //    新密码
    fun onClickResetPwd(view: View) {
        // Mismatch is checked before length, so "abc" against "abd" shows the mismatch prompt, not
        // the length prompt.
        if (checkNewPwd.value != newPwd.value) {
            CustomMsgDialog.showToastDilaog(
                mViewInstance!!,
                mViewInstance!!.getString(R.string.pwdDifferentPrompt)
            )
        } else if (checkNewPwd.value!!.length < 8) {
            // Only checkNewPwd is measured because it equals newPwd at this point; 7 characters is
            // rejected and 8 passes.
            CustomMsgDialog.showToastDilaog(
                mViewInstance!!,
                mViewInstance!!.getString(R.string.pwdLengthPrompt)
            )
        } else {
            // The safe call skips the request once onCleared has nulled the source; success comes
            // back through onResetPwdSucc.
            mHttpSource?.requestResetPwd(
                mViewInstance!!,
                MsgRequestData(phone, null, msgCode, newPwd.value),
                this
            )
        }

    }

    //点击显示
    fun onClickShowPwd(view: View) {
        when (view.id) {
            R.id.btClear -> {
                JiuxunUITools.setPwdVisibility(mViewInstance!!.mViewBinding.etNewPwd)
            }

            R.id.btClearTwo -> {
                JiuxunUITools.setPwdVisibility(mViewInstance!!.mViewBinding.etPwdAgain)
            }
        }
        // Flipping the selected state lets the toggle button's look follow visibility; it flips
        // for any view id passed in.
        view.isSelected = !view.isSelected
    }

    override fun onCleared() {
        super.onCleared()
        RxTimer.cancel()
        // Dropping the data source makes later clicks send nothing.
        mHttpSource = null
    }

    //重置密码成功回调
    override fun onResetPwdSucc() {
        CustomMsgDialog.showToastDilaog(mViewInstance!!, "重置密码成功")
        // The 500 ms delay keeps the toast on screen before user data is cleared and the activity
        // closes.
        RxTimer.timer(500, object : RxTimer.RxAction {
            override fun action(number: Long) {
                BaseInfo.getInstance(mViewInstance!!).clearUserInfo()
                RouterUtil.openUrl(mViewInstance!!, "app/native/login")
                mViewInstance?.finish()

            }

            override fun complete() {}
        })
    }


}
