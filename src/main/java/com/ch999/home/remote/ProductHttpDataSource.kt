/*
 * Product operations over four fixed endpoints: search and price lookup use GET, while adding to
 * the cart and changing a cart line's count use POST. Each call builds a new OkHttpUtils request
 * tagged with the given context and returns its result only through the callback. The class keeps
 * no state, so the calls can run in any order.
 */
package com.ch999.home.remote

import android.content.Context
import android.util.Log
import com.ch999.baselib.entity.AddCartEntity
import com.ch999.baselib.request.ResultCallback
import com.ch999.home.data.ProductListData
import com.ch999.home.data.ProductRequestData
import com.ch999.home.data.ProductStockListData
import com.gardevex.baselib.http.OkHttpUtils

class ProductHttpDataSource {
    private val searchUrl: String = "https://m.shop.example/web/api/products/search/v1"
    private val stockUrl: String = "https://m.shop.example/web/api/products/marketing/getPrice/list/v1"
    private val addCartUrl: String = "https://m.shop.example/web/api/smallShopCart/add/v2"
    private val changeCartUrl: String = "https://m.shop.example/web/api/smallShopCart/update/v2"

    /**
     * The whole ProductRequestData object is attached as the request entity rather than as
     * separate named parameters.
     */
    fun getProductSearch(context: Context, request: ProductRequestData, callback: ResultCallback<ProductListData>){
        OkHttpUtils()
            .get()
            .url(searchUrl)
            .requestEntity(request)
            .tag(context)
            .build()
            .execute(callback)
    }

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

    /**
     * The AddCartEntity is sent as the POST parameters; the callback is typed Any, so no specific
     * response shape is expected.
     */
    fun addCart(context: Context, data: AddCartEntity, callback: ResultCallback<Any>){
        OkHttpUtils()
            .post()
            .url(addCartUrl)
            .params(data)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Both ppid and count are sent as strings, so any numeric formatting happens before this call.
     */
    fun changeCartProductNum(context: Context, id: String, count: String, callback: ResultCallback<Any>){
        OkHttpUtils().post().url(changeCartUrl)
                .param("ppid", id)
                .param("count", count)
                .tag(context).build().execute(callback)
    }

}
