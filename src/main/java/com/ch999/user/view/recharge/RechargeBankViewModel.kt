/*
 * Drives a recharge screen. It keeps the entered amount, remark, pay-method name and fee percent
 * as LiveData, and whenever they change it recomputes the fee-inclusive total and the
 * submit-button state. rechargePay then sends the request down the path for the chosen payment
 * type. initModel must run before any request, because it creates the HTTP source, pay helper and
 * context that later calls read. Network callbacks write into the file, commitResult and payment
 * LiveData, whose observers pass them to handlePicUpload, handleCommitResult and handlePayment.
 * The two online methods first fetch the user's balance, so that a second getBalance call can
 * compare against it and open a success or failure result page.
 */
package com.ch999.user.view.recharge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.ch999.baselib.data.AliPayOrder
import com.ch999.baselib.data.AliPayRequestData
import com.ch999.baselib.data.BalanceData
import com.ch999.baselib.data.CSharpData
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.utils.PayHelper
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.upload.library.FileUploadResult
import com.ch999.upload.library.JiujiUpload
import com.ch999.user.data.PaymentData
import com.ch999.user.data.PicTokenData
import com.ch999.user.data.requestentity.RechargeRequestData
import com.ch999.user.data.source.remote.recharge.RechargeHttpDataSource
import com.ch999.user.view.applyshop.setTokenUrl
import com.gardevex.baselib.http.callback.GenericsCallback
import com.gardevex.baselib.http.callback.JsonGenericsSerializator
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import java.math.BigDecimal
import okhttp3.Call

/**
 * Bound to RechargeBankActivity, whose payType, mList, onlinePay and handleRechargeTip members the
 * model reads or calls, so a view instance must be attached before the observers fire.
 */
class RechargeBankViewModel : BaseViewModel<RechargeBankActivity>() {
    private val TAG = "RechargeBankViewModel"

    /**
     * Holds the amount text exactly as typed. Empty means no amount: the money tag and tips are
     * hidden and verify fails.
     */
    var rechargeNumber = MutableLiveData<String>("")
    var payName = MutableLiveData<String>("")
    var btnEnable = MutableLiveData<Boolean>(false)
    var moneyTagVisible = MutableLiveData<Int>(View.GONE)
    var moneyTipsVisible = MutableLiveData<Int>(View.GONE)
    var remark = MutableLiveData<String>("")
    var payTip = MutableLiveData<String>("")
    /**
     * Fee rate as a decimal string, parsed with BigDecimal for every total. The default "0" makes
     * the total equal to the amount.
     */
    var percent = MutableLiveData<String>("0")
    /**
     * Amount plus fee, kept as a string. rechargePay checks it against the minimum, and it is the
     * amount passed to WeChat and Alipay.
     */
    var mTotalPrice = MutableLiveData<String>("0")
    /**
     * Loaded by getRechargePayment. rechargePay looks up each method's minAmount by id in this
     * list.
     */
    var payment = MutableLiveData<BaseObserverData<PaymentData>>()

    private var file = MutableLiveData<BaseObserverData<FileUploadResult>>()
    private var commitResult = MutableLiveData<BaseObserverData<String>>()

    private var http: RechargeHttpDataSource? = null

    private var mPayHelper: PayHelper? = null

    /**
     * Balance snapshot taken before an online payment starts, compared later with afterBalance to
     * decide the result page.
     */
    private var beforeBalance: BalanceData? = null
    private var afterBalance: BalanceData? = null

    /**
     * The text that EventHandler.copy puts on the clipboard.
     */
    var copyNumber = ""

    /**
     * Later methods use mContext with !!, and http and mPayHelper are reached through ?., so
     * without this call requests are skipped or fail.
     */
    fun initModel(context: Context) {
        mContext = context
        http = RechargeHttpDataSource()
        mPayHelper = PayHelper(context)
    }

