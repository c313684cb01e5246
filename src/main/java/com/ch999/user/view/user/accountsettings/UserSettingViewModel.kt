/*
 * Backs the account settings screen. initViewModel supplies the context and HTTP source that
 * getNewUser and getUserMenu need, so it must run first. Each request posts a success or failure
 * wrapper into its own LiveData. observeLiveData forwards those wrappers to the attached
 * activity's handleUser and handleMenu. A login flag decides whether the profile entry opens the
 * user info page or calls the activity's logout.
 */
package com.ch999.user.view.user.accountsettings

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.data.NewUserCenterData
import com.ch999.user.data.UserMenuData
import com.ch999.user.data.source.remote.user.UserHttpDataSource

import okhttp3.Call

class UserSettingViewModel : BaseViewModel<UserSettingActivity>(){

    /**
     * Only the request callbacks below write these, and the activity reads them only through the
     * observers registered in observeLiveData.
     */
    private val menu = MutableLiveData<BaseObserverData<UserMenuData?>>()
    private val user = MutableLiveData<BaseObserverData<NewUserCenterData?>>()

    /**
     * Defaults to true, so goUserInfo opens the info page until setIsLogin(false) is called.
     */
    private var mIsLogin = true
    private lateinit var http : UserHttpDataSource

    fun initViewModel(context: Context){
        mContext = context
        http = UserHttpDataSource()
    }

    fun setIsLogin(islogin : Boolean) {
        mIsLogin = islogin
    }

    override fun observeLiveData() {
        mViewInstance?.let {
            menu.observe(it,Observer{ result ->
                it.handleMenu(result)
            })

            user.observe(it,Observer{ result ->
                mViewInstance?.mDataBinding?.llPersonInfo?.isEnabled = true
                it.handleUser(result)
            })

        }

    }

    fun clickOutLogin() {
        this.mViewInstance?.loginOut()
    }

    fun goAddress() {
        // Throws if no view is attached, because of the non-null assertion.
        RouterUtil.openUrl(mViewInstance!!,"app/native/addressList")
    }

    fun goUserInfo() {
        if(mIsLogin){
            RouterUtil.openUrl(mViewInstance!!,"app/native/userInfo")
        }else {
            clickOutLogin()
        }
    }

    fun getNewUser(){
        http.getNewUser(mContext!!,object : ResultCallback<NewUserCenterData>(mContext){
            override fun onError(call: Call, e: Exception, id: Int) {
                // If the exception has no message, no failure is posted and the observer is never
                // called for this request.
                e.message?.let {
                    user.value = BaseObserverData.obtainFailData(it)
                }
            }

            override fun onSucc(response: NewUserCenterData?, extra: String?, extraMsg: String?, id: Int) {
                // A null response throws here instead of posting a failure.
                user.value = BaseObserverData.obtainSuccData(response!!)
            }

        })
    }

    fun getUserMenu(){
        http.getUserMenu(mContext!!,object : ResultCallback<UserMenuData>(mContext){
            override fun onError(call: Call, e: Exception, id: Int) {
                e.message?.let {
                    menu.value = BaseObserverData.obtainFailData(it)
                }
            }

            override fun onSucc(response: UserMenuData?, extra: String?, extraMsg: String?, id: Int) {
                menu.value = BaseObserverData.obtainSuccData(response!!)
            }

        })
    }

}
