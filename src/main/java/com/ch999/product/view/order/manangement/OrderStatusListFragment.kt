/*
 * Shows one tab's orders as a paged, pull-to-refresh list that switches to an empty state when the
 * first page has no orders. The view model loads each page and passes the result to setOrderList,
 * which replaces the adapter's items for page 1 and appends them for later pages. Refresh asks for
 * page 1 and load-more for the view model's mPage plus one, so mPage always names the page last
 * requested. Row and button taps go back to the view model or open the order detail route, and
 * successful deletions come back through onDeleteOrder.
 */
package com.ch999.product.view.order.manangement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACFragment
import com.ch999.baselib.widget.ErrorStateLayout
import com.ch999.product.R
import com.ch999.product.adapter.OrderStatusInfoAdapter
import com.ch999.product.databinding.FragmentOrderListBinding
import com.ch999.product.entity.NewMyOrderData

/**
 * 订单列表
 */
class OrderStatusListFragment  : BaseAACFragment<OrderStatusListViewModel>() {

    lateinit var mDataBinding: FragmentOrderListBinding
    private val refreshLayout get() = mDataBinding.refreshLayout
    private var mErrorStateLayout: ErrorStateLayout? = null
    private var mOrderDataList: MutableList<NewMyOrderData.OrderDataBean> = ArrayList()
    /**
     * The adapter is built on mOrderDataList, and the click listeners below look up the tapped
     * order in this same list by position.
     */
    private var mOrderStatusAdapter = OrderStatusInfoAdapter(mOrderDataList)

    override fun onCreateView( inflater: LayoutInflater,  container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        mDataBinding  = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false)
        initStateLayout()
        // Returns the state layout built around the binding root rather than the root itself, so
        // that layout can switch between the list and the empty view.
        return mErrorStateLayout?.mStateLayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mDataBinding.lifecycleOwner = this
        mDataBinding.viewModel  = mViewModel
        mDataBinding.orderItemRecycler.layoutManager    = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDataBinding.orderItemRecycler.adapter          = mOrderStatusAdapter

        // Pull-to-refresh starts again at page 1, so setOrderList replaces the shown orders
        // instead of appending to them.
        refreshLayout.setOnRefreshListener {
            mViewModel?.initRequest(1)
        }
        // Load-more asks for the page after the last one requested; for example, mPage 2 requests
        // page 3.
        refreshLayout.setOnLoadMoreListener {
            mViewModel?.apply {
                initRequest(mPage + 1)
            }
        }
    }

    fun setOrderList(data: MutableList<NewMyOrderData.OrderDataBean>?){
        data?.let {
            // An empty first page shows the empty state; an empty later page keeps the loaded
            // orders. The refresh or load-more spinner is finished either way.
            if (it.isEmpty()){
                if (mViewModel?.mPage == 1){
                    mErrorStateLayout?.showEmpty()
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }else{
                if(mViewModel?.mPage == 1){
                    mOrderStatusAdapter.setList(it)
                }else{
                    mOrderStatusAdapter.addData(it)
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                mErrorStateLayout?.showContent()
                // A null item-click listener marks the first non-empty result, so the listeners
                // are registered only once.
                if (mOrderStatusAdapter.getOnItemClickListener() == null){
                    mDataBinding.orderItemRecycler.setHasFixedSize(false)


                    // A child tap picks one of the order's buttons: the tapped view's tag is its
                    // index in buttons. An index out of range gives null, which
                    // onClickOperationOrder ignores.
                    mOrderStatusAdapter.setOnItemChildClickListener { adapter, view, position ->
                        mOrderDataList.getOrNull(position)?.let {
                            mViewModel?.onClickOperationOrder(it, it.buttons?.getOrNull(view.tag as Int))
                        }
                    }

                    mOrderStatusAdapter.setOnItemClickListener { adapter, view, position ->
                        mOrderDataList.getOrNull(position)?.let {
                            val bundle = Bundle()
                            bundle.putInt("orderId", it.id)
                            // Opens the order detail route and passes the tapped order's id in the
                            // bundle.
                            RouterUtil.openUrl(context, "app/native/orderDetail", bundle)
                        }
                    }
                }
            }
        }
    }

    private fun initStateLayout() {
        // The empty-state texts read "no orders for now" and "go place an order"; its action
        // button leads to placing an order.
        mErrorStateLayout   = ErrorStateLayout(mDataBinding.root, "暂时无订单", "去下单") {
            mErrorStateLayout?.jumpPlaceOrder()
        }
    }

    /**
     * Called after the view model's delete request succeeds, and removes that order from the shown
     * list.
     */
    fun onDeleteOrder(data: NewMyOrderData.OrderDataBean){
        mOrderStatusAdapter.remove(data)
    }

    override fun getViewModelClass(): Class<OrderStatusListViewModel> {
        return OrderStatusListViewModel::class.java
    }

    companion object{
        const val ORDER_TYPE = "orderType"
        /**
         * Stores the order type in the arguments under ORDER_TYPE, where the view model reads it
         * on its first request.
         */
        fun newInstance( orderType: Int): OrderStatusListFragment {
            val bundle  = Bundle()
            bundle.putInt(ORDER_TYPE, orderType)
            return OrderStatusListFragment().apply {
                arguments   = bundle
            }
        }
    }
}
