/*
 * Backs the recharge result page. It holds the record id, offers navigation to the detail page,
 * back, and the bank recharge screen, and can query an online recharge's result. The query writes
 * the success LiveData, which observeLiveData forwards to RechargeResultActivity.handleResult.
 */
package com.ch999.user.view.recharge

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.data.source.remote.recharge.RechargeHttpDataSource
import okhttp3.Call

class RechargeResultViewModel : BaseViewModel<RechargeResultActivity>() {


    var id = MutableLiveData<String>("")
    /**
     * lateinit: initViewModel must run before getOnlineRechargeResult, or reading http throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var http: RechargeHttpDataSource
    var success = MutableLiveData<BaseObserverData<Boolean>>()

    fun initViewModel(contex: Context) {
        mContext = contex
        http = RechargeHttpDataSource()
    }

    override fun observeLiveData() {
        mViewInstance?.apply {
            success.observe(this as LifecycleOwner, Observer {
                handleResult(it)
            })
        }
    }

    fun goDetail() {
        val bundle = Bundle()
        bundle.putString("id", id.value)
        // The !! throws if no activity is attached.
        RouterUtil.openUrl(mViewInstance!!, "app/native/rechargeDetail", bundle)
    }

    fun onBack() {
        mViewInstance?.finish()
    }

    fun goRechargeMain() {
        // Finishing after opening keeps this result page from staying under the bank recharge
        // screen.
        RouterUtil.openUrl(mViewInstance!!, "app/native/rechargeBank");
        mViewInstance?.finish()

    }

    fun getOnlineRechargeResult(id: String, type: String) {
        http.getOnlineRechargeResult(mContext!!, id, type, object : ResultCallback<String>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                // Both callbacks wrap their value as success data. An error carries false, so
                // handleResult redraws through setUI(false). A success carries true whatever the
                // response string holds.
                success.value = BaseObserverData.obtainSuccData(false)
            }

            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                success.value = BaseObserverData.obtainSuccData(true)
            }

        })
    }


}
