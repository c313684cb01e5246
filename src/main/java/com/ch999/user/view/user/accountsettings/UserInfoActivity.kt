/*
 * Shows the user's account details and sends edits to UserInfoViewModel: nickname, real name, sex
 * and the add-order verification switch. The layout is bound to the view model through data
 * binding, and onResume asks the view model to reload the user info. When a text field gains
 * focus, its field code is stored in mUpdateCode. The finish button on the keyboard-anchored
 * bottom bar later reads that code to choose which value to send. Every update reuses mUpdateBean,
 * setting updateCode (1 nickname, 5 real name, 6 sex, 9 add-code) plus the matching field, and
 * serialises it to JSON.
 */
package com.ch999.user.view.user.accountsettings

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.ch999.baselib.data.CommonDialogBean
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CommonListBottomDialog
import com.ch999.baselib.widget.SoftKeyBoardListener
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.commonUI.UITools
import com.ch999.user.R
import com.ch999.user.data.UpdateInfoData
import com.ch999.user.databinding.ActivityUserInfoBinding
import com.google.gson.Gson
import com.gardevex.mylib.Tools.Tools

class UserInfoActivity:BaseAACActivity<UserInfoViewModel>() {
    private lateinit var binding: ActivityUserInfoBinding
    private lateinit var inputMethodManager: InputMethodManager
    private var mSexDialog: CommonListBottomDialog? = null
    /**
     * Field code of the text field that last gained focus; while it is still 0 the finish button
     * sends nothing.
     */
    private var mUpdateCode = 0
    /**
     * Kept for the activity's lifetime and handed to each new sex dialog; each option's value
     * string is parsed to the int sent as sex.
     */
    private var mSexList:List<CommonDialogBean> = arrayListOf(CommonDialogBean("男","1",false),CommonDialogBean("女","2",false))
    /**
     * Never reset, so fields set by an earlier update stay in the bean and travel with every later
     * payload.
     */
    var mUpdateBean:UpdateInfoData = UpdateInfoData()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_user_info)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        mViewModel?.initViewModel(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.es_w))
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the bound user info is
        // fetched again each time.
        mViewModel?.getInfoUser()
    }

    private fun initView(){
        initSoftKeyBord()
        // Must be assigned before hideKeyboard runs, since it is lateinit.
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        val tvNickname = binding.tvNickname
        val ivNicknameGo = binding.ivNicknameGo
        // Codes 1 and 5 here must match the branches the finish button checks in initListener.
        watchEdit(tvNickname, ivNicknameGo,1)

        val tvRealName = binding.tvRealName
        val ivRealGo = binding.ivRealGo
        watchEdit(tvRealName, ivRealGo,5)

    }
    /**
     * addCode is the switch's checked state after the tap has already toggled it. Confirming sends
     * updateCode 9 with that state, and cancelling flips the switch back.
     */
    private fun createAddCodeDialog(addCode: Boolean) {
        val msg = if (addCode) {
            "开启加单验证后，工作人员必须得到您授权的验证码才能添加订单，确认开启吗？"
        } else {
            "关闭加单短信验证后，工作人员为您添加订单时无需您的验证就可添加订单，确认关闭吗？"
        }
        val confirm = if (addCode) "立即开启" else "继续关闭"
        UITools.showMsgAndClick(
            context,
                "温馨提示",
            msg,
            confirm,
                "我再想想",
            false,
            { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
                mUpdateBean.addCode = addCode
                mUpdateBean.updateCode = 9
                mViewModel?.let {
                    val jsonString = Gson().toJson(mUpdateBean)
                    it.updateMyInfo(jsonString)
                }
            },
            { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
                // The switch toggled itself before the click listener ran, so inverting it
                // restores the state it had before the tap.
                binding.switchAddCode.isChecked = !binding.switchAddCode.isChecked // 恢复开关原状态
            }
        )
    }

    /**
     * The right image works as a clear button only while enabled. It is enabled only when the
     * field gains focus with text in it, and it is re-checked only on focus changes, not on
     * typing. Example: focusing a nickname of "abc" sets mUpdateCode to 1 and shows the cancel
     * icon; tapping it clears the text, but the icon stays enabled until focus moves.
     */
    private fun watchEdit(editText: EditText, rightImg: ImageView, updateCode: Int) {
        rightImg.isEnabled = false;
        rightImg.setOnClickListener{
            editText.setText("")
        }
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            rightImg.isEnabled = false;
            if(hasFocus) {
                mUpdateCode = updateCode
                if(!Tools.isEmpty(editText.text.toString())){
                    rightImg.isEnabled = true;
                    rightImg.setImageResource(R.mipmap.ic_search_cancle)
                }else{
                    rightImg.setImageResource(R.mipmap.ic_write_content)
                }
            }else{
                rightImg.setImageResource(R.mipmap.ic_write_content)
            }
        }
    }

    private fun initListener(){
        // Pressing the keyboard action only hides the keyboard and stores the nickname in the bean
        // with code 1; nothing is sent until the finish button is tapped. Returning true consumes
        // the action.
        binding.tvNickname.setOnEditorActionListener(object:TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val imm =
                    v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                if (imm.isActive) {
                    //隐藏
                    imm.hideSoftInputFromWindow(
                        v.applicationWindowToken,
                        0
                    );
                }
                mUpdateBean.updateCode = 1
                mUpdateBean.nickName = binding.tvNickname.text.toString()
                return true
            }
        })
        // Same as the nickname handler, but stores realName under code 5.
        binding.tvRealName.setOnEditorActionListener(object:TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val imm =
                    v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                if (imm.isActive) {
                    //隐藏
                    imm.hideSoftInputFromWindow(
                        v.applicationWindowToken,
                        0
                    );
                }
                mUpdateBean.updateCode = 5
                mUpdateBean.realName = binding.tvRealName.text.toString()
                return true
            }
        })
        binding.tvCancelBtn.setOnClickListener {
            hideKeyboard()
        }
        // Sends only the field chosen by mUpdateCode. A nickname longer than 20 characters, for
        // example 21, shows a dialog and sends nothing. Real name has no length check.
        binding.tvFinishBtn.setOnClickListener {
            hideKeyboard()
            if(mUpdateCode == 1){
                if (binding.tvNickname.text.length>20) {
                    UITools.showMsgAndClick_one(context, "温馨提示", "昵称不得大于20个字符，请重新输入", "我知道了", false) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    return@setOnClickListener
                }
                mUpdateBean.updateCode = 1
                mUpdateBean.nickName = binding.tvNickname.text.toString()
                mViewModel?.updateMyInfo(JSON.toJSONString(mUpdateBean))
            }else if(mUpdateCode == 5){

                mUpdateBean.updateCode = 5
                mUpdateBean.realName = binding.tvRealName.text.toString()
                mViewModel?.updateMyInfo(JSON.toJSONString(mUpdateBean))
            }
        }
        binding.switchAddCode?.setOnClickListener {
            // isChecked is read after the tap has toggled the switch, so it carries the requested
            // new state.
            createAddCodeDialog(binding.switchAddCode.isChecked)
        }
    }


    /**
     * While the keyboard shows, the bottom bar is made visible and its bottom margin is set to the
     * keyboard height so it sits above the keyboard. On hide it is set to GONE, and the margin is
     * only replaced at the next show.
     */
    private fun initSoftKeyBord(){
        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height:Int) {
                binding.bottomButton.visibility = View.VISIBLE
                val layoutParams =
                    binding.bottomButton.getLayoutParams() as RelativeLayout.LayoutParams
                //使控件始终位于键盘上方不被遮挡
                layoutParams.bottomMargin = height
                binding.bottomButton.setLayoutParams(layoutParams)
                binding.bottomButton.requestLayout()
            }

            override fun keyBoardHide(height: Int) {
                binding.bottomButton.setVisibility(View.GONE)
                binding.bottomButton.requestLayout()
            }
        })
    }

    /**
     * Does nothing when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN or no view has
     * focus; otherwise hides the keyboard from the focused view's window.
     */
    fun hideKeyboard() {
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null)
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
        }
    }
    override fun getViewModelClass(): Class<UserInfoViewModel> {
        return UserInfoViewModel::class.java
    }
    /**
     * Pre-selects the first option whose name equals the user's sex string, then builds a new
     * dialog each call. Choosing an option sends updateCode 6 with the option's parsed value, for
     * example "2" becomes 2, and then closes the dialog.
     */
    fun showSexDialog(){
        val sex = mViewModel?.userInfo?.value?.sex
        if(sex!=null){
            for (bean in  mSexList){
                if(bean.name == sex){
                    bean.isSelect = true
                    break
                }
            }
        }
        mSexDialog = CommonListBottomDialog(this,"选择性别", mSexList)
        mSexDialog?.setPopupListener(object:CommonListBottomDialog.OnPartPopupListener{
            override fun click(
                dialog: MDCoustomDialog?,
                data: CommonDialogBean?,
                position: Int
            ) {
                mUpdateBean.updateCode = 6
                // The !! throws if the dialog passes a null bean or a null value.
                mUpdateBean.sex = data?.value!!.toInt()
                mViewModel?.updateMyInfo(JSON.toJSONString(mUpdateBean))
                dialog?.dismiss()
            }
        })
        mSexDialog?.showRadioPopupwindow()
    }
    companion object
    {

        // A null or empty load_title falls back to load_default_title, and a null default gives
        // empty text.
        @BindingAdapter("load_title","load_default_title")
        @JvmStatic
        fun loadTitle(view:TextView,loadTitle:String?,defaultTitle:String?){
            if(loadTitle!=null && loadTitle.isNotEmpty()){
                view.text = loadTitle
            }else{
                view.text = defaultTitle ?: ""
            }
        }
        @BindingAdapter("load_boolean_title")
        @JvmStatic
        fun load_boolean_title(view:TextView,load:Boolean?){
            if(load != null){
                if(load){
                    view.text = ""
                }else{
                    view.text = "未认证"
                }
            }

        }
        @BindingAdapter("image_visible")
        @JvmStatic
        fun image_visible(view:ImageView,text:String?){
            if(text!=null && text.isNotEmpty()){
                view.visibility = View.GONE
            }else{
                view.visibility = View.VISIBLE
            }
        }
        @BindingAdapter("image_boolean_visible")
        @JvmStatic
        fun image_boolean_visible(view:ImageView,load:Boolean?){
            if(load!=null ){
                if(load){
                    view.visibility = View.VISIBLE
                }else{
                    view.visibility = View.GONE
                }
            }

        }
        @BindingAdapter("image_url")
        @JvmStatic
        fun image_url(view:ImageView,url:String?){
            // The url is passed straight to Glide, including when it is null.
            Glide.with(view.context)
                .load(url)
                .into(view)
        }
    }


}
