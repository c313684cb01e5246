/*
 * Backs the screen that edits one account field: either a field needing only title and pwd, or one
 * that also needs a verification code. Three string LiveData fields (title, pwd and code) are
 * watched in observeLiveData, and each change recomputes btnEnable, using the view's mProject to
 * decide whether code is required. initViewModel must run before any request method, because it
 * creates the lateinit UserHttpDataSource. Profile loads go into userInfo. Code-sending outcomes
 * go into codeSendResult and on to the view's handleSendCode. Successful updates show a one-button
 * dialog that finishes the view.
 */
package com.ch999.user.view.user.accountsettings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.user.data.UserMyInfoData
import com.ch999.user.data.source.remote.user.UserHttpDataSource
import okhttp3.Call

class UserInfoUpdateViewModel : BaseViewModel<UserInfoUpdateActivity>() {
    /**
     * Created in initViewModel; any request made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var http: UserHttpDataSource

    /**
     * Set by getInfoUser on success, and may be set to null if the response is null.
     */
    var userInfo = MutableLiveData<UserMyInfoData>()

    /**
     * These start as empty strings rather than null, which the !! reads in observeLiveData depend
     * on unless a caller stores null.
     */
    var title = MutableLiveData("")
    var pwd = MutableLiveData("")
    var code = MutableLiveData("")

    var btnEnable = MutableLiveData(false)
    /**
     * Each send request posts a success or failure wrapper here, and observeLiveData forwards
     * every value to the view's handleSendCode.
     */
    var codeSendResult = MutableLiveData<BaseObserverData<String>>()

    fun initViewModel(context: Context){
        mContext = context
        http = UserHttpDataSource()
    }

    /**
     * The observers use mViewInstance as lifecycle owner, so nothing is registered while it is
     * null; call this only after the view is attached.
     */
    override fun observeLiveData() {
        mViewInstance?.let {
            title.observe(it){
                if (it.isNullOrEmpty()){
                    btnEnable.value = false
                }else{
                    // When mProject equals "用户名", only title and pwd must be non-empty; otherwise
                    // code is required too. For example, title "a", pwd "b" and code "" give true
                    // in that mode and false in the other.
                    if (mViewInstance!!.mProject == "用户名"){
                        btnEnable.value = !pwd.value.isNullOrEmpty()
                    }else {
                        btnEnable.value = pwd.value!!.isNotEmpty() && code.value!!.isNotEmpty()
                    }
                }
            }
            // Same rule as for title, checking the two fields other than pwd.
            pwd.observe(it){
                if (it.isNullOrEmpty()){
                    btnEnable.value = false
                }else{
                    if (mViewInstance!!.mProject == "用户名"){
                        btnEnable.value = !title.value.isNullOrEmpty()
                    }else {
                        btnEnable.value = title.value!!.isNotEmpty() && code.value!!.isNotEmpty()
                    }
                }
            }
            // Same pattern for code: in the non-"用户名" branch, title and pwd must both be non-empty
            // as well.
            code.observe(it){
                if (it.isNullOrEmpty()){
                    btnEnable.value = false
                }else{
                    if (mViewInstance!!.mProject == "用户名"){
                        btnEnable.value = true
                    }else {
                        btnEnable.value = title.value!!.isNotEmpty() && pwd.value!!.isNotEmpty()
                    }
                }
            }

            codeSendResult.observe(it){ result ->
                it.handleSendCode(result)
            }
        }


    }


    fun getInfoUser() {
        // Falls back to an empty id when no local user info is stored, and the request is still
        // sent.
        val id = BaseInfo.getInstance(mViewInstance!!).getInfo()?.userId ?: ""
        http.getInfoUser(
            mContext,
            id,
            object : ResultCallback<UserMyInfoData>(mContext) {
                override fun onSucc(
                    response: UserMyInfoData?,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    userInfo.value = response
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    val msg = e.message
                    // Here the message may be null and is passed on as is, unlike the null checks
                    // in the other error handlers.
                    CustomMsgDialog.showCustomToastDilaog(mViewInstance!!,msg)
                }
            }
        )
    }


    fun updateMyInfo(data: String) {
        http.updateMyInfo(
            mContext,
            data,
            object : ResultCallback<String>(mContext) {
                override fun onSucc(
                    response: String?,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // The dialog's only button dismisses it and finishes the view, so a successful
                    // save always closes this screen.
                    CustomMsgDialog.showMsgDialogClickOne(mViewInstance, "更新成功", "确定", false){dialog,_ ->
                        dialog.dismiss()
                        mViewInstance?.finish()
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    val msg = e.message
                    // A failure whose exception has no message shows nothing.
                    if (msg != null) {
                        CustomMsgDialog.showCustomToastDilaog(mViewInstance,msg)
                    }
                }
            }
        )
    }

    fun updateMobile(newMobile: String,payPwd: String,verifyCode: String) {
        http.updateMobile(
            mContext, newMobile,payPwd,verifyCode,object : ResultCallback<String>(mContext){
                override fun onSucc(
                    response: String?,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // The locally stored mobile is updated before the dialog, so code reading
                    // BaseInfo afterwards sees the new number.
                    BaseInfo.getInstance(mContext).update(BaseInfo.MOBILE, newMobile)
                    CustomMsgDialog.showMsgDialogClickOne(mViewInstance, "更新成功", "确定", false){dialog,_ ->
                        dialog.dismiss()
                        mViewInstance?.finish()
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    val msg = e.message
                    if (msg != null) {
                        CustomMsgDialog.showCustomToastDilaog(mViewInstance,msg)
                    }
                }
            }
        )
    }

    fun sendUpdateMobileVerifyCode(mobile: String) {
        http.sendUpdateMobileVerifyCode(
            mContext,
            mobile,
            object : ResultCallback<String>(mContext) {
                override fun onSucc(
                    response: String?,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    // Posts a fixed success text; the server's response string is not used.
                    codeSendResult.value = BaseObserverData.obtainSuccData("发送成功")
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    val msg = e.message
                    if (msg != null) {
                        // A failure with a null message posts nothing, so handleSendCode is not
                        // called for it.
                        codeSendResult.value = BaseObserverData.obtainFailData(msg)
                    }
                }
            }
        )
    }

    /**
     * Follows the same flow as sendUpdateMobileVerifyCode, but sends pwd along with the email;
     * results land in the same codeSendResult.
     */
    fun sendUpdateEmailVerifyCode(email: String,pwd: String) {
        http.sendUpdateEmailVerifyCode(
            mContext,
            email,pwd,
            object : ResultCallback<String>(mContext) {
                override fun onSucc(
                    response: String?,
                    extra: String?,
                    extraMsg: String?,
                    id: Int
                ) {
                    codeSendResult.value = BaseObserverData.obtainSuccData("发送成功")
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    val msg = e.message
                    if (msg != null) {
                        codeSendResult.value = BaseObserverData.obtainFailData(msg)
                    }
                }
            }
        )
    }

}
