/*
 * Runs the address list, set-default and delete requests for AddressListActivity and reports all
 * of them through one LiveData, list, which the activity observes. initViewModel must supply the
 * context before any request, because each call asserts it is non-null. Set-default and delete
 * never post their own success; they refetch the list instead.
 */
package com.ch999.user.view.addrmanage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.data.AddressData
import com.ch999.user.data.requestentity.RegisterShopData
import com.ch999.user.data.source.remote.address.AddressHttpDataSource
import okhttp3.Call

class AddressListViewModel : BaseViewModel<AddressListActivity>() {
    var data = MutableLiveData<RegisterShopData>()
    var result = MutableLiveData<BaseObserverData<String>>()
    /**
     * Carries both fetched lists and failure messages from all three requests.
     */
    private var list: MutableLiveData<BaseObserverData<MutableList<AddressData>>> = MutableLiveData()

    fun initViewModel(context: Context) {
        mContext = context
    }

    override fun observeLiveData() {
        mViewInstance?.apply {
            // Observed with the activity as the lifecycle owner, so results are delivered only
            // while it is active, and each one goes to handleList.
            list.observe(this) {
                handleList(it)
            }
        }
    }

    /**
     * 获取地址信息
     */
    fun getAddressList(userId: String) {
        AddressHttpDataSource().getAddressList(mContext!!, userId, object : ResultCallback<MutableList<AddressData>?>(mContext){
            override fun onError(call: Call, e: Exception, id: Int) {
                // Uses the exception message when there is one, otherwise its toString, so the
                // toast always has text.
                list.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
            }

            override fun onSucc(
                response: MutableList<AddressData>?,
                extra: String?,
                extraMsg: String?,
                id: Int,

            ) {
                // A null response posts nothing.
                response?.let {
                    list.value = BaseObserverData.obtainSuccData(it)
                }
            }

        })
    }

    /**
     * 设置默认地址
     */
    fun setDefaultAddress(id: String, userId: String) {
        AddressHttpDataSource().setDefaultAddress(mContext!!,id, userId,object : ResultCallback<Any?>(mContext){
            override fun onError(call: Call, e: Exception, id: Int) {
                list.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
            }

            override fun onSucc(
                response: Any?,
                extra: String?,
                extraMsg: String?,
                i: Int
            ) {
                // Success is shown by reloading the list rather than by changing it locally.
                getAddressList(userId)
            }

        })
    }


    /**
     * 删除地址
     */
    fun delAddress(id: String, userId: String) {
            AddressHttpDataSource().delAddress(mContext!!, id, userId, object :
                ResultCallback<Any?>(mContext) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    // Unlike the other two requests, an error with no message posts nothing.
                    e.message?.let {
                        list.value = BaseObserverData.obtainFailData(
                            it
                        )
                    }
                }

                override fun onSucc(
                    response: Any?,
                    extra: String?,
                    extraMsg: String?,
                    i: Int
                ) {
                    getAddressList(userId)
                }

            })
    }
}
