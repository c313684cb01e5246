/*
 * Requests one recharge record by id through RechargeHttpDataSource and posts the outcome to
 * LiveData. The success or failure wrapper goes to data, whose observer forwards it to the
 * activity's handleData. The raw record also goes to detailData. initViewModel must come first:
 * before it, http is null and the request is silently skipped, while the mContext!! check would
 * throw.
 */
package com.ch999.user.view.recharge

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.data.RechargeDetailData
import com.ch999.user.data.source.remote.recharge.RechargeHttpDataSource

import okhttp3.Call

class RechargeDetailViewModel: BaseViewModel<RechargeDetailActivity>() {

    private var http: RechargeHttpDataSource? = null

    /**
     * Carries both outcomes, so the activity learns of failures as well as results.
     */
    var data: MutableLiveData<BaseObserverData<RechargeDetailData>> = MutableLiveData()
    var detailData: MutableLiveData<RechargeDetailData> = MutableLiveData()

    fun initViewModel(context: Context){
        mContext = context
        http = RechargeHttpDataSource()
    }

    override fun observeLiveData() {
        mViewInstance?.apply {
            data.observe(this){
                handleData(it)
            }
        }
    }

    fun getRechargeDetail(applyId: String){
        // Both callbacks set LiveData values directly, so they must run on the main thread.
        http?.getRechargeDetail(mContext!!, applyId,object : ResultCallback<RechargeDetailData>(mContext){
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                // An exception with no message posts its string form, so the activity's loading
                // dialog is always dismissed.
                data.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
            }

            override fun onSucc(response: RechargeDetailData?, extra: String?, extraMsg: String?, id: Int) {
                // A null response is still posted as success. handleData then shows the content
                // but skips filling it, because it uses run on the data.
                detailData.value = response
                data.value = BaseObserverData.obtainSuccData(response)
            }
        })
    }
}
