/*
 * Hosts the account-binding screen: it sets up the data-bound layout, hands the view model to the
 * binding, and passes the finished SMS code from the pin view into the view model's msgCode. The
 * view model reacts to that value and sends the bind request.
 */
package com.ch999.user.view.bindinaccount

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityAccountBangdingBinding
import com.tuo.customview.VerificationCodeView

class BindingAccountActivity : BaseAACActivity<BindingAccountViewModel>() {

    var mdatabinding: ActivityAccountBangdingBinding? = null

    override fun getViewModelClass(): Class<BindingAccountViewModel> = BindingAccountViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        mdatabinding = DataBindingUtil.setContentView(this, R.layout.activity_account_bangding)
        mdatabinding?.setLifecycleOwner(this)
        // super.onCreate runs after DataBindingUtil.setContentView, so the content view is the
        // binding's layout, and mViewModel is read only after super.onCreate returns.
        super.onCreate(savedInstanceState)
        mdatabinding?.viewModel = mViewModel

        findViewById<VerificationCodeView>(R.id.pinview).setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun deleteContent() {
            }

            // Writing msgCode fires the view model's observer, which sends the bind request once
            // the code has at least four characters.
            override fun inputComplete() {
                //短信验证码输入完成返回
                mViewModel?.msgCode?.value = findViewById<VerificationCodeView>(R.id.pinview).inputContent

            }

        })
    }
}