    /**
     * Observers use the activity as their lifecycle owner, so they are tied to its lifecycle
     * rather than the model's.
     */
    override fun observeLiveData() {
        mViewInstance?.apply {
            // Each amount edit re-runs verify and recomputes the total shown by handleRechargeTip.
            rechargeNumber?.observe(this) {
                btnEnable.value = verify()
                if (it.isNullOrEmpty()) {
                    moneyTagVisible.value = View.GONE
                    moneyTipsVisible.value = View.GONE
                } else {

                    moneyTagVisible.value = View.VISIBLE
                    // The fee is the amount times percent, rounded half-up to two places, and is
                    // added to the amount, e.g. 100 at percent 0.006 gives a fee of 0.60 and a
                    // total of 100.60. A non-numeric amount is treated as zero here.
                    val amount = it.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val price = amount.multiply(BigDecimal(percent.value)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    mTotalPrice.value = amount.add(price).toString()

                    mViewInstance?.handleRechargeTip(mTotalPrice.value.toString(), price.toString())

                    // Type "1" is the voucher-upload path in rechargePay, so the tips are shown
                    // only for the other types.
                    moneyTipsVisible.value = if (mViewInstance!!.payType == "1") {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            remark?.observe(this) { btnEnable.value = verify() }
            // A new rate reruns the same fee sum on the current amount, so switching methods
            // updates the total without retyping. With an empty amount, mTotalPrice keeps its last
            // value.
            percent?.observe(this) {
                if (!rechargeNumber.value.isNullOrEmpty()) {
                    val amount = rechargeNumber.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val price = amount.multiply(BigDecimal(it)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    mTotalPrice.value = amount.add(price).toString()

                    mViewInstance?.handleRechargeTip(mTotalPrice.value.toString(), price.toString())
                }
            }
            payName?.observe(this) { btnEnable.value = verify() }
            file?.observe(this) { handlePicUpload(it) }
            commitResult?.observe(this) {
                handleCommitResult(it)
            }
            payment?.observe(this) {
                handlePayment(it)
            }
        }
    }

    /**
     * Returns true only if an amount is entered and, for bank transfers, the remark is non-empty
     * and mList has at least two entries.
     */
    fun verify(): Boolean {

        if ((rechargeNumber?.value ?: "").isNullOrEmpty()) {
            return false
        }
        // bank transfers also need a remark and at least one uploaded voucher
        if (payName.value!!.contains("银行")) {
            when {
                (remark.value ?: "").isNullOrEmpty() -> {
                    return false
                }
                (mViewInstance?.mList?.size)!! < 2 -> {
                    return false
                }
                else -> return true
            }
        }
        return true
    }

    /**
     * Checks run in order: amount present, then minimum, then dispatch by type. Either failed
     * check shows a toast and sends nothing.
     */
    fun rechargePay(payType: String, userId: String) {
        if (rechargeNumber.value.isNullOrEmpty()) {
            CustomMsgDialog.showCustomToastDilaog(mViewInstance, "充值金额不能为空")
            return
        }
        // Stays "0" when the method list is not loaded or no id matches, and then no positive
        // total is rejected.
        var minAmount = "0"
        payment.value?.data?.payment?.run {
            for (payData in this) {
                if (payData.id == payType) {
                    minAmount = payData.minAmount
                    break
                }
            }
        }
        // Compares the fee-inclusive total, not the typed amount. For example, 99.50 at percent
        // 0.006 gives 99.50 + 0.60 = 100.10, which passes a minimum of 100.
        if (BigDecimal(mTotalPrice.value).compareTo(BigDecimal(minAmount)) < 0) {
            CustomMsgDialog.showCustomToastDilaog(mViewInstance!!,"最低充值金额为¥${minAmount}")
            return
        }
        when (payType) {
            "1" -> {
                // Collects the fid of every list item except the last.
                val imgTokenList = ArrayList<String>()
                mViewInstance?.mList?.run {
                    forEachIndexed { index, s ->
                        if (index != this.size - 1) {
                            imgTokenList.add(s.fid)
                        }
                    }
                }
                // Sends the raw amount (not the total), the remark and the file ids. The outcome
                // arrives through commitResult.
                commitRecharge(GsonUtils.toJson(RechargeRequestData(rechargeNumber.value!!, remark.value!!, imgTokenList)))
            }
            "2" -> {
                // Types "2" and "3" both take a balance snapshot first, and getBalance's callback
                // then launches WeChat or Alipay.
                getBalance(userId, isbefore = true, isWx = true)
            }
            "3" -> {
                getBalance(userId, isbefore = true, isWx = false)
            }
            else -> CustomMsgDialog.showToastDilaog(mViewInstance, "请选择支付方式")
        }
    }

    /**
     * Requests an order from the server. Only stats 0 counts as success; the order data is then
     * serialized to JSON and handed to PayHelper.openAliPay.
     */
    fun aliPay(data: AliPayRequestData) {
        http?.getAliPayOrder(mContext!!, data, object : GenericsCallback<CSharpData<AliPayOrder>>(JsonGenericsSerializator()) {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                CustomMsgDialog.showToastDilaog(mViewInstance!!, e.message)
            }

            override fun onSucc(result: Any, extra: String?, extraMsg: String?, id: Int) {
                // Unchecked cast that relies on the callback's generic type matching
                // CSharpData<AliPayOrder>.
                val response = result as CSharpData<AliPayOrder>
                if (response.stats == 0) {
                    val json = GsonUtils.toJson(response.data)
                    Log.e(TAG, "onSucc: $json")
                    mPayHelper?.openAliPay(json, object : PayHelper.OnAliPayResult {
                        override fun payResult(resultCode: String, resultInfo: String) {
                            // the result is not handled here
                        }
                    })
                } else {
                    CustomMsgDialog.showToastDilaog(mViewInstance!!, "请求失败")
                }
            }

            override fun validateReponse(response: String, id: Int): String {
                setValidateData(response)
                return ""
            }
        })
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with no label.
     */
    private fun copy(data: String) {
        val cm = mViewInstance?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText(null, data)
        cm.setPrimaryClip(mClipData)
    }

    /**
     * Second upload step: uploads the Uri under "marketing" through a client configured by
     * setTokenUrl. Success or failure is posted to file, whose observer forwards it to
     * handlePicUpload.
     */
    fun uploadFile(uri: Uri,data: PicTokenData) {
        val upload = JiujiUpload.build(mContext).setTokenUrl().create()
        upload.uploadFileUri("marketing", uri, object : JiujiUpload.UploadCallback {
            override fun uploadFail(errorMsg: String) {
                file.value = BaseObserverData.obtainFailData(errorMsg)
            }

            override fun uploadSuccess(uploadResult: FileUploadResult) {
                file.value = BaseObserverData.obtainSuccData(uploadResult)
            }

        })
    }

    /**
     * First upload step: fetches an upload token, then calls the two-argument overload. Token
     * errors reach the same file LiveData as upload errors.
     */
    fun uploadFile(uri: Uri) {
        http?.getPicUpToken(mContext!!, object : ResultCallback<PicTokenData>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                file.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
            }

            override fun onSucc(response: PicTokenData?, extra: String?, extraMsg: String?, id: Int) {
                uploadFile(uri, response!!)
            }
        })
    }

    /**
     * Posts the server reply or the error message to commitResult. A missing message falls back to
     * the exception's toString.
     */
    fun commitRecharge(json: String) {
        http?.commitRecharge(mContext!!, json, object : ResultCallback<String>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                commitResult.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
            }

            override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                commitResult.value = BaseObserverData.obtainSuccData(response)
            }

        })
    }

