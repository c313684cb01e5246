/*
 * Runs the splash screen's startup tasks and the user-agreement flow. It starts a first startup
 * group, asks the login data source for the agreement and receives the answer through its
 * AgreementCallBack callback. A failed request, a bean without a privacy dialog, or a stored
 * acceptance that is still current leads to the second startup group and a delayed jump to the
 * login route. Otherwise a non-cancelable dialog shows the privacy text, and that dialog's one
 * binding is rewritten in place to switch between the privacy text and the disagree text.
 * Accepting stores the version and the acceptance flag, then runs the second group.
 */
package com.ch999.marketing.view.splash

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SPStaticUtils
import com.ch999.baselib.startup.AgreeBasicStartup
import com.ch999.baselib.startup.BasicStartup
import com.ch999.baselib.startup.BuglyStartup
import com.ch999.baselib.startup.OkHttpStartup
import com.ch999.baselib.startup.X5WebViewStartup
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.utils.RxTimer
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.jiuxun.base.utils.JiuxunUITools
import com.ch999.marketing.startup.PushMsgStartup
import com.ch999.marketing.startup.RealmStartup
import com.ch999.user.data.source.remote.login.AgreementCallBack
import com.ch999.user.data.source.remote.login.LoginHttpDataSource
import com.ch999.user.databinding.DialogRegisterAgreementBinding
import com.ch999.user.entity.PolicyBean
import com.rousetime.android_startup.StartupListener
import com.rousetime.android_startup.StartupManager
import com.rousetime.android_startup.model.CostTimesModel
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig

class SplashViewModel : BaseViewModel<SplashActivity>(), AgreementCallBack {
    /**
     * Nullable so that onCleared can drop the data source reference.
     */
    private var mHttpSource: LoginHttpDataSource? = LoginHttpDataSource()
    private var mAgreementDialog: MDCoustomDialog? = null
    /**
     * Only assigned in createAgreementDialog, so setPrivacy and showDisAgreeConformDialog must not
     * run before it.
     */
    private lateinit var mRegisterViewBinding: DialogRegisterAgreementBinding

    override fun observeLiveData() {
        // The first group runs before the agreement request, whatever the user later chooses.
        initModules(false)
        mHttpSource?.requestUserAgreement(mViewInstance!!, this)
    }

    /**
     * When suc is false the agreement request failed, and startup continues as if the agreement
     * were accepted.
     */
    override fun onShowPolicyInfo(content: PolicyBean?, suc: Boolean) {
        if (suc) {
            showAgreementDialog(content)
        } else {
            initModules(true)
        }
    }

    /**
     * With accpt true it runs the push, web view, crash-report and agreed-basic startups and then
     * opens login. With false it runs the basic, database and HTTP startups.
     */
    private fun initModules(accpt: Boolean) {
        val config = StartupConfig.Builder()
                .setLoggerLevel(LoggerLevel.DEBUG)
                .setAwaitTimeout(12 * 1000L)
                .setListener(object : StartupListener {
                    override fun onCompleted(
                            totalMainThreadCostTime: Long,
                            costTimesModels: MutableList<CostTimesModel>
                    ) {
                        Log.d("StartupTrack", "onCompleted: ${costTimesModels.size}")
                    }
                })
                .build()
        if (accpt) {
            StartupManager.Builder()
                    .setConfig(config)
                    .addStartup(PushMsgStartup())
                    .addStartup(X5WebViewStartup())
                    .addStartup(BuglyStartup())
                    .addStartup(AgreeBasicStartup())
                    .build(mViewInstance!!)
                    .start()
                    .await()
            // Reached only after await returns, so login opens after the accepted group has been
            // waited on.
            openLogin()
        } else {
            StartupManager.Builder()
                    .setConfig(config)
                    .addStartup(BasicStartup())
                    .addStartup(RealmStartup())
                    .addStartup(OkHttpStartup())
                    .build(mViewInstance!!)
                    .start()
                    .await()
        }

    }

    /**
     * Waits 600 ms, then opens the login route and finishes the splash activity.
     */
    private fun openLogin() {
        //登录
        RxTimer.timer(600, object : RxTimer.RxAction {
            override fun action(number: Long) {
                RouterUtil.openUrl(mViewInstance!!, "app/native/login")
                mViewInstance?.finish()
            }

            override fun complete() {
            }

        })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending timer so it cannot navigate after the view model is cleared.
        RxTimer.cancel()
        mHttpSource = null
        mAgreementDialog = null
    }

