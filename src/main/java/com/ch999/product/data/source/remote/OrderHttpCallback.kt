/*
 * Declares optional result callbacks for order requests, from listing and confirming orders to pay
 * password checks. Every method has an empty default body, so an implementer overrides only the
 * results it needs, and results nobody overrides are dropped without notice.
 */
package com.ch999.product.data.source.remote

import com.ch999.baselib.entity.StockStateTimeData
import com.ch999.baselib.request.BaseHttpCallBack
import com.ch999.product.entity.CartConfirmOrderEntity
import com.ch999.product.entity.CommitOrderRequestEntity
import com.ch999.product.entity.NewMyOrderData
import com.ch999.product.entity.NewOrderData
import com.ch999.product.entity.StoryInfoEntity

/**
 * ------------------DESCRIPTION-----------------
 * 订单请求回调
 * ----------------------------------------------
 */
interface OrderHttpCallback :BaseHttpCallBack  {

    fun onOrderListSuccess(data: NewMyOrderData){
    }

    fun onOrderDetailSuccess(data: NewOrderData){
    }

    fun onOrderConfirmSuccess(data: CartConfirmOrderEntity){
    }

    /**
     * The commit result may be null, so implementers must check it before use.
     */
    fun onOrderCommitSuccess(data: CommitOrderRequestEntity?){

    }

    fun onCityNearStore(data: StoryInfoEntity){

    }

    fun onOrderConfirmStockSuccess(data: StockStateTimeData){

    }

    fun onOrderRefreshInventory(refreshInfo: String){

    }

    fun onAccountIsPayPwd(isPwd: Boolean){

    }

    fun onCheckPayPwdSuc(){

    }

    fun onCheckPayPwdError(){

    }

}