    fun getRechargePayment() {
        http?.getRechargePayment(mContext!!, object : ResultCallback<PaymentData>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                // When the exception has no message, nothing is posted, so the payment observer is
                // not notified of this failure.
                e.message?.run {
                    payment.value = BaseObserverData.obtainFailData(this)
                }
            }

            override fun onSucc(response: PaymentData?, extra: String?, extraMsg: String?, id: Int) {
                payment.value = BaseObserverData.obtainSuccData(response)
            }
        })
    }

    /**
     * Works in two phases: with isbefore true it stores a snapshot and starts payment; with
     * isbefore false it compares against that snapshot.
     */
    fun getBalance(userId: String, isbefore: Boolean, isWx: Boolean) {
        http?.getBalance(mContext!!, userId, object : ResultCallback<BalanceData>(mContext) {
            override fun onError(call: Call, e: Exception, id: Int) {
                e.message?.run {
                    CustomMsgDialog.showToastDilaog(mViewInstance!!, this)
                }
            }

            override fun onSucc(response: BalanceData, extra: String?, extraMsg: String?, id: Int) {
                if (isbefore) {
                    beforeBalance = response
                    if (isWx) {
                        // If WeChat is missing, only a toast is shown and onlinePay stays
                        // unchanged.
                        if (mPayHelper!!.isWXAppInstalledAndSupported()) {
                            // onlinePay is set on the activity only when a payment app is actually
                            // launched.
                            mViewInstance?.onlinePay = true
                            mPayHelper?.openWxPay(userId, 9, mTotalPrice.value.toString())
                        } else {
                            CustomMsgDialog.showToastDilaog(mViewInstance, "您还木有安装微信客户端哦")
                        }
                    } else {
                        mViewInstance?.onlinePay = true
                        // The current time in milliseconds, as a string, goes into the Alipay
                        // request with the user id and total.
                        val timeStamp = System.currentTimeMillis().toString()
                        val data = AliPayRequestData(userId, mTotalPrice.value.toString(), timeStamp)
                        aliPay(data)
                    }

                } else {
                    // beforeBalance must already be set by an earlier call with isbefore true.
                    afterBalance = response
                    // an unchanged balance means the recharge did not go through
                    if (afterBalance!!.balance == beforeBalance!!.balance) {
                        val bundle = Bundle()
                        bundle.putBoolean("online", true)
                        bundle.putBoolean("success", false)
                        RouterUtil.openUrl(mViewInstance!!, "app/native/rechargeResult", bundle)
                        // Both outcomes open the result page with online set to true, then close
                        // this screen.
                        mViewInstance?.finish()
                    } else {
                        // Only a changed balance posts this bus event, before the success page
                        // opens.
                        val event = BusEvent(299)
                        BusProvider.getInstance().post(event)
                        val bundle = Bundle()
                        bundle.putBoolean("online", true)
                        bundle.putBoolean("success", true)
                        RouterUtil.openUrl(mViewInstance!!, "app/native/rechargeResult", bundle)
                        mViewInstance?.finish()
                    }
                }
            }
        })
    }

    /**
     * Inner so it can reach copyNumber and mContext. copy puts copyNumber on the clipboard and
     * then shows a confirmation toast.
     */
    inner class EventHandler {
        fun copy(view: View) {
            this@RechargeBankViewModel.copy(copyNumber)
            CustomMsgDialog.showCustomToastDilaog(mContext, "复制成功")
        }
    }


}
