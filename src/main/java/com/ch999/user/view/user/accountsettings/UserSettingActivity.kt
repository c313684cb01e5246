/*
 * Shows the account settings screen: a user header above two menu lists, filled from data that the
 * view model fetches. onCreate binds the layout, passes this activity to the view model's
 * initViewModel and builds both lists. onResume then requests the profile and the menu again each
 * time the screen comes back to the front. handleUser and handleMenu take those request results:
 * they update the header and copy items into the mutable lists behind the adapters. Taps on menu
 * items are routed by title to router paths, dialogs, cache cleaning or the upgrade check.
 */
package com.ch999.user.view.user.accountsettings

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ColorUtils
import com.ch999.baselib.data.CommonCart
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.commonUI.toolbar.CustomToolBar
import com.ch999.upgrade.UpgradeUtil
import com.ch999.user.R
import com.ch999.user.adapter.UserCommonMenuAdapter
import com.ch999.user.adapter.UserTopMenuChildAdapter
import com.ch999.user.data.MenuItemX
import com.ch999.user.data.NewUserCenterData
import com.ch999.user.data.UserMenuData
import com.ch999.user.databinding.ActivityUserSettingBinding
import com.gardevex.mylib.utils.AsynImageUtil

class UserSettingActivity : BaseAACActivity<UserSettingViewModel>() {

