/*
 * Runs product list requests for ProductListActivity and reports each outcome through public
 * LiveData, which observeLiveData wires to the activity's handlers. initViewModel has to be called
 * first to set the context and create the data source; earlier calls do nothing because http is
 * null. A successful product search posts the list and then queries stock for the same products,
 * so the stock result follows the list result. When a product is added to the cart, the server
 * message is reported. When a quantity changes, the item id is reported with the new count on
 * success or the previous count on failure.
 */
package com.ch999.home.view.productlist

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.ch999.baselib.entity.AddCartEntity
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.home.data.ProductListData
import com.ch999.home.data.ProductRequestData
import com.ch999.home.data.ProductStockListData
import com.ch999.home.remote.ProductHttpDataSource
import com.gardevex.mylib.Tools.Tools

import okhttp3.Call

class ProductListViewModel: BaseViewModel<ProductListActivity>() {
    private val TAG = "ProductListViewModel"

    private var http: ProductHttpDataSource? = null

    /**
     * These are public vars, but observers attach to the instances held when observeLiveData runs;
     * assigning a new LiveData afterwards leaves the activity observing the old one.
     */
    var product = MutableLiveData<BaseObserverData<ProductListData>>()
    var strock = MutableLiveData<BaseObserverData<ProductStockListData>>()

    var addResult = MutableLiveData<BaseObserverData<String>>()
    var cartNum = MutableLiveData<BaseObserverData<String>>()

    fun initViewModel(context: Context) {
        mContext = context

        http = ProductHttpDataSource()
    }

    override fun observeLiveData() {
        mViewInstance?.apply {
            product.observe(this, Observer { handleProductList(it) })
            strock.observe(this, Observer { handleProductStock(it) })
            addResult.observe(this, Observer { handleAddCart(it) })
            cartNum.observe(this, Observer { handleCartNum(it) })
        }
    }

    fun getProductSearch(request: ProductRequestData) {
        http?.apply {
            getProductSearch(mContext!!, request, object : ResultCallback<ProductListData>(mContext) {

                override fun onError(call: Call, e: Exception, id: Int) {
                    product.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }

                override fun onSucc(response: ProductListData?, extra: String?, extraMsg: String?, id: Int) {
                    // The list is posted before the stock request is even sent, so the activity
                    // handles products before any stock result.
                    product.value = BaseObserverData.obtainSuccData(response!!)
                    // Query stock for the returned products as a comma-separated ppid list
                    response.product?.list?.apply {
                        // Builds the ids in list order, so ppids 101, 202 and 303 give
                        // "101,202,303". The first item sets the string, and each later one
                        // appends a comma and its id.
                        var ppids = ""
                        this.forEach {
                            if(Tools.isEmpty(ppids)) {
                                ppids = it.ppid.toString()
                            }else {
                                ppids += ",${it.ppid}"
                            }
                        }
                        Log.d(TAG,"onSucc: $ppids")
                        // Reached only with a non-null list; a null product or list skips the
                        // stock request entirely.
                        getProductStockSearch(ppids)
                    }
                }
            })
        }
    }

    fun getProductStockSearch(ppids: String) {
        http?.apply {
            getProductStockSearch(mContext!!, ppids, object : ResultCallback<ProductStockListData>(mContext) {

                override fun onError(call: Call, e: Exception, id: Int) {
                    strock.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }

                override fun onSucc(response: ProductStockListData, extra: String?, extraMsg: String?, id: Int) {
                    strock.value = BaseObserverData.obtainSuccData(response)
                }
            })
        }
    }

    fun addCart(data: AddCartEntity) {
        http?.apply {
            // The response is typed Any and is not used on success.
            addCart(mContext!!, data, object : ResultCallback<Any>(mContext) {

                override fun onError(call: Call, e: Exception, id: Int) {
                    addResult.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }

                override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                    // Success carries extraMsg, the server's extra message, rather than the
                    // response body.
                    addResult.value = BaseObserverData.obtainSuccData(extraMsg)
                }
            })
        }
    }

    /**
     * Counts travel as strings. The request sends id and count, while beforeCount is never sent
     * and is only returned in the failure data.
     */
    fun changeCartProductNum(id: String, count: String, beforeCount: String) {
        val cartItemId = id
        http?.apply {
            changeCartProductNum(mContext!!, id, count, object : ResultCallback<Any>(mContext) {

                override fun onError(call: Call, e: Exception, id: Int) {
                    // Fail data carries beforeCount.
                    cartNum.value = BaseObserverData.obtainFailData(e.message ?: e.toString(), beforeCount)
                }

                override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                    // Inside this callback id is the callback's Int request id, which shadows the
                    // cart item id parameter, so the cart item id is posted from cartItemId with
                    // the new count.
                    cartNum.value = BaseObserverData.obtainSuccData(cartItemId, count)
                }
            })
        }
    }
}
