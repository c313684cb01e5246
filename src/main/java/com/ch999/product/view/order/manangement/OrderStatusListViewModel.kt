/*
 * Loads one tab's order pages and runs actions on single orders for the list fragment it is bound
 * to. observeLiveData registers on the event bus, requests page 1 and builds the operation
 * callback, whose start, error and completion hooks pass through to this view model. onCleared
 * unregisters from the bus and drops both helpers. Each list reply goes to the fragment's
 * setOrderList, and a successful delete removes the order saved by the last button click.
 */
package com.ch999.product.view.order.manangement

import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.product.data.requestdata.OrderRelatedData
import com.ch999.product.data.source.remote.OrderHttpCallback
import com.ch999.product.data.source.remote.OrderOperationCallback
import com.ch999.product.data.source.remote.OrderRelatedHttpDataSource
import com.ch999.product.entity.ButtonsBean
import com.ch999.product.entity.NewMyOrderData
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.squareup.otto.Subscribe

class OrderStatusListViewModel : BaseViewModel<OrderStatusListFragment>(), OrderHttpCallback {

    private var mHttpDataSource: OrderRelatedHttpDataSource?    = OrderRelatedHttpDataSource()
    private var mOperationOrder: OrderOperationCallback?    = null
    private lateinit var mClickData: NewMyOrderData.OrderDataBean
    /**
     * Zero means the type has not been read yet. The first request fills it from the fragment
     * arguments, or with -1 when no arguments are set.
     */
    private var mOrderType: Int                             = 0
    /**
     * initRequest sets this before each request, so the fragment reads it as the page number of
     * the reply it receives.
     */
    var mPage                                               = 1

    override fun observeLiveData() {
        BusProvider.getInstance().register(this)
        initRequest(1)
        mOperationOrder = object : OrderOperationCallback(mViewInstance!!.requireContext(), mHttpDataSource!!){
            override fun onDeleteOrderSuc() {
               // Shows the success text through the error-message hook, then removes the order
               // that onClickOperationOrder stored in mClickData.
               onRequestHttpError("删除订单成功")
                mViewInstance?.onDeleteOrder(mClickData)
            }

            override fun onStartRequest() {
                this@OrderStatusListViewModel.onStartRequest()
            }

            override fun onRequestHttpError(msg: String) {
                this@OrderStatusListViewModel.onRequestHttpError(msg)
            }

            override fun onCompleteRequest() {
                this@OrderStatusListViewModel.onCompleteRequest()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        mHttpDataSource = null
        mOperationOrder = null
        BusProvider.getInstance().unregister(this)
    }

    fun initRequest(page: Int){
        if (mOrderType == 0){
            mOrderType = mViewInstance?.arguments?.getInt("orderType")?: -1
        }
        mPage = page
        // The view must still be attached, because the context is taken from the fragment with a
        // non-null assertion.
        mHttpDataSource?.requestOrderTabList(mViewInstance!!.requireContext(), OrderRelatedData("marketing", mOrderType, mPage),this)
    }

    override fun onOrderListSuccess(data: NewMyOrderData) {
        mViewInstance?.setOrderList(data.orderData)
    }

    /**
     * 订单操作
     */
    fun onClickOperationOrder(data: NewMyOrderData.OrderDataBean, buttonData: ButtonsBean?){
        // A null button sends no request and leaves mClickData unchanged.
        buttonData?.let {
            mClickData  = data
            mOperationOrder?.setOrderId(data.id.toString())
            mOperationOrder?.requestOperationOrder(buttonData, null)
        }
    }

    @Subscribe
    fun onOrderDelete(event: BusEvent){
        // An event with action 301 reloads the list from page 1.
        if (event.action == 301){
            initRequest(1)
        }
    }
}
