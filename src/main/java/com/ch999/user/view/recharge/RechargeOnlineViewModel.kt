package com.ch999.user.view.recharge

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.R

class RechargeOnlineViewModel: BaseViewModel<RechargeOnlineActivity>() {

    var rechargeNumber = MutableLiveData<String>("")
    /**
     * True selects the Ali option, false the Wx option; the two handlers below only flip this one
     * flag.
     */
    var aliCheck = MutableLiveData<Boolean>(true)

    inner class EventHandler {

        fun checkAli(view: View) {
            aliCheck.value = true
        }

        fun checkWx(view: View) {
            aliCheck.value = false
        }

        // Does nothing yet, so tapping the button has no effect.
        fun btnOnClick(view: View) {
        }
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
