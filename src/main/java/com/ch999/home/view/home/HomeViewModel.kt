/*
 * Loads home screen data over HTTP and posts each result into its own LiveData, which
 * observeLiveData connects to matching handlers on the HomeFragment. initViewModel must run first
 * because it stores the context and creates the data source, and until then every fetch does
 * nothing because http is null. A home data request marks the fragment as first loading and, only
 * after it succeeds, chains the no-cache request, so the two responses arrive in that order. Each
 * request posts success or fail data wrapped in BaseObserverData, built from the exception message
 * or, when that is null, the exception's text.
 */
package com.ch999.home.view.home

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.ch999.baselib.data.HomeOrderData
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.home.data.HomeData
import com.ch999.home.data.HomeNoCacheData
import com.ch999.home.data.ProductStockListData
import com.ch999.home.remote.HomeHttpDataSource

import okhttp3.Call

class HomeViewModel: BaseViewModel<HomeFragment>() {
    private val TAG = "HomeViewModel"

    /**
     * Null until initViewModel runs; each fetch reaches it through a safe call, so requests made
     * before initialisation do nothing.
     */
    private var http: HomeHttpDataSource? = null

    /**
     * Each LiveData carries one request's result, success or failure, to a single fragment
     * handler; values are assigned with setValue, which LiveData only accepts on the main thread.
     */
    private val homeData = MutableLiveData<BaseObserverData<HomeData>>()
    private val homeNoCacheData = MutableLiveData<BaseObserverData<HomeNoCacheData>>()
    private val strock = MutableLiveData<BaseObserverData<ProductStockListData>>()
    private val order = MutableLiveData<BaseObserverData<HomeOrderData>>()

    fun initViewModel(context: Context) {
        mContext = context

        http = HomeHttpDataSource()
    }

    override fun observeLiveData() {
        // Does nothing when no view is attached; otherwise the fragment is the lifecycle owner, so
        // its handlers only receive updates while it is active.
        mViewInstance?.apply {
            homeData.observe(this, Observer { handleHomeData(it) })
            homeNoCacheData.observe(this, Observer { handleHomeNoCacheData(it) })
            strock.observe(this, Observer { handleHomeStrockData(it) })
            order.observe(this, Observer { handleOrder(it) })
        }
    }

    fun getHomeData() {
        // Set before the request, so the fragment is flagged even when the call fails or http is
        // null.
        mViewInstance?.mIsFirstLoad = true
        http?.apply {
            getHomeData(mContext!!, object : ResultCallback<HomeData>(mContext) {
                override fun onCache(response: HomeData?, id: Int) {
                    super.onCache(response, id)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    Log.d(TAG,"onError: " + e.message)
                    homeData.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }

                override fun onSucc(response: HomeData?, extra: String?, extraMsg: String?, id: Int) {
                    // A null success response throws at this non-null assertion before the
                    // no-cache request is made.
                    homeData.value = BaseObserverData.obtainSuccData(response!!)

                    // Chained from success only, so a failed home request never triggers the
                    // no-cache one.
                    getHomeNoCacheData()
                }
            })
        }
    }

    fun getHomeNoCacheData() {
        http?.apply {
            getHomeNoCacheData(mContext!!, object : ResultCallback<HomeNoCacheData>(mContext) {
                override fun onCache(response: HomeNoCacheData?, id: Int) {
                    super.onCache(response, id)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    homeNoCacheData.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }

                override fun onSucc(response: HomeNoCacheData?, extra: String?, extraMsg: String?, id: Int) {
                    homeNoCacheData.value = BaseObserverData.obtainSuccData(response!!)
                }
            })
        }
    }

    fun getProductStockSearch(ppids: String) {
        http?.apply {
            getProductStockSearch(mContext!!, ppids, object : ResultCallback<ProductStockListData>(mContext) {
                override fun onCache(response: ProductStockListData?, id: Int) {
                    super.onCache(response, id)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    strock.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }

                override fun onSucc(response: ProductStockListData, extra: String?, extraMsg: String?, id: Int) {
                    strock.value = BaseObserverData.obtainSuccData(response)
                }
            })
        }
    }

    fun openProductSearch() {
        // With no view attached, the context argument becomes null.
        RouterUtil.openUrl(mViewInstance?.requireContext(), "app/native/productSearch")
    }

    fun getOrderInfo() {
        http?.apply {
            getOrderInfo(mContext!!, object : ResultCallback<HomeOrderData>(mContext) {

                override fun onSucc(response: HomeOrderData?, extra: String?, extraMsg: String?, id: Int) {
                    // Unlike the other requests, the response is wrapped without a non-null
                    // assertion.
                    order.value = BaseObserverData.obtainSuccData(response)
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                }
            })
        }
    }
}
