/*
 * Runs the balance recharge screen: the user picks a payment method, can attach proof images in a
 * grid, and submits the recharge through RechargeBankViewModel. onCreate binds the view model and
 * calls initView, which wires the listeners and applies the default bank-transfer method, then
 * asks for the payment list. The handle* methods take request results and update the method list,
 * the image list, the progress dialog and navigation. The state shared between methods is mList,
 * whose last entry is the add-picture tile, and payType, which setPayStyle writes and the recharge
 * button sends.
 */
package com.ch999.user.view.recharge

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.data.PayData
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.PicUtil
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.baselib.widget.PayBottomDialog
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.upload.library.FileUploadResult
import com.ch999.user.R
import com.ch999.user.adapter.RechargeImageAdapter
import com.ch999.user.data.PaymentData
import com.ch999.user.databinding.ActivityRechargeBankBinding
import com.ch999.util.PickImageUtil
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.luck.picture.lib.entity.LocalMedia
import com.ch999.baselib.utils.uri

import imagecompressutil.example.com.lubancompresslib.CompressUtil
import imagecompressutil.example.com.lubancompresslib.ProcessListener

class RechargeBankActivity : BaseAACActivity<RechargeBankViewModel>() {

    private lateinit var binding: ActivityRechargeBankBinding
    private lateinit var mAdapter: RechargeImageAdapter
    /**
     * Public flag that onResume checks; only when it is true is the balance fetched again for the
     * current userId.
     */
    var onlinePay = false
    /**
     * Set in initView to the stored user id, or to "" when none exists; the recharge button
     * refuses to submit with an empty value.
     */
    private lateinit var userId: String

    /**
     * Request code that onActivityResult matches to route a picked image into uploadPic.
     */
    private val TAKE_PHOTO = 100

    /**
     * Starts with one placeholder entry that stays last as the add-picture tile, because uploads
     * are inserted at index 0. After two uploads the size is 3, so tapping position 2 opens the
     * picker.
     */
    var mList: MutableList<FileUploadResult> = arrayListOf(FileUploadResult("1", "1", "1", "1", "1"))
    /**
     * Default methods shown until handlePayment replaces this list's contents in place. The first
     * entry (id "1", selected) is applied in initView.
     */
    var mPayList: MutableList<PayData> = arrayListOf(
        PayData("0", "", "1", "银行转账", true, "", "", ""),
        PayData("0.006", "", "2", "微信支付", false, "", "", ""),
        PayData("0.006", "", "3", "支付宝支付", false, "", "", "")
    )

    /**
     * Id of the chosen method, sent with rechargePay.
     */
    var payType = ""

