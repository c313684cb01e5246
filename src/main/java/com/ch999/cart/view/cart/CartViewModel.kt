/*
 * Holds the cart screen's state as LiveData and runs its network calls through CartHttpDataSource.
 * Each request wraps its success or failure in a BaseObserverData and posts it to its own
 * LiveData. observeLiveData passes that value to a handler invoked on the fragment instance.
 * initViewModel must run first: every request dereferences mContext with !!, and while http is
 * null each request silently does nothing. isManage switches the bottom button between checkout
 * and delete mode, and checkoutCart branches on it the same way.
 */
package com.ch999.cart.view.cart

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ch999.baselib.data.BalanceData
import com.ch999.baselib.data.CartListData
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.cart.remote.CartHttpDataSource
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import okhttp3.Call

class CartViewModel : BaseViewModel<CartFragment>() {
    /**
     * True is checkout mode and false is manage (delete) mode. The initial true matters because
     * the totalNum observer and checkoutCart read the value with !!.
     */
    var isManage = MutableLiveData<Boolean>(true)
    var btnName = MutableLiveData<String >("去结算")
    var toolBarRightTitle =  MutableLiveData<String>("管理")
    var totalPrice = MutableLiveData<String>("0")
    var totalNum = MutableLiveData<String>("0")
    var cartData = MutableLiveData<BaseObserverData<CartListData>>()
    var cartNum = MutableLiveData<BaseObserverData<String>>()
    var delResult = MutableLiveData<BaseObserverData<String>>()
    var cartById = MutableLiveData<BaseObserverData<String>>()
    var balance = MutableLiveData<BaseObserverData<BalanceData>>()

    private var http: CartHttpDataSource? = null

    fun initViewModel(context: Context) {
        mContext = context
        http = CartHttpDataSource()
    }

    override fun observeLiveData() {
        mViewInstance?.apply {
            // Every mode switch rewrites both labels. In checkout mode the button carries the
            // current totalNum, so totalNum "3" gives "去结算(3)".
            isManage.observe(this, {
                btnName.value = if (it) "去结算(" + totalNum.value + ")" else "删除"
                toolBarRightTitle.value = if (it) "管理" else "完成"
                mViewInstance?.changeTotalPrice()
            })

            // These observers use the fragment as lifecycle owner, so results stop being delivered
            // once it is destroyed.
            cartData?.observe(this, {
                result ->
                handleCartList(result)
            })
            cartNum?.observe(this, {
                result ->
                handleCartNum(result)
            })

            delResult
                ?.observe(this, { result
                -> handleDelCart(result)
                })

            cartById
                 ?.observe(this, { result
                -> handleUpdatePPID(result)
                })

            balance?.observe(this, {
                result
                -> handleBalance(result)
            })

            // Count changes relabel the button only in checkout mode, so the delete label survives
            // while managing.
            totalNum?.observe(this, {
                if (isManage.value!!) {
                    btnName.value = "去结算($it)"
                }
            })
        }
    }


    public fun getCartList() {
        http?.apply {
            getCartList(mContext!!,object : ResultCallback<CartListData>(mContext){
                override fun onError(call: Call, e: Exception, id: Int) {
                    cartData.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }

                override fun onSucc(response: CartListData, extra: String?, extraMsg: String?, id: Int) {
                    cartData.value = BaseObserverData.obtainSuccData(response)
                    // A successful response with a null list clears CommonCart, so it does not
                    // keep items the server no longer returns.
                    if (response.list == null) CommonCart.clear()
                }
            })
        }
    }

