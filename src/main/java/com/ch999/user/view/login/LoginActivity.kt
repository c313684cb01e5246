/*
 * Hosts the login screen: binds the layout to a LoginViewModel, drops every other activity and the
 * stored token on creation, reloads login methods on each start, and forwards activity results to
 * the view model.
 */
package com.ch999.user.view.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.data.CommonUserInfo
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivityLoginBinding

class LoginActivity : BaseAACActivity<LoginViewModel>() {
    var mDatabing: ActivityLoginBinding? = null
    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mDatabing = DataBindingUtil.setContentView(this, R.layout.activity_login)
        super.onCreate(savedInstanceState)
        mDatabing?.setViewModel(mViewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mDatabing?.setLifecycleOwner(this)
        // Leaves this login screen as the only activity, so back cannot return to screens opened
        // before login.
        ActivityUtils.finishAllActivitiesExceptNewest()
        CommonUserInfo.token = ""
    }

    // Greys out the login type button that was not clicked
    fun onClickLoginType(view: AppCompatTextView) {
        when (view.id) {
            R.id.btMsgLogin -> {
                // Only the other button's colour is set here; the clicked button's colour is left
                // unchanged.
                findViewById<AppCompatTextView>(R.id.btAcountLogin).setTextColor(ColorUtils.getColor(R.color.es_gr))
            }
            R.id.btAcountLogin -> {
                findViewById<AppCompatTextView>(R.id.btMsgLogin).setTextColor(ColorUtils.getColor(R.color.es_gr))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the login methods are fetched again when the user comes back
        // from another screen.
        mViewModel?.getLoginMethod()
    }

    // Passes the result on to the QQ login flow
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mViewModel?.qqLogin(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
