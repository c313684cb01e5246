/*
 * Loads one order's detail and turns it into display rows for the detail screen. observeLiveData
 * first builds an operation callback that relays loading, error and completion back to this view
 * model, then calls initRequest. initRequest resolves the order id and asks the data source for
 * the detail, with this object as the callback. onOrderDetailSuccess keeps the response, builds a
 * mixed row list and a separate price summary list, and hands both to the view. Later button taps
 * read that kept response to pick the operation to run.
 */
package com.ch999.product.view.order.detail

import com.blankj.utilcode.util.SizeUtils
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.product.data.source.remote.OrderHttpCallback
import com.ch999.product.data.source.remote.OrderOperationCallback
import com.ch999.product.data.source.remote.OrderRelatedHttpDataSource
import com.ch999.product.entity.NewOrderData
import com.ch999.product.entity.OrderDetail
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import java.math.BigDecimal

class OrderDetailViewModel : BaseViewModel<OrderDetailActivity>(),
    OrderHttpCallback {
    /**
     * Zero means the id is not yet resolved; initRequest reads the intent only while it is zero,
     * so refreshes reuse the same id.
     */
    var mOrderID = 0
    private var mHttDataSource: OrderRelatedHttpDataSource? = OrderRelatedHttpDataSource()
    private var mOrderDetail: NewOrderData? = null
    private var mOperationOrder: OrderOperationCallback? = null
    /**
     * The same list object is refilled on every response, so it is cleared first to avoid
     * duplicate price rows after a refresh.
     */
    private val mPriceInfoList = mutableListOf<OrderDetail.OrderIumpSumEntity>()

    override fun observeLiveData() {
        // Requires both the view and the data source to be non-null at this point; the hooks
        // forward to this view model so loading and errors show in one place.
        mOperationOrder = object : OrderOperationCallback(mViewInstance!!, mHttDataSource!!) {
            override fun onCancelOrderSuc() {
                mViewInstance?.finish()
            }

            override fun onCancelOrderRefresh() {
                initRequest()
            }

            override fun onDeleteOrderSuc() {
                // The success text goes through the error-message path, which only displays it.
                this@OrderDetailViewModel.onRequestHttpError("删除订单成功")
                var busEven = BusEvent(301);
                BusProvider.getInstance().post(busEven);
                // The screen closes 500 ms after the bus event is posted; complete does nothing.
                RxTimer.timer(500,object :RxTimer.RxAction{
                    override fun action(number: Long) {
                        mViewInstance?.finish()
                    }
                    override fun complete() {

                    }

                })
            }

            override fun onStartRequest() {
                this@OrderDetailViewModel.onStartRequest()
            }

            override fun onRequestHttpError(msg: String) {
                this@OrderDetailViewModel.onRequestHttpError(msg)
            }

            override fun onCompleteRequest() {
                this@OrderDetailViewModel.onCompleteRequest()
            }
        }

        initRequest()
    }

    /**
     * setOrderId is called only in the branch that resolves the id here, so an id assigned to
     * mOrderID beforehand reaches the detail request but not the operation callback.
     */
    internal fun initRequest() {
        if (mOrderID == 0) {
            // falls back to a fixed order id when there is no view or intent
            mOrderID = mViewInstance?.intent?.getIntExtra("orderId", 0) ?: 17227358
            mOperationOrder?.setOrderId("$mOrderID")
        }
        // Throws if the view is gone, because of the non-null assertion.
        mHttDataSource?.requestOrderDetail(mViewInstance!!, mOrderID, this)
    }

    override fun onOrderDetailSuccess(data: NewOrderData) {
        mOrderDetail = data

        val list = mutableListOf<MultiItemEntity>()
        // The header row is added only when address data yields one; otherwise the list starts
        // with the order number.
        setOrderHeaderInfo()?.let { list.add(it) }

        list.add(
            OrderDetail.OrderDetailInfoEntity(
                "订单编号",
                data.orderId.toString(),
                true, false
            )
        )
        list.add(
            OrderDetail.OrderDetailInfoEntity(
                "下单时间",
                data.orderRecord.orderDate,
                false, false
            )
        )
        // A null or empty delivery time leaves out the whole row.
        if (!data.orderRecord.deliveryTime.isNullOrEmpty())
            list.add(
                OrderDetail.OrderDetailInfoEntity(
                    "送达时间",
                    data.orderRecord.deliveryTime,
                    false, false
                )
            )
        list.add(OrderDetail.OrderDetailInfoEntity("配送方式", data.orderRecord.delivery, false, true))
        // Only the last product gets an 8dp spacing value and a true last flag; with three
        // products, indices 0 and 1 get 0px and index 2 gets dp2px(8). The status text is the
        // first stock entry's expected time, else its status, else empty.
        data.productList?.forEachIndexed { index, productBean ->
            list.add(
                OrderDetail.OrderProductEntity(
                    productBean.image,
                    productBean.name,
                    productBean.priceText,
                    "x${productBean.count}",
                    0,
                    SizeUtils.dp2px(if (index == data.productList.lastIndex) 8f else 0f),
                    productBean.mkcInfo.getOrNull(0)?.expectTimeToShop ?: productBean.mkcInfo.getOrNull(0)?.status ?: "",
                    false,
                    index == data.productList.lastIndex, "${productBean.ppid}"
                )
            )
        }
        mPriceInfoList.clear()
        setPayInfo(data, mPriceInfoList)

        mViewInstance?.mRemarkInformation = mOrderDetail?.orderRecord?.remark ?: ""
        mViewInstance?.setOrderDetailData(list, mPriceInfoList)
        if (data.buttons != null)
            mViewInstance?.setBottomButton(data.buttons)
    }

    private fun setPayInfo(
        data: NewOrderData,
        mPriceInfoList: MutableList<OrderDetail.OrderIumpSumEntity>
    ) {
        val suminfo = OrderDetail.OrderIumpSumEntity(
            "商品总额", "",
            "¥${data.payInfo.totalPriceText}", true, false
        )
        val discount = OrderDetail.OrderIumpSumEntity(
            "已优惠", "",
            "-¥${data.payInfo.discountPriceText}", false, false
        )
        val paid = OrderDetail.OrderIumpSumEntity(
            "", "已支付",
            "¥${data.payInfo.paidText}", false, true
        )


        mPriceInfoList.add(suminfo)
        // compareTo ignores scale, so "0.00" equals zero and the discount row is skipped; "5" adds
        // it, and text that does not parse also counts as zero.
        if ((data.payInfo.discountPrice.toBigDecimalOrNull()?.compareTo(BigDecimal.valueOf(0)) ?: 0) != 0) {
            mPriceInfoList.add(discount)
        }

        mPriceInfoList.add(paid)
    }

    /**
     * The shop branch runs after the express branch, so when both are present the shop data wins;
     * a null consignee, phone or area address inside a present branch throws.
     */
    private fun setOrderHeaderInfo(): MultiItemEntity? {
        val data = mOrderDetail ?: return null
        var entity: OrderDetail.OrderDetailHeaderEntity? = null
        data.address?.express?.address?.let {
            entity = OrderDetail.OrderDetailHeaderEntity(
                data.trend,
                data.address?.express?.consignee!!,
                data.address?.express?.phone!!,
                it,
                data.status.statusDes,
                data.status.labels.getOrNull(1)?.content ?: ""
            )
        }
        data.address?.shop?.consignee?.let {
            entity = OrderDetail.OrderDetailHeaderEntity(
                data.trend,
                it,
                data.address?.shop?.phone!!,
                data.address?.shop?.area?.areaAddress!!,
                data.status.statusDes,
                data.status.labels.getOrNull(1)?.content ?: ""
            )
        }
        return entity
    }

    override fun onCleared() {
        super.onCleared()
        mHttDataSource = null
    }

    fun onClickOperationOrder(index: Int) {
        // An out-of-range index or a missing response returns without doing anything.
        val button = mOrderDetail?.buttons?.getOrNull(index) ?: return
        mOperationOrder?.requestOperationOrder(button, mOrderDetail?.orderCancerReasons)
    }
}
