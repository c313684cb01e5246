/*
 * Fetches home-page data with four independent GET calls, each a fresh OkHttpUtils chain on a
 * fixed endpoint, tagged with the caller's context, with the response handed to the supplied typed
 * callback. The cached and no-cache floor calls use separate endpoints and feed HomeData and
 * HomeNoCacheData separately, so callers choose which to request and in what order. No state is
 * shared between calls.
 */
package com.ch999.home.remote

import android.content.Context
import android.util.Log
import com.ch999.baselib.data.HomeOrderData
import com.ch999.baselib.request.ResultCallback
import com.ch999.home.data.HomeData
import com.ch999.home.data.HomeNoCacheData
import com.ch999.home.data.ProductStockListData
import com.gardevex.baselib.http.OkHttpUtils

class HomeHttpDataSource {
    private val homeDataUrl: String = "https://m.shop.example/web/api/marketing/floors/v1"
    private val homeNoCacheDataUrl: String = "https://m.shop.example/web/api/marketing/floors/NotCache/v1"
    /**
     * This is the same price-list endpoint that ProductHttpDataSource uses for its stock lookup.
     */
    private val stockUrl: String = "https://m.shop.example/web/api/products/marketing/getPrice/list/v1"
    private val orderUrl: String = "https://m.shop.example/web/api/marketing/floors/order/v1"

    fun getHomeData(context: Context, callback: ResultCallback<HomeData>){
        OkHttpUtils()
            .get()
            .url(homeDataUrl)
            .tag(context)
            .build()
            .execute(callback)
    }

    fun getHomeNoCacheData(context: Context, callback: ResultCallback<HomeNoCacheData>){
        OkHttpUtils()
            .get()
            .url(homeNoCacheDataUrl)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * ppids goes through unchanged as one query parameter, so several ids must already be joined
     * into this one string by the caller.
     */
    fun getProductStockSearch(context: Context, ppids: String, callback: ResultCallback<ProductStockListData>){
        Log.e("TAG", "getProductStockSearch: $ppids", )
        OkHttpUtils()
            .get()
            .url(stockUrl)
            .param("ppids", ppids)
            .tag(context)
            .build()
            .execute(callback)
    }

    fun getOrderInfo(context: Context, callback: ResultCallback<HomeOrderData>){
        OkHttpUtils()
            .get()
            .url(orderUrl)
            .tag(context)
            .build()
            .execute(callback)
    }
}