    private var orderId = "18127745"
    private var mType = "1"

    
    /**
     * initView must run after the binding is set because it reads binding views. The payment
     * request comes last so the server's selected method overrides the default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_bank)
        binding?.setViewModel(mViewModel)
        binding?.setLifecycleOwner(this)
        binding?.setEvent(mViewModel?.EventHandler())
        mViewModel?.initModel(this)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.es_gr3))
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.toolbar)
        initView()
        mViewModel?.getRechargePayment()

    }

    override fun onResume() {
        super.onResume()
        if (onlinePay) {
            mViewModel?.getBalance(userId!!, false, false)
        }
    }

    private fun initView() {
        userId = BaseInfo.getInstance(context!!).getInfo()?.userId ?: ""

        // Prefills the amount from the launching intent, or "" when the extra is absent.
        mViewModel?.rechargeNumber?.value = intent?.getStringExtra("rechargeNumber") ?: ""

        mAdapter = RechargeImageAdapter(mList, true)
        binding?.recyclerView?.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = mAdapter
        }

        binding?.toolbar?.rightTextView?.setOnClickListener {
            RouterUtil.openUrl(this@RechargeBankActivity, "app/native/rechargeList")
        }
        mAdapter.addChildClickViewIds(R.id.iv_close)
        // Taps on any item other than the last do nothing.
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            // the last item is the "add picture" entry
            if (pos == mList.size - 1) {
                PicUtil(this@RechargeBankActivity, object : PicUtil.PhotoListener {
                    override fun localEventMedia(result: List<LocalMedia>) {
                        // Only the first picked item is uploaded.
                        uploadPic(result[0].uri)
                    }

                })
            }
        }
        // The close icon removes that image, and verify() re-decides whether the submit button is
        // enabled.
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            mList.removeAt(pos)
            mAdapter?.notifyDataSetChanged()
            mViewModel?.btnEnable?.value = mViewModel?.verify()
        }

        binding!!.llChoosePay.setOnClickListener {
            // Receives mPayList itself, so once handlePayment has run the dialog lists the
            // server's methods.
            val mPayDialog = PayBottomDialog(this, "充值方式", mPayList)
            mPayDialog.show()
            mPayDialog.setPopupListener(object : PayBottomDialog.OnPartPopupListener {
                override fun click(dialog: MDCoustomDialog?, data: PayData, position: Int) {
                    mPayDialog.dismiss()
                    setPayStyle(data!!)
                }
            })
        }

        // Taps within 1000 ms of an accepted tap are ignored, which keeps duplicate recharge
        // requests from being sent.
        ClickUtils.applySingleDebouncing(binding!!.buttonRecharge, 1000) {
            if (userId.isNullOrEmpty()) {
                CustomMsgDialog.showToastDilaog(this, "未获取到用户信息")
                return@applySingleDebouncing
            }
            mViewModel?.rechargePay(payType, userId)
        }
        setPayStyle(mPayList[0])
    }

    /**
     * For id "1" (bank transfer) it shows the account tip, bank name and card, and stores the card
     * for copying. Other methods hide the bank block and show the fee tip only when an amount has
     * been entered.
     */
    fun setPayStyle(data: PayData) {
        payType = data.id.toString()
        mViewModel?.percent?.value = data.feeRate.toString()
        mViewModel?.payName?.value = data.name
        if (data.id == "1") {
            findViewById<LinearLayout>(R.id.ll_bank_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_pay_tip).visibility = View.GONE
            findViewById<TextView>(R.id.tv_bank_tip).text=data.tip
            findViewById<TextView>(R.id.tv_bank_name).text=data.bankName
            findViewById<TextView>(R.id.tv_bank_card).text=data.bankCardId
            mViewModel?.copyNumber = data.bankCardId
        } else {
            findViewById<LinearLayout>(R.id.ll_bank_content).visibility = View.GONE
            if (!mViewModel?.rechargeNumber?.value.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_pay_tip).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.tv_pay_tip).visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the old list when payment is null. It applies the first entry marked selected; if none
     * is marked, payType and the UI keep the previous choice.
     */
    fun handlePayment(result: BaseObserverData<PaymentData>) {
        if (result.isSucc) {
            result.data?.payment?.let {
                mPayList.clear()
                mPayList.addAll(it)
                for (data in mPayList) {
                    if (data.selected) {
                        setPayStyle(data)
                        break
                    }
                }
            }
        } else {
            CustomMsgDialog.showToastDilaog(this, result.msg)
        }
    }

    /**
     * On success it posts bus event 299, opens the result page with the returned id, success=true
     * and online=false, then closes this screen.
     */
    fun handleCommitResult(data: BaseObserverData<String>) {
        mViewModel?.mDialog?.dismiss()
        if (data.isSucc) {
            val event = BusEvent(299)
            BusProvider.getInstance().post(event)
            val bundle = Bundle()
            bundle.putString("id", data.data)
            bundle.putBoolean("success", true)
            bundle.putBoolean("online", false)
            RouterUtil.openUrl(this, "app/native/rechargeResult", bundle)
            finish()
        } else {
            CustomMsgDialog.showCustomToastDilaog(this, data.msg)
        }

    }

    fun handlePicUpload(data: BaseObserverData<FileUploadResult>) {

        mViewModel?.mDialog?.dismiss()
        if (data.isSucc) {
            data.data?.let {
                // Inserting at 0 keeps the add-picture placeholder last.
                mList.add(0, it)
                mAdapter.notifyDataSetChanged()
                mViewModel?.btnEnable?.value = mViewModel?.verify()
            }

        } else {
            CustomMsgDialog.showCustomToastDilaog(this, data.msg)
        }
    }

    fun uploadPic(uri: Uri) {

        // The dialog is dismissed in handlePicUpload once the upload result arrives.
        mViewModel?.mDialog?.show()
        CompressUtil(context!!)
            .withUri(uri)
            .needCompress(true)
            .setProcessListener(object : ProcessListener {
                override fun success(file: Uri) {
                    mViewModel?.uploadFile(file)
                }

                override fun success(uris: List<Uri>) {
                }

                // fall back to uploading the original image
                override fun error(msg: String) {
                    mViewModel?.uploadFile(uri)
                }
            })
            .excute()
    }

    /**
     * For totalPrice "100.60" and percentPrice "0.60" the tip reads 需支付¥100.60(包含手续费¥0.60), with
     * the amount in red.
     */
    fun handleRechargeTip(totalPrice: String, percentPrice: String) {
        SpanUtils.with(binding?.tvPayTip)
            .append("需支付")
            .append("¥${totalPrice}").setForegroundColor(Color.parseColor("#FF5454"))
            .append("(包含手续费¥${percentPrice})")
            .create()
    }

    override fun getViewModelClass() = RechargeBankViewModel::class.java

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so cancelled or failed picks are ignored.
        if (resultCode != -1) return
        when (requestCode) {
            TAKE_PHOTO -> {
                // The Uri from the photo result goes through the same compress-then-upload path as
                // gallery picks.
                val result = PickImageUtil.handleResult(requestCode, resultCode, data)
                uploadPic(result)
            }

        }
    }
}
