/*
 * Handles the account settings actions: logging out, which clears stored user info and routes to
 * login, and opening the address list. It observes no LiveData.
 */
package com.ch999.user.view.user.accountsettings

import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel

class AccountSettingViewModel : BaseViewModel<AccountSettingActivity>() {



    fun clickOutLogin() {
        // User info is cleared before the login route opens, so the login screen starts without a
        // stored user.
        BaseInfo.getInstance(mViewInstance!!).clearUserInfo()
        RouterUtil.openUrl(mViewInstance!!, "app/native/login")
    }

    fun goAddress() {
        RouterUtil.openUrl(mViewInstance!!, "app/native/addressList")
    }

    override fun observeLiveData() {

    }

}
