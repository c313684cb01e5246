/*
 * Hosts the pay password flow on one layout with two view stubs. The phone-check stub is inflated
 * in onCreate before super.onCreate runs. Its binding gets the shared view model after
 * super.onCreate returns. Calling viewStubPayPwdSet later inflates the password layout, binds it
 * to the same view model and fades it in while the phone-check layout is animated out.
 */
package com.ch999.user.view.user.paypwdsetting

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityVerfiybaseinfoBinding
import com.ch999.user.databinding.LayoutAccountFindpwdbBinding
import com.ch999.user.databinding.LayoutPaypwdsetBinding

class PayPwdSettingActivity : BaseAACActivity<PayPwdSettingViewModel>() {

    lateinit var mDatabinding : ActivityVerfiybaseinfoBinding
    lateinit var mAccountFindpwdbDatabinding : LayoutAccountFindpwdbBinding
    /**
     * Assigned only by viewStubPayPwdSet, so reading it before that call throws.
     */
    lateinit var mPayPwdSetDatabinding : LayoutPaypwdsetBinding
    /**
     * Milliseconds, used for both the fade-in and the fade-out in viewStubPayPwdSet.
     */
    private var shortAnimationDuration : Int = 800

    override fun getViewModelClass(): Class<PayPwdSettingViewModel> = PayPwdSettingViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        mDatabinding = DataBindingUtil.setContentView<ActivityVerfiybaseinfoBinding>(this@PayPwdSettingActivity,R.layout.activity_verfiybaseinfo)
        initMsgCodeViewStub()
        super.onCreate(savedInstanceState)

        BarUtils.addMarginTopEqualStatusBarHeight(mDatabinding.customToolbar)
        BarUtils.setStatusBarColor(this@PayPwdSettingActivity, ColorUtils.getColor(R.color.es_w))

        // mViewModel is read here only after super.onCreate has returned, unlike the stub
        // inflation above.
        mAccountFindpwdbDatabinding.viewModel = mViewModel

    }


    private fun initMsgCodeViewStub(){
        // Once inflated, the stub proxy returns null for viewStub, so the safe call skips a second
        // inflate and binding still gives the existing instance.
        mDatabinding.phoneCheckVs.viewStub?.inflate()
        mAccountFindpwdbDatabinding = mDatabinding.phoneCheckVs.binding as LayoutAccountFindpwdbBinding
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        mAccountFindpwdbDatabinding.lifecycleOwner = this
    }

    fun viewStubPayPwdSet() {
        mDatabinding.payPwdVs.viewStub?.inflate()
        mPayPwdSetDatabinding = mDatabinding.payPwdVs.binding as LayoutPaypwdsetBinding
        mPayPwdSetDatabinding.root.visibility = View.GONE
        mPayPwdSetDatabinding.lifecycleOwner = this
        mPayPwdSetDatabinding.viewModel = mViewModel
        // Set the content view to 0% opacity but visible, so that it is visible
        // (but fully transparent) during the animation.
        mPayPwdSetDatabinding.root.apply {
            alpha = 0f
            visibility = View.VISIBLE

            // Animate the content view to 100% opacity, and clear any animation
            // listener set on the view.
            animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(null)
        }

        // Starts together with the fade-in above and uses the same duration.
        mAccountFindpwdbDatabinding.root.apply {
            animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration.toLong())
                .setUpdateListener {
                        this@apply.visibility = View.GONE
                }
        }

    }


}