    /**
     * Set in onCreate before anything else reads it, so any use before onCreate throws an
     * uninitialized-property error.
     */
    lateinit var mDataBinding: ActivityUserSettingBinding
    private lateinit var mAdapter: UserCommonMenuAdapter
    /**
     * Backs mAdapter. The adapter keeps this same list instance, so handleMenu changes it in place
     * and notifies the adapter instead of replacing the list.
     */
    private val mList: MutableList<MenuItemX> = mutableListOf()
    /**
     * Backs mTopAdapter in the same way that mList backs mAdapter.
     */
    private val mTopList: MutableList<MenuItemX> = mutableListOf()
    private lateinit var mTopAdapter: UserTopMenuChildAdapter
    /**
     * Assigned only in handleUser, and always just before setUserInfo reads it.
     */
    private lateinit var mCenterData: NewUserCenterData.UserBean
    override fun getViewModelClass(): Class<UserSettingViewModel> {
        return UserSettingViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_setting)
        mDataBinding.lifecycleOwner = this
        mDataBinding.viewModel = mViewModel
        mViewModel?.let {
            it.initViewModel(this)
        }
        // The personal-info row starts disabled, so it does not react to taps.
        mDataBinding.llPersonInfo?.isEnabled = false
        // Pushes the toolbar down by the status bar height so that it is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<CustomToolBar>(R.id.custom_toolbar))
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_w))
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first one, so the profile and menu are fetched
        // again after the user returns from any other screen.
        initData()

    }

    private fun initData(){
        mViewModel?.getNewUser()
        mViewModel?.getUserMenu()
    }

    private fun initView() {

        mAdapter = UserCommonMenuAdapter(mList)
        mDataBinding.rvCommon?.run {
            layoutManager = LinearLayoutManager(this@UserSettingActivity)
            adapter = mAdapter
        }

        mTopAdapter = UserTopMenuChildAdapter(mTopList)
        mDataBinding.rvTop?.apply {
            layoutManager = LinearLayoutManager(this@UserSettingActivity)
            adapter = mTopAdapter
        }
        // Only rows whose title contains "收货地址" react here, by opening the address list; taps on
        // all other top rows do nothing.
        mTopAdapter.setOnItemClickListener { adapter, view, position ->
            if(mTopList[position].title.contains("收货地址")){
                RouterUtil.openUrl(this,"app/native/addressList")
            }
        }

        mAdapter.setOnMenuItemListener(object :
            UserCommonMenuAdapter.OnMenuItemListener {
            override fun onClick(data: MenuItemX) {
                // Matches exact title strings. A title that matches none of them falls through to
                // else and opens the item's own link.
                when (data.title) {
                    "全国服务热线" -> {
                        showCallPhoneDialog(data.description)
                    }
                    "关于我们" -> {
                        RouterUtil.openUrl(context!!, "app/native/userAbout")
                    }
                    "意见反馈" -> {
                        RouterUtil.openUrl(context!!, "app/native/feedback")
                    }
                    "支付密码" -> {
                        RouterUtil.openUrl(context!!, "app/native/PayPwdSetting")
                    }
                    "登录密码" -> {
                        RouterUtil.openUrl(context!!, "app/native/updatePwd")
                    }
                    "账号绑定" -> {
                        RouterUtil.openUrl(context!!, "app/native/accountBinding")
                    }
                    "注销账号" -> {
                        // Unlike the fixed paths above, this branch uses the link that the menu
                        // data supplies.
                        RouterUtil.openUrl(context!!, data.link)
                    }
                    "清理缓存" -> {
                        // Asks for confirmation first. Confirming clears the internal cache, the
                        // internal files and the external cache in that order, while cancel only
                        // closes the dialog.
                        CustomMsgDialog.showMsgDialogClickTwo(
                            context, "清理缓存", "确定清理缓存", "取消", "确定",
                            true, false,
                            DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() },
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                // 清理缓存
                                CleanUtils.cleanInternalCache()
                                CleanUtils.cleanInternalFiles()
                                CleanUtils.cleanExternalCache()
                                // The completion toast is posted 800 ms later through the toolbar
                                // view's message queue, not shown right away.
                                mDataBinding.customToolbar.postDelayed(Runnable {
                                    CustomMsgDialog.showToastDilaog(context, "清理完成")
                                }, 800)
                            })
                    }
                    "版本更新" -> {
                        UpgradeUtil.clickCheck(context!!)
                    }
                    else -> {
                        RouterUtil.openUrl(this@UserSettingActivity, data.link)
                    }
                }
            }
        })

    }

    /**
     * On confirm, the stored user info is cleared, the login route is opened, and then both cart
     * stores are emptied.
     */
    fun loginOut() {
        CustomMsgDialog.showMsgDialogClickTwo(
            this, "提示", "亲，确定要退出吗", "取消", "确定",
            true, false,
            DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() },
            { dialog, which ->
                dialog.dismiss()
                BaseInfo.getInstance(this).clearUserInfo()
                RouterUtil.openUrl(this, "app/native/login")
                CommonCart.clear()
                CommonCart.clearUnable()
            })
    }

    /**
     * ACTION_DIAL only opens the dialer with "tel:" plus the number filled in, so the user still
     * places the call.
     */
    fun showCallPhoneDialog(phone: String) {
        CustomMsgDialog.showMsgDialogClickTwo(
            this, "提示", "您即将要拨打电话$phone,确定吗", "取消", "确定",
            true, false,
            DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() },
            { dialog, which ->
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phone")
                intent.data = data
                startActivity(intent)
            })
    }

    /**
     * Needs at least two groups: group 0 fills the top list and group 1 fills the common list.
     * With three groups, the third is ignored. With zero or one group, or null data, both lists
     * keep their old contents.
     */
    fun handleMenu(result: BaseObserverData<UserMenuData?>) {
        if (result.isSucc) {
            result.data?.items?.let { it ->
                if (it.size > 1) {
                    mTopList.clear()
                    mList.clear()

                    mTopList.addAll(it[0].items)
                    mTopAdapter.notifyDataSetChanged()

                    mList.addAll(it[1].items)
                    mAdapter.notifyDataSetChanged()
                }
            }
        } else {
            // On failure, the server message is shown as a toast and the lists are left as they
            // are.
            CustomMsgDialog.showToastDilaog(this, result.msg)
        }
    }

    fun handleUser(result: BaseObserverData<NewUserCenterData?>) {
        if (result.isSucc) {
            // 设置用户信息
            result.data?.user?.let {
                // If the data or the user is null, nothing happens, so mCenterData keeps its
                // earlier value or stays unassigned.
                mCenterData = it
                setUserInfo()
            }

        } else {
            CustomMsgDialog.showToastDilaog(this, result.msg)
        }
    }

    private fun setUserInfo() {
        val userFaceHead = mCenterData.avatar
        AsynImageUtil.display(userFaceHead, mDataBinding.ivUserFace)
        // A userId of 0 is treated as logged out. The level row and username are hidden, and "登录 "
        // is shown in a smaller, normal-weight font. The view model's login flag is set to false.
        if (mCenterData.userId == 0) {
            mDataBinding.llUserClass.setVisibility(View.GONE)
            mDataBinding.tvNickName.textSize = 13f
            mDataBinding.tvNickName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mDataBinding.tvNickName.setText("登录 ")
            mDataBinding.tvUserName.setVisibility(View.GONE)
            mViewModel?.setIsLogin(false)
        } else {
            // The logged-in branch makes visible each view that it fills, and restores the larger
            // bold nickname style.
            mViewModel?.setIsLogin(true)
            mDataBinding.llUserClass.setVisibility(View.VISIBLE)
            mDataBinding.btnBack.setVisibility(View.VISIBLE)
            mDataBinding.ivUserFace.setVisibility(View.VISIBLE)
            mDataBinding.tvUserName.setVisibility(View.VISIBLE)
            mDataBinding.tvUserName.text = "用户名：" + mCenterData.username
            mDataBinding.tvNickName.textSize = 16f
            mDataBinding.tvNickName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mDataBinding.tvNickName.text = mCenterData.nickName
            AsynImageUtil.display(mCenterData.getLevel().getLevelIcon(), mDataBinding.ivClass)
            mDataBinding.tvClassName.text = mCenterData.getLevel().getName()
            AsynImageUtil.display(mCenterData.wechat.icon, mDataBinding.ivWeiChat)
            // The bind flag selects both the status text and its color; the icon is loaded
            // whatever the flag's value.
            if (mCenterData.wechat.isBind) {
                mDataBinding.tvWeiChat.text = "已绑定"
                mDataBinding.tvWeiChat.setTextColor(context!!.getResources().getColor(R.color.dark))
            } else {
                mDataBinding.tvWeiChat.text = "未绑定"
                mDataBinding.tvWeiChat.setTextColor(context!!.getResources().getColor(R.color.es_gr))
            }
            // The WeChat row is hidden only when both the text and the icon are empty. For
            // example, empty text with an icon URL still shows the row.
            if(TextUtils.isEmpty(mCenterData.wechat.text)){
                if(TextUtils.isEmpty(mCenterData.wechat.icon)){
                    mDataBinding.llWeiChat.visibility=View.GONE
                }else{
                    mDataBinding.llWeiChat.visibility=View.VISIBLE
                }
            }else{
                mDataBinding.llWeiChat.visibility=View.VISIBLE
            }
        }
    }
}
