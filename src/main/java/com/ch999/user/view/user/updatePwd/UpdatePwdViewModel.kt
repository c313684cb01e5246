/*
 * Backs the change-password form. The three inputs are LiveData bound to the layout, and every
 * edit recomputes whether the confirm button is enabled. On opening, queryUserPwd asks the server
 * whether a password exists; the answer comes back through onHavePwd, which sends password-less
 * users to the find-password route. commitSettingPwd compares the new passwords before sending the
 * update, and onResetPwdSucc logs the user out after a short delay. Every step dereferences
 * mViewInstance, so it must be set before any of these calls.
 */
package com.ch999.user.view.user.updatePwd

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.jiuxun.base.utils.JiuxunUITools
import com.ch999.user.R
import com.ch999.user.data.requestentity.UpdatePwdData
import com.ch999.user.data.source.remote.login.LoginGetCallback
import com.ch999.user.data.source.remote.login.LoginHttpDataSource

class UpdatePwdViewModel : BaseViewModel<UpdatePwdActivity>(), LoginGetCallback.ResetPwdHttpCallBack {

    var originalPwd = MutableLiveData<String>("") // 原密码
    var newPwdOne = MutableLiveData<String>("") // 新密码
    var confirmationPwd = MutableLiveData<String>("") // 二次确认密码
    var isEnable = MutableLiveData<Boolean>(false) // 确定按钮是否可用
    var isHavePwd = MutableLiveData<Boolean>(true) // 判断该用户是否设置了密码
    var mHttDataSource: LoginHttpDataSource? = LoginHttpDataSource()
    /**
     * Every assignment also writes the same value to CommonUserInfo.token.
     */
    var token:String  = ""
        set(value) {
            field = value
            CommonUserInfo.token = field
        }

    override fun observeLiveData() {
        originalPwd.observe(mViewInstance!!, Observer {
            // Each observer repeats the rule from its own field's side, so editing any field
            // re-evaluates it. All three values must be longer than 6 characters: "abc1234" (7)
            // passes, while "abc123" (6) keeps the button disabled.
            isEnable.value = (it.isNotEmpty() && it.trim().length > 6 && newPwdOne.value!!.isNotEmpty() && newPwdOne.value!!.trim().length > 6 && confirmationPwd.value!!.isNotEmpty() && confirmationPwd.value!!.length > 6)
        })
        newPwdOne.observe(mViewInstance!!, Observer {
            isEnable.value = (it.isNotEmpty() && it.trim().length > 6 && originalPwd.value!!.isNotEmpty() && originalPwd.value!!.trim().length > 6 && confirmationPwd.value!!.isNotEmpty() && confirmationPwd.value!!.length > 6)
        })
        confirmationPwd.observe(mViewInstance!!, Observer {
            isEnable.value = (it.isNotEmpty() && it.trim().length > 6 && originalPwd.value!!.isNotEmpty() && originalPwd.value!!.trim().length > 6 && newPwdOne.value!!.isNotEmpty() && newPwdOne.value!!.length > 6)
        })

        // Focuses the keyboard on the old-password field as soon as the observers are registered.
        KeyboardUtils.showSoftInput(mViewInstance!!.mDataBinding.etOldPwd)
    }

    /**
     * 获取该用户是否设置了密码
     */
    fun queryUserPwd() {
        // This object is passed as the callback, so the answer arrives in onHavePwd.
        mHttDataSource?.requestIsHasPwd(mViewInstance!!, this)
    }

    /**
     * 修改密码
     */
    fun commitSettingPwd() {
        val newPwdValue = newPwdOne.value?.trim() ?: ""
        val verPwdValue = confirmationPwd.value?.trim() ?: ""
        // The comparison uses trimmed values, so "abc1234 " matches "abc1234", but the request
        // below sends the untrimmed LiveData values.
        if (newPwdValue != verPwdValue) {
            // A mismatch is reported through the error-display path without any request being
            // made.
            onRequestHttpError("两次新密码输入不一致")
        } else {
            // isHavePwd starts as true, so an update can be sent before onHavePwd has answered;
            // when it is false, nothing is sent.
            if (isHavePwd.value!!) {
                mHttDataSource?.requestUpdatePwd(mViewInstance!!, UpdatePwdData(originalPwd.value, newPwdOne.value, confirmationPwd.value), this)
            }
        }
    }

    /**
     * 找回密码
     */
    fun openResetPwd() {
        RouterUtil.openUrl(mViewInstance!!, "app/native/findPwd")
    }

    /**
     * 清除输入框内的内容
     */
    fun clearInputValue(view: View) {
        when(view.id){
            R.id.iv_oldpwd_cancle -> {
                originalPwd.value = ""
            }
            R.id.iv_newpwd_cancle -> {
                newPwdOne.value = ""
            }
            R.id.iv_verpwd_cancle -> {
                confirmationPwd.value = ""
            }
        }
    }

    /**
     * 显示输入框内的内容明文
     */
    fun showInputValue(view: View) {
        when(view.id){
            R.id.iv_findpwd_visibility_oldpwd -> {
                JiuxunUITools.setPwdVisibility(mViewInstance!!.mDataBinding.etOldPwd)
            }
            R.id.iv_findpwd_visibility_newpwd -> {
                JiuxunUITools.setPwdVisibility(mViewInstance!!.mDataBinding.etNewPwd)
            }
            R.id.iv_findpwd_visibility_confirmpwd -> {
                JiuxunUITools.setPwdVisibility(mViewInstance!!.mDataBinding.etVerifyPwd)
            }
        }
        // Flips the tapped view's selected state on every tap, including for ids not listed above.
        view.isSelected = !view.isSelected
    }

    override fun onCleared() {
        super.onCleared()
        RxTimer.cancel()
        // Dropping the data source means later queryUserPwd or commitSettingPwd calls do nothing.
        mHttDataSource = null
    }

    override fun onResetPwdSucc() {
        // The success text is shown through the same method used for errors.
        onRequestHttpError("修改成功，请重新登录")
        // After 500 ms, the stored user info is cleared, the login route is opened, and only then
        // is this screen finished.
        RxTimer.timer(500, object : RxTimer.RxAction {
            override fun action(number: Long) {
                BaseInfo.getInstance(mViewInstance!!).clearUserInfo()
                RouterUtil.openUrl(mViewInstance!!, "app/native/login")
                mViewInstance?.finish()
            }

            override fun complete() {
            }
        })
    }

    override fun onHavePwd(have: Boolean) {
        isHavePwd.value = have
        // When the user has no password, the keyboard is hidden and find-password is opened with
        // isFindPwd set to false. This screen then closes, so the change form is never used.
        if (!isHavePwd.value!!) {
            KeyboardUtils.hideSoftInput(mViewInstance!!.mDataBinding.etOldPwd)
            val bundle = Bundle()
            bundle.putBoolean("isFindPwd",false)
            RouterUtil.openUrl(mViewInstance!!, "app/native/findPwd", bundle)
            mViewInstance?.finish()
        }
    }
}
