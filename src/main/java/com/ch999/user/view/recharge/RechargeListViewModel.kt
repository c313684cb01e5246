/*
 * Fetches two paged lists of RechargeData from the same getPayList endpoint, told apart only by
 * the type argument: 1 for recharges and 2 for payments. Each request posts a success or failure
 * wrapper to its own LiveData. observeLiveData routes these to handlePayData or handleRechargeData
 * on the activity, so the two lists can load independently without overwriting each other.
 * initModel must be called before either request, or http stays null and nothing is sent.
 */
package com.ch999.user.view.recharge

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ch999.baselib.data.PagingData
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.data.RechargeData
import com.ch999.user.data.source.remote.recharge.RechargeHttpDataSource

import okhttp3.Call

class RechargeListViewModel: BaseViewModel<RechargeListActivity>() {

    private var http: RechargeHttpDataSource? = null

    /**
     * Holds the payment-record results, observed by handlePayData.
     */
    private var payList: MutableLiveData<BaseObserverData<PagingData<RechargeData>?>> = MutableLiveData()
    /**
     * Holds the recharge-record results, observed by handleRechargeData.
     */
    private var rechargeList: MutableLiveData<BaseObserverData<PagingData<RechargeData>?>> = MutableLiveData()

    fun initModel(context: Context){
        mContext = context
        http = RechargeHttpDataSource()
    }

    override fun observeLiveData() {
        mViewInstance?.apply {
            payList?.observe(this){
                handlePayData(it)
            }
            rechargeList?.observe(this){
                handleRechargeData(it)
            }
        }
    }

    /**
     * current and size go to the data source unchanged, and any paging arithmetic is left to the
     * caller.
     */
    fun getPayList(current: Int, size: Int){
        // list type 2: payment records
        http?.getPayList(mContext!!, current, size, 2, object: ResultCallback<PagingData<RechargeData>>(mContext){
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                // A message-less exception falls back to its string form, so the failure value is
                // never built from a null message.
                payList?.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
            }

            override fun onSucc(response: PagingData<RechargeData>, extra: String?, extraMsg: String?, id: Int) {
                response?.apply {
                    payList?.value = BaseObserverData.obtainSuccData(this)
                }
            }
        })
    }

    fun getRechargeList(current: Int, size: Int){
        // list type 1: recharge records
        http?.getPayList(mContext!!, current, size, 1, object: ResultCallback<PagingData<RechargeData>>(mContext){
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                rechargeList?.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
            }

            override fun onSucc(response: PagingData<RechargeData>, extra: String?, extraMsg: String?, id: Int) {
                response?.apply {
                    rechargeList?.value = BaseObserverData.obtainSuccData(this)
                }
            }
        })
    }
}
