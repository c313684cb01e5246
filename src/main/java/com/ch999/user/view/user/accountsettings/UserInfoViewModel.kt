/*
 * Backs the account info screen: it loads the current user's profile into userInfo and routes taps
 * to edit screens. Username, mobile and email edits all open the same native update route, passing
 * a project label and the current value from userInfo in a Bundle. Other entries open a link,
 * another native route or the view's own sex dialog. initViewModel must run first, because it
 * creates the lateinit UserHttpDataSource. updateMyInfo saves a change and, on success, reloads
 * the profile so observers of userInfo get fresh data.
 */
package com.ch999.user.view.user.accountsettings

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.user.data.UserMyInfoData
import com.ch999.user.data.source.remote.user.UserHttpDataSource
import okhttp3.Call

class UserInfoViewModel : BaseViewModel<UserInfoActivity>() {
    /**
     * Assigned only in initViewModel; calls made earlier throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var http: UserHttpDataSource


    /**
     * Holds the last loaded profile; the go* methods read values from it and pass null when
     * nothing has loaded yet.
     */
    var userInfo: MutableLiveData<UserMyInfoData> = MutableLiveData()
    var defalutTitle = "未设置"

    fun initViewModel(context: Context){
        mContext = context
        http = UserHttpDataSource()
    }

    override fun observeLiveData() {


    }


    /**
     * "用户名" is the same literal that UserInfoUpdateViewModel compares mProject against to decide
     * that no verification code is needed.
     */
    fun goUserNameUpdate(){
        val bundle = Bundle()
        bundle.putString("project","用户名")
        bundle.putString("value",userInfo.value?.userName)
        RouterUtil.openUrl(mViewInstance!!,"app/native/userInfoUpdate",bundle)
    }
    /**
     * Same route and keys as goUserNameUpdate, with a different label and the profile's mobile.
     */
    fun goUserPhoneUpdate(){
        val bundle = Bundle()
        bundle.putString("project","手机号码")
        bundle.putString("value",userInfo.value?.mobile)
        RouterUtil.openUrl(mViewInstance!!,"app/native/userInfoUpdate",bundle)
    }
    fun goUserEmailUpdate(){
        val bundle = Bundle()
        bundle.putString("project","邮箱")
        bundle.putString("value",userInfo.value?.email)
        RouterUtil.openUrl(mViewInstance!!,"app/native/userInfoUpdate",bundle)
    }
    fun goStudentConfirm(){
        // studentLink is null until a profile has loaded, and it is handed to the router
        // unchanged.
        RouterUtil.openUrl(mViewInstance!!,userInfo?.value?.studentLink)
    }
    fun goBirthDay(){
        RouterUtil.openUrl(mViewInstance!!,"https://m.shop.example/member/edit/birthday")
    }
    fun showSexDialog(){
        mViewInstance?.showSexDialog()
    }
    fun goUpUserImg(){
        RouterUtil.openUrl(mViewInstance!!,"app/native/UserUpImg")
    }

    fun getInfoUser() {
        // Uses an empty id when no local user info exists.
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
                    // Reloads the profile instead of patching userInfo locally, so the screen
                    // reflects what the server stored.
                    getInfoUser()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    val msg = e.message
                    CustomMsgDialog.showCustomToastDilaog(mViewInstance!!,msg)
                }
            }
        )
    }


}
