/*
 * Holds the two network requests of the product search screen and hands their results to
 * ProductSearchActivity through LiveData. initViewModel must be called first, because it sets the
 * context and creates the data source. Until then the request methods do nothing, since http is
 * null. Each callback wraps its result in BaseObserverData and sets it on one LiveData, and
 * observeLiveData forwards that to handleRecommond or handleHotHistory on the activity.
 */
package com.ch999.home.view.productsearch

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.home.data.HotHistoryData
import com.ch999.home.data.RecommendData
import com.ch999.home.remote.ProductSearchHttpDataSource
import okhttp3.Call

class ProductSearchViewModel : BaseViewModel<ProductSearchActivity>() {
    private var http: ProductSearchHttpDataSource? = null
    fun initViewModel(context: Context) {
        mContext = context
        http = ProductSearchHttpDataSource()
    }

    /**
     * Recommendation results, forwarded to the activity in observeLiveData.
     */
    private val list = MutableLiveData<BaseObserverData<MutableList<RecommendData>>>()
    private val data = MutableLiveData<BaseObserverData<HotHistoryData?>>()

    override fun observeLiveData() {
        // Nothing is observed when no view instance is attached.
        mViewInstance?.let { view ->
            list.observe(view, Observer {
                view.handleRecommond(it)
            })
            data.observe(view, Observer {
                view.handleHotHistory(it)
            })
        }
    }

    /**
     * 推荐数据
     */
    fun getRecommendSearch(key: String) {
        http?.getRecommendSearch(mContext!!, key, object : ResultCallback<MutableList<RecommendData>>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                // An error without a message posts nothing, so the screen keeps its current list.
                e.message?.let { list.value = BaseObserverData.obtainFailData(it) }
            }

            override fun onSucc(response: MutableList<RecommendData>, extra: String?, extraMsg: String?, id: Int) {
                response.let { BaseObserverData.obtainSuccData(it) }.let { list.value = it }
            }

        })
    }

    /**
     * 热门历史
     */
    fun getHotHistory() {
        // Sends an empty second argument where getRecommendSearch sends the typed keyword.
        http?.getHotHistorySearch(mContext!!, "", object : ResultCallback<HotHistoryData>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                e.message?.let { data.value = BaseObserverData.obtainFailData(it) }
            }

            override fun onSucc(response: HotHistoryData?, extra: String?, extraMsg: String?, id: Int) {
                // A null response is still posted as a success, which leaves hotHistoryData null
                // in the activity.
                data.value = BaseObserverData.obtainSuccData(response)
            }

        })
    }
}
