/*
 * Backs the recharge entry screen. rechargeNumber is the amount field. Its observer sets
 * visibility to GONE when the field is empty and VISIBLE otherwise. choosePay opens a bottom list
 * of the two methods, and the picked item sets the payName label and the payStyle code. btnOnClick
 * reads payStyle and opens either the online or the bank recharge route, passing the current
 * rechargeNumber.
 */
package com.ch999.user.view.recharge

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.ch999.baselib.data.CommonDialogBean
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CommonListBottomDialog
import com.ch999.commonUI.MDCoustomDialog

class RechargeMainViewModel: BaseViewModel<RechargeMainActivity>() {


    var rechargeNumber: MutableLiveData<String> = MutableLiveData("")
    fun initData(){
        // This does nothing if the activity or its binding is not set yet, so it has to follow the
        // binding's creation.
        mViewInstance?.binding?.setEvent(EventHandler())
    }

    override fun observeLiveData() {
        mViewInstance?.apply {
            rechargeNumber?.observe(this){
                // For example, "" or null gives GONE, and "50" gives VISIBLE.
                visibility.value = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }


    var payName: MutableLiveData<String> = MutableLiveData("在线充值")
    var visibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    /**
     * The value strings "0" and "1" become payStyle. The names are the labels shown in the dialog
     * and copied to payName.
     */
    private var mPayStyle: MutableList<CommonDialogBean> = arrayListOf(CommonDialogBean("在线充值", "0", false), CommonDialogBean("线下充值", "1", false))
    /**
     * This is a plain field, not LiveData, so the layout does not see changes to it. Only
     * btnOnClick reads it.
     */
    var payStyle: String = "0"

    inner class EventHandler{
        fun btnOnClick(view: View){
            // Only "0" opens the online route. Any other code, including "1", opens the bank
            // route.
            if(payStyle == "0"){
                val b = Bundle()
                // The current text is passed as is, so an empty amount is forwarded unchanged.
                b.putString("rechargeNumber", rechargeNumber.value)
                RouterUtil.openUrl(mViewInstance!!,"app/native/rechargeOnline", b)
            }else{
                val b = Bundle()
                b.putString("rechargeNumber", rechargeNumber.value)
                RouterUtil.openUrl(mViewInstance!!,"app/native/rechargeBank", b)
            }
        }

        fun choosePay(view: View){
            val dialog = CommonListBottomDialog(mViewInstance!!,"选择充值方式", mPayStyle)
            dialog.showRadioPopupwindow()
            dialog.setPopupListener(object : CommonListBottomDialog.OnPartPopupListener {
                    override fun click(dialog: MDCoustomDialog?, data: CommonDialogBean?, position: Int) {
                        payName?.value = data?.name
                        // A null item makes this the string "null", which then takes the bank
                        // branch in btnOnClick.
                        payStyle = data?.value.toString()
                        dialog?.dismiss()
                    }
                })
        }

    }
}
