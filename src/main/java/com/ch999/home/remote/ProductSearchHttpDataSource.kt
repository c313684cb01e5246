/*
 * Fetches search suggestions and hot or history terms, each with a stateless GET that adds fixed
 * extra parameters and delivers the result to a typed callback.
 */
package com.ch999.home.remote

import android.content.Context
import com.ch999.baselib.request.ResultCallback
import com.ch999.home.data.HotHistoryData
import com.ch999.home.data.RecommendData
import com.gardevex.baselib.http.OkHttpUtils

class ProductSearchHttpDataSource {
    private val recommendSearchUrl: String = "https://m.shop.example/web/api/search/recommendSearch/v2"
    private val hotUrl: String = "https://m.shop.example/web/api/search/hotAndHistorySearch/v1"

    /**
     * The keyword is sent with a fixed count of 10, so the suggestion list is requested at that
     * size.
     */
    fun getRecommendSearch(context: Context, key: String, callback: ResultCallback<MutableList<RecommendData>>){
        OkHttpUtils()
            .get()
            .url(recommendSearchUrl)
            .param("keyword", key)
            .param("count", 10)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Sends only searchType set to 1, along with the context tag.
     */
    fun getHotHistorySearch(context: Context, key: String, callback: ResultCallback<HotHistoryData>){
        OkHttpUtils()
            .get()
            .url(hotUrl)
            .param("searchType", 1)
            .tag(context)
            .build()
            .execute(callback)
    }
}
