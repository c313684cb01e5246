/*
 * Drives the online recharge. The user picks Alipay or WeChat Pay through aliCheck, and the button
 * reads the current balance, stores it and launches the chosen payment. When the activity resumes,
 * getBalance(false) compares the new balance with the stored one, opens the result page with
 * "online" and "success" flags and finishes the activity. The Alipay path first fetches an order
 * through aliPay and hands its JSON to PayHelper. The aliCheck binding adapter sets the checked or
 * unchecked icon on an image.
 */
package com.ch999.user.view.recharge

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.ch999.baselib.data.AliPayOrder
import com.ch999.baselib.data.AliPayRequestData
import com.ch999.baselib.data.BalanceData
import com.ch999.baselib.data.CSharpData
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.utils.PayHelper
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.user.R
import com.ch999.user.data.source.remote.recharge.RechargeHttpDataSource
import com.gardevex.baselib.http.callback.GenericsCallback
import com.gardevex.baselib.http.callback.JsonGenericsSerializator
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import okhttp3.Call

class RechargeOnlineViewModel: BaseViewModel<RechargeOnlineActivity>() {

    /**
     * The amount. Its toString() is sent unchanged in both the Alipay order request and the WeChat
     * Pay call.
     */
    var rechargeNumber = MutableLiveData<String>("")
    /**
     * True selects Alipay and false selects WeChat Pay. Alipay is the default.
     */
    var aliCheck = MutableLiveData<Boolean>(true)

    private val http = RechargeHttpDataSource()
    /**
     * Holds the balance read when the button was pressed, for the comparison on return.
     */
    private var beforeBalance: BalanceData? = null

    /**
     * Wired into the layout through binding.event. None of the handlers uses its view argument.
     */
    inner class EventHandler {

        fun checkAli(view: View) {
            aliCheck.value = true
        }

        fun checkWx(view: View) {
            aliCheck.value = false
        }

        fun btnOnClick(view: View) {
            getBalance(isbefore = true)
        }
    }

    /**
     * As the online types of RechargeBankViewModel: the balance is read before paying (isbefore)
     * and again when the user comes back, and an unchanged balance means the recharge did not go
     * through.
     */
    fun getBalance(isbefore: Boolean) {
        // With no stored user info the id is an empty string.
        val userId = BaseInfo.getInstance(mContext).getInfo()?.userId ?: ""
        http.getBalance(mContext, userId, object : ResultCallback<BalanceData>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                // On error neither branch runs, so no payment or result page opens.
                CustomMsgDialog.showToastDilaog(mViewInstance, e.message)
            }

            override fun onSucc(response: BalanceData, extra: String?, extraMsg: String?, id: Int) {
                if (!isbefore) {
                    // If both reads give 100, success is false; a read of 100 followed by 150
                    // gives true. If nothing was stored before, any non-null balance counts as a
                    // change.
                    val success = response.balance != beforeBalance?.balance
                    // The bus event with code 299 is posted only when the balance changed.
                    if (success) BusProvider.getInstance().post(BusEvent(299))
                    val bundle = Bundle()
                    bundle.putBoolean("online", true)
                    bundle.putBoolean("success", success)
                    // The !! throws if the activity is gone when the callback arrives.
                    RouterUtil.openUrl(mViewInstance!!, "app/native/rechargeResult", bundle)
                    mViewInstance?.finish()
                    return
                }
                // Stored only on the before-read, so the check on return always compares against
                // the balance at the button press.
                beforeBalance = response
                val payHelper = PayHelper(mContext)
                if (aliCheck.value == true) {
                    // Set before launching, so the next onResume runs the return check.
                    mViewInstance?.onlinePay = true
                    // The current time in milliseconds, as a string, is the third field of the
                    // order request.
                    aliPay(payHelper, AliPayRequestData(userId, rechargeNumber.value.toString(), System.currentTimeMillis().toString()))
                } else if (payHelper.isWXAppInstalledAndSupported()) {
                    mViewInstance?.onlinePay = true
                    payHelper.openWxPay(userId, 9, rechargeNumber.value.toString())
                } else {
                    // If WeChat is not installed, only a toast shows. onlinePay is left unchanged
                    // and nothing is launched.
                    CustomMsgDialog.showToastDilaog(mViewInstance, "您还木有安装微信客户端哦")
                }
            }
        })
    }

    private fun aliPay(payHelper: PayHelper, data: AliPayRequestData) {
        http.getAliPayOrder(mContext, data, object : GenericsCallback<CSharpData<AliPayOrder>>(JsonGenericsSerializator()) {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                CustomMsgDialog.showToastDilaog(mViewInstance, e.message)
            }

            override fun onSucc(result: Any, extra: String?, extraMsg: String?, id: Int) {
                // An unchecked cast of the generic result to the order type.
                val response = result as CSharpData<AliPayOrder>
                // stats 0 is the only value that opens Alipay; any other value shows a toast.
                if (response.stats == 0) {
                    // the result is not handled here: the balance read on return tells it
                    payHelper.openAliPay(GsonUtils.toJson(response.data), object : PayHelper.OnAliPayResult {
                        override fun payResult(resultCode: String, resultInfo: String) {
                        }
                    })
                } else {
                    CustomMsgDialog.showToastDilaog(mViewInstance, "请求失败")
                }
            }
        })
    }

    override fun observeLiveData() {
        mViewInstance?.apply {
            rechargeNumber.observe(this as LifecycleOwner, Observer {

            })
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("aliCheck")
        fun aliCheck(imageView: ImageView, check: Boolean) {
            if (check) {
                imageView.setImageResource(R.mipmap.ic_check_blue)
            } else {
                imageView.setImageResource(R.mipmap.ic_uncheck_red)
            }
        }
    }
}