    /**
     * Shows the dialog when the stored version is lower or acceptance is missing. For example, a
     * stored version of 2 against a bean version of 3 shows it, while a stored version of 3 with
     * acceptance true runs the startups and returns false.
     */
    private fun showAgreementDialog(bean: PolicyBean?): Boolean {
        // Without a privacy dialog in the bean, nothing is shown and the accepted-path startups
        // run directly.
        bean?.takeIf { it.privacyPolicyDialog != null }?.apply {
            val currentVersion = SPStaticUtils.getInt("AgreementVersion", 0)
            val isAccepted = SPStaticUtils.getBoolean("AgreementAcceptance", false)

            if (currentVersion < version || !isAccepted) {
                // An existing dialog is refilled with the privacy text instead of being inflated
                // again. This is how the disagree screen's second button returns to the policy.
                if (mAgreementDialog != null) {
                    setPrivacy(this)
                } else {
                    createAgreementDialog(this)
                }
            } else {
                initModules(true)
                return false
            }
            return mAgreementDialog != null
        }
        initModules(true)
        return false
    }

    /**
     * Reuses the open dialog's binding for the disagree text and returns false when the bean has
     * no disagree dialog, so the caller dismisses instead.
     */
    private fun showDisAgreeConformDialog(bean: PolicyBean?): Boolean {
        bean?.disagreeDialog?.apply {
            mRegisterViewBinding.tvTitle.text = title ?: ""
            mRegisterViewBinding.tvContent.text = JiuxunUITools.getDialogBeanSpannable(
                    mContext,
                    bean.disagreeDialog!!,
                    Color.parseColor("#555555"),
                    Color.parseColor("#218EFD")
            )
            mRegisterViewBinding.btnOne.text = bean.disagreeDialog?.cancelBtnText
            mRegisterViewBinding.btnTwo.text = bean.disagreeDialog?.confirmBtnText
            // Dismisses and opens login without storing acceptance or running the accepted startup
            // group.
            mRegisterViewBinding.btnOne.setOnClickListener {
                mAgreementDialog!!.dismiss()
                RouterUtil.openUrl(mViewInstance!!, "app/native/login")
            }
            mRegisterViewBinding.btnTwo.setOnClickListener {
                showAgreementDialog(bean)
            }

            return mAgreementDialog != null
        }
        return false
    }

    fun createAgreementDialog(data: PolicyBean) {
        // Inflates a fresh binding each call, replacing the one the click listeners captured.
        mRegisterViewBinding = DialogRegisterAgreementBinding.inflate(LayoutInflater.from(mContext))
        mAgreementDialog = MDCoustomDialog(mContext)
        setPrivacy(data)
        mRegisterViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mAgreementDialog?.apply {
            setCustomView(mRegisterViewBinding.root)
            setDialog_height(ViewGroup.LayoutParams.WRAP_CONTENT)
            // The width is 70% of the screen, for example 1080 px gives 756.
            setDialog_width((mContext.resources.displayMetrics.widthPixels * 0.7).toInt())
            gravity = Gravity.CENTER
            create()
            setAnim(false)
            // Not cancelable, so the dialog closes only through its two buttons.
            getDialog()?.setCancelable(false)
            show()
        }
    }

    private fun setPrivacy(data: PolicyBean) {
        mRegisterViewBinding.tvTitle.text = data.privacyPolicyDialog?.title
        mRegisterViewBinding.tvContent.text = JiuxunUITools.getDialogBeanSpannable(
                mContext,
                data.privacyPolicyDialog!!,
                Color.parseColor("#555555"),
                Color.parseColor("#218EFD")
        )
        mRegisterViewBinding.scrollView.apply {
            // Caps the scroll area at 70% of the screen height, for example 2340 px gives 1638.
            maxHeight = (mContext.resources.displayMetrics.heightPixels * 0.7).toInt()
        }
        mRegisterViewBinding.btnOne.text = data.privacyPolicyDialog?.cancelBtnText
        mRegisterViewBinding.btnTwo.text = data.privacyPolicyDialog?.confirmBtnText
        mRegisterViewBinding.btnOne.setOnClickListener {
            // Without a disagree text the decline button just closes the dialog.
            if (!showDisAgreeConformDialog(data)) {
                mAgreementDialog?.dismiss()
            }
        }
        mRegisterViewBinding.btnTwo.setOnClickListener {
            mAgreementDialog?.dismiss()
            // Storing the version makes later launches with the same version skip the dialog, and
            // a higher version shows it again.
            SPStaticUtils.put("AgreementVersion", data.version)
            SPStaticUtils.put("AgreementAcceptance", true)
            initModules(true)
            mDialog?.dismiss()
        }
    }
}