    /**
     * count is the requested quantity, beforeCount is handed back on failure, and beforeNum is the
     * base for the broadcast difference. count and beforeNum must parse as integers, or the
     * success path throws NumberFormatException.
     */
    public fun changeCartProductNum(id: String, count: String, beforeCount: String, beforeNum: String) {
        http?.apply {
            changeCartProductNum(mContext!!,id,count, object : ResultCallback<Any>(mContext) {

                override fun onError(call: Call, e: java.lang.Exception, i: Int) {
                    // On failure the previous count travels with the error so the view can restore
                    // the quantity it already showed.
                    cartNum.value = BaseObserverData.obtainFailData(e.message ?: e.toString(),beforeCount)

                }

                override fun onSucc(response: Any, extra: String?, extraMsg: String?, i: Int) {
                    cartNum.setValue(BaseObserverData.obtainSuccData(count))
                    // broadcast the change in quantity relative to the previous amount
                    BusProvider.getInstance().post(BusEvent().apply {
                        action = 402
                        // The posted content is the signed difference. For example, count "5" and
                        // beforeNum "2" post "3", while count "1" and beforeNum "4" post "-3".
                        content = (count.toInt() - beforeNum.toInt()).toString()
                    })
                }
            })
        }
    }
    /**
     * On success cartById receives the requested count rather than anything from the response, so
     * observers see exactly what was asked for.
     */
    public fun changeCartProductById(id: String, ppid: String, count: String) {
        http?.apply {
            changeCartProductById(mContext!!,id,ppid,count, object : ResultCallback<Any>(mContext) {

                override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                    cartById.value = BaseObserverData.obtainFailData(e.message ?: e.toString())

                }

                override fun onSucc(response: Any, extra: String?, extraMsg: String?, i: Int) {
                    cartById.setValue(BaseObserverData.obtainSuccData(count))
                }
            })
        }
    }


    public fun delCart(ids: String) {
        http?.apply {
            delCart(mContext!!,ids, object : ResultCallback<Any>(mContext) {

                override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                    delResult.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }

                override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                    // Success carries the server's extraMsg and then reloads the list, so cartData
                    // is refreshed after the deletion.
                    delResult.setValue(BaseObserverData.obtainSuccData(extraMsg))
                    getCartList()
                }
            })
        }
    }

    /**
     * The result reaches the view only through the balance observer, which calls handleBalance.
     */
    public fun getBalance(userId: String) {
        http?.apply {
            getBalance(mContext!!,userId, object : ResultCallback<BalanceData>(mContext) {

                override fun onError(call: Call, e: Exception, id: Int) {
                    balance.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }

                override fun onSucc(response: BalanceData, extra: String?, extraMsg: String?, id: Int) {
                    balance.setValue(BaseObserverData.obtainSuccData(response))
                }
            })
        }
    }


    /**
     * The button's meaning follows isManage: checkout mode works from selectIds, manage mode from
     * selectPpIds. An empty or null selection only shows a toast and sends no request.
     */
    public fun checkoutCart() {
        if (isManage.value!!) {
            val ids = mViewInstance?.mAdapter?.selectIds()
            if (Tools.isEmpty(ids)) {
                CustomMsgDialog.showCustomToastDilaog(mViewInstance?.requireActivity(), "请选择需要支付的商品")
            } else {
                // The balance decides (handleBalance): order confirmation, or the low-balance dialog.
                getBalance(BaseInfo.getInstance(mContext!!).getInfo()?.userId ?: "")
            }


        } else {
            val ids = mViewInstance?.mAdapter?.selectPpIds()
            if (Tools.isEmpty(ids)) {
                CustomMsgDialog.showCustomToastDilaog(mViewInstance?.requireActivity(), "请选择需要删除的商品")
            }  else {
                // The negative button just closes the dialog. Deletion happens only on
                // confirmation.
                CustomMsgDialog.showMsgDialogClickTwo(mViewInstance?.requireActivity(),
                    "温馨提示", "确定要删除吗", "取消", "确定",
                    false,
                    { dialog, which ->
                        dialog?.dismiss()
                    },
                    { dialog, which ->
                        dialog.dismiss()
                        // ids was read when the dialog opened, so changes to the selection while
                        // it is showing are not picked up.
                        delCart(ids!!)
                    })
            }
        }
    }
}
