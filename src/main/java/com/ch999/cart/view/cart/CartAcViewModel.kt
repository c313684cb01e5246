/*
 * Holds the cart screen's state as LiveData and turns results from CartHttpDataSource into success
 * or failure wrappers for the bound fragment to handle. initViewModel must run first, because it
 * sets the context and creates the data source; until then each request call is skipped by the
 * null-safe call, before its arguments are evaluated. observeLiveData forwards each result
 * LiveData to a matching fragment handler, and isManage drives the button and toolbar labels. A
 * successful delete triggers a fresh list fetch, so cartData follows the server after removal.
 */
package com.ch999.cart.view.cart

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ch999.baselib.data.CartListData
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.cart.remote.CartHttpDataSource
import com.ch999.commonUI.toolbar.CustomToolBar
import okhttp3.Call

class CartAcViewModel : BaseViewModel<CartAcFragment>() {

    /**
     * True means checkout mode and false means manage mode, matching the labels the observer
     * picks.
     */
    var isManage = MutableLiveData<Boolean>(true)
    var btnName = MutableLiveData<String>("去结算")
    var toolBarRightTitle = MutableLiveData<String>("管理")
    var totalPrice = MutableLiveData<String>("0")

    var cartData = MutableLiveData<BaseObserverData<CartListData>>()
    var cartNum = MutableLiveData<BaseObserverData<String>>()
    var delResult = MutableLiveData<BaseObserverData<String>>()

    private var http: CartHttpDataSource? = null


    /**
     * Stores the context that every request and its callbacks use; calling it again replaces the
     * data source.
     */
    fun initViewModel(context:Context) {
        this.mContext = context
        http = CartHttpDataSource()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun observeLiveData() {
        mViewInstance?.let {
            // Switches labels between checkout mode and manage (delete) mode
            isManage.observe(it) { boolean ->
                btnName.value = if (boolean) "去结算" else "删除"
                toolBarRightTitle.value = if (boolean) "管理" else "完成"
                // Because isManage starts with a value, this also runs once when observation
                // begins, not only on later toggles.
                mViewInstance?.changeTotalPrice()
            }
            // Each wrapper, success or failure, reaches the fragment unchanged; the fragment
            // decides how to show errors.
            cartData?.observe(it) { dataResult ->
                it.handleCartList(dataResult)
            }
            cartNum?.observe(it) { dataResult ->
                it.handleCartNum(dataResult)
            }
            delResult?.observe(it) { dataResult ->
                it.handleDelCart(dataResult)
            }
        }
    }

    fun getCartList() {
        http?.getCartList(mContext!!, object : ResultCallback<CartListData>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                // If the exception has no message, its string form is used so a failure object is
                // always posted.
                cartData.value = BaseObserverData.obtainFailData<CartListData>(e.message ?: e.toString())
            }

            override fun onSucc(response: CartListData, desc: String?, extra: String?, id: Int) {
                cartData.value = BaseObserverData.obtainSuccData(response)
            }
        })
    }

    /**
     * The response body is ignored: success echoes the requested count, and failure carries
     * beforeCount, so the handler learns the quantity from before the change.
     */
    fun changeCartProductNum(id: String, count: String,beforeCount:String) {
        http?.changeCartProductNum(mContext!!, id, count, object : ResultCallback<Any>(mContext) {
            // Inside these overrides, the callback's id parameter shadows the product id argument.
            override fun onError(call: Call, e: Exception, id: Int) {
                cartNum.value = BaseObserverData.obtainFailData<String>(
                    e.message ?: e.toString(),beforeCount
                )
            }

            override fun onSucc(response: Any, desc: String?, extra: String?, id: Int) {
                cartNum.value = BaseObserverData.obtainSuccData(count)
            }
        })
    }

    fun delCart(ids: String) {
        http?.delCart(mContext!!, ids, object : ResultCallback<Any>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                delResult.value = BaseObserverData.obtainFailData<String>(
                    e.message ?: e.toString()
                )
            }

            override fun onSucc(response: Any, desc: String?, extra: String?, id: Int) {
                // The success payload is the server's extra string, not the response; the reload
                // afterwards refreshes cartData through its own observer.
                delResult.value = BaseObserverData.obtainSuccData(extra)
                getCartList()
            }
        })
    }

    companion object {
        // Data binding adapter setting the toolbar's right-side text
        @JvmStatic
        @BindingAdapter("toolBarRightSetValue")
        fun toolBarRightSetValue(view: CustomToolBar,text:String?) {
            view.rightTextView.text = text
        }
    }
}
