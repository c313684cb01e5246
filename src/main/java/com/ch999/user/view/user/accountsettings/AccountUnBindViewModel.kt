/*
 * Sends a third-party account bind or unbind request through UserHttpDataSource and passes the
 * outcome to the attached activity, whose handleBind receives each result. initViewModel must run
 * first, because it sets the context and creates the data source that the request uses.
 * observeLiveData links the result LiveData to handleBind. It also turns the password text into
 * the button enable state. goPhoneBind leaves this flow and routes to the phone number edit page.
 */
package com.ch999.user.view.user.accountsettings

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.data.UserBindManageData
import com.ch999.user.data.source.remote.user.UserHttpDataSource

import okhttp3.Call

/**
 * 第三方账号解绑ViewModel
 */
class AccountUnBindViewModel : BaseViewModel<AccountUnBindActivity>() {

    /**
     * This is lateinit, so calling bindBindOrUnbindInfo before initViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var http: UserHttpDataSource

    /**
     * It holds the latest request outcome, either success or failure, which observeLiveData
     * forwards to handleBind.
     */
    private var data: MutableLiveData<BaseObserverData<UserBindManageData>> = MutableLiveData()

    //登录密码
    var pwd: MutableLiveData<String> = MutableLiveData("")

    //按钮可用状态
    var btnEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    fun initViewModel(context: Context) {
        mContext = context
        http = UserHttpDataSource()
    }

    //去设置手机号
    fun goPhoneBind() {
        val bundle = Bundle()
        bundle.putString("project", "手机号码")
        bundle.putString("value", "")
        // The "!!" throws if no view is attached. The empty "value" opens the edit page with no
        // preset number.
        RouterUtil.openUrl(mViewInstance!!, "app/native/userInfoUpdate", bundle)
    }

    override fun observeLiveData() {
        // If no view instance is attached yet, no observers are registered.
        mViewInstance?.let {
            data.observe(it) { result ->
                it.handleBind(result)
            }

            pwd.observe(it) {
                // An empty password gives false and "a" gives true, so the button is enabled only
                // once something is typed.
                btnEnable.value = !it.isNullOrEmpty()
            }
        }
    }


    fun bindBindOrUnbindInfo(
        openid: String,
        kinds: Int,
        operate: String,
        unionid: String,
        nickName: String,
        password: String,
        rebindFlag: Boolean,
        weixinInfo: String
    ) {

        // The callback is given mContext, so this call also relies on initViewModel having run.
        http.bindBindOrUnbindInfo(mContext, openid, kinds, operate, unionid, nickName, password, rebindFlag, weixinInfo, object : ResultCallback<UserBindManageData>(
            mContext
        ) {
            override fun onError(call: Call, e: Exception, id: Int) {
                // When the exception has no message, a failure result with an empty message is
                // posted.
                data.value = BaseObserverData.obtainFailData(e.message.orEmpty())
            }

            override fun onSucc(response: UserBindManageData?, extra: String?, extraMsg: String?, id: Int
            ) {
                // The response may be null and is wrapped as it is, so handleBind must cope with
                // null success data.
                data.value = BaseObserverData.obtainSuccData(response)
            }

        })
    }
}
