/*
 * Loads the order tab list and hands it to OrderManagementActivity. observeLiveData first
 * registers an observer on mOrderManagementEntity and then sends the request. A successful
 * response sets the LiveData, and the observer passes its tabs to setTabDataS.
 */
package com.ch999.product.view.order.manangement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.product.data.requestdata.OrderRelatedData
import com.ch999.product.data.source.remote.OrderHttpCallback
import com.ch999.product.data.source.remote.OrderRelatedHttpDataSource
import com.ch999.product.entity.NewMyOrderData

class OrderManagementViewModel : BaseViewModel<OrderManagementActivity>(), OrderHttpCallback {

    /**
     * Starts as null; the observer skips null values, so nothing is built until a response
     * arrives.
     */
    var mOrderManagementEntity = MutableLiveData<NewMyOrderData>(null)
    private var mHttpDataSource: OrderRelatedHttpDataSource? = OrderRelatedHttpDataSource()
    override fun observeLiveData() {
        mOrderManagementEntity.observe(mViewInstance!!, Observer {
            it?.let {
                mViewInstance?.setTabDataS(it.tabs)
            }

        })
        initRequest()
    }

    override fun onCleared() {
        super.onCleared()
        // After this, the data source's ?. calls do nothing.
        mHttpDataSource = null
    }

    private fun initRequest() {
        // Asks for the first page of 20 with business "marketing".
        OrderRelatedData(business = "marketing", pageNo = 1, pageSize = 20).also {
            mHttpDataSource?.requestOrderTabList(mViewInstance!!, it, this)
        }
    }

    override fun onOrderListSuccess(data: NewMyOrderData) {
        // Sets the value synchronously, which LiveData allows only on the main thread.
        mOrderManagementEntity.value = data
    }
}
