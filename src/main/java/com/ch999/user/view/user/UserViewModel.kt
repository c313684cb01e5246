/*
 * Holds the user-center screen's state for a UserFragment and turns a user-center response into
 * display data. Call initViewModel first: it stores the context and creates the data source that
 * getUserCenterData uses with this object as its callback. The observer set up in observeLiveData
 * watches user and then fills wallet and userData and builds the list passed to showUserFun.
 * rechargeSee decides whether wallet shows the real balance or the mask string, and the
 * EventHandler methods and binding adapters are what layouts call.
 */
package com.ch999.user.view.user

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.ch999.baselib.request.BaseHttpCallBack
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.R
import com.ch999.user.data.MultiUserData
import com.ch999.user.data.UserCenterData
import com.ch999.user.data.source.remote.user.UserHttpDataSource
import com.gardevex.mylib.utils.AsynImageUtil

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.coroutines.launch

class UserViewModel : BaseViewModel<UserFragment>(), BaseHttpCallBack {

    /**
     * Stays null until initViewModel runs, so getUserCenterData does nothing before then.
     */
    private var http: UserHttpDataSource? = null

    /**
     * Starts as null, and the observer skips null values, so nothing is built until a response
     * arrives.
     */
    var user = MutableLiveData<BaseObserverData<UserCenterData>?>(null)
    var userData = MutableLiveData<UserCenterData>()

    var wallet = MutableLiveData("*******")
    var rechargeSee = MutableLiveData(true)

    /**
     * Mask shown while the balance is hidden.
     */
    var rechargeUnSeeStr = "*******"
    /**
     * Last balance text received. It keeps its old value when a response has no wallet.
     */
    var rechargeSeeStr = ""

    fun initViewModel(context: Context) {
        super.mContext = context
        http = UserHttpDataSource()
    }

    override fun observeLiveData() {
        viewModelScope.launch {
            mViewInstance?.let {
                // The fragment is the lifecycle owner, so updates stop once its lifecycle is
                // destroyed.
                user.observe(it, object : Observer<BaseObserverData<UserCenterData>?> {
                    override fun onChanged(t: BaseObserverData<UserCenterData>?) {
                        t?.let {
                            it.data?.user?.wallet?.let {
                                rechargeSeeStr = it
                                // The shown value follows rechargeSee, so the mask stays in place
                                // while the balance is hidden.
                                wallet.value = if (rechargeSee.value == true) rechargeSeeStr else rechargeUnSeeStr
                            }
                            userData.value = it.data

                            // The first entry is type 2 and carries the whole response. Then there
                            // is one type-1 entry for each setting, in order, so three settings
                            // give four entries. With no menu or settings, the list holds only the
                            // first entry.
                            val multiUserData = ArrayList<MultiUserData>()
                            val tempData = MultiUserData()
                            tempData.type = 2
                            tempData.funData = it.data
                            multiUserData.add(tempData)

                            it.data?.menu?.setting?.forEach { settingData ->
                                val tempData = MultiUserData()
                                tempData.settingData = settingData
                                tempData.type = 1
                                multiUserData.add(tempData)
                            }
                            mViewInstance?.showUserFun(multiUserData)
                        }
                    }

                })
            }
        }
    }

    fun getUserCenterData() {
        // Throws if initViewModel was never called, because mContext is null then.
        http?.getUserCenterData(mContext!!,this);
    }

    fun openAccountSetting() {
        RouterUtil.openUrl(mViewInstance!!.context, "app/native/accountSetting")
    }

    inner class EventHandler {
        fun goRechargeList(view:View) {
            RouterUtil.openUrl(mContext!!,"app/native/rechargeList")
        }
        fun goRechargeMain(view: View) {
            RouterUtil.openUrl(mContext!!,"app/native/rechargeBank")
        }
        fun changeRechargeSee(view: View) {
            // Starts as true, so the first tap hides the balance and shows the mask.
            rechargeSee.value = !rechargeSee.value!!
            if (rechargeSee.value!!) {
                wallet.value = rechargeSeeStr
            } else {
                wallet.value = rechargeUnSeeStr
            }
        }

        fun load(view: View) {

        }

    }

    companion object {
        @JvmStatic
        @BindingAdapter("load")
        fun load(view: CircleImageView, url: String?) {
            // A null or empty url leaves the view's current image in place.
            if(url == null || url.isEmpty()) {
                return
            }
            AsynImageUtil.display(url, view)
        }

        @JvmStatic
        @BindingAdapter("loadSecret")
        fun loadSecret(view: ImageView, see: Boolean) {
            if (see) {
                view.setImageResource(R.mipmap.ic_user_secret_see)
            } else {
                view.setImageResource(R.mipmap.ic_user_secret)
            }
        }
    }

}
