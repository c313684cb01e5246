/*
 * An address-editing screen that fills its form in one of two ways: from clipboard text handed to
 * the view model, or from a location picked on a map search screen. When the screen returns to the
 * foreground, new clipboard text is saved to preferences and posted to the view model's parseInfo.
 * showClipboardDialogIfNeed lists a parsed name, phone and address in a dialog, and its OK button
 * fills the form. A parse result flagged abnormal opens the map screen with request code 1, and
 * its result then sets the coordinates and address, requests street info and shows a tip under the
 * door-number field.
 */
package com.ch999.user.view.addrmanage.edit

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.View.MaxHeightScrollView
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.commonUI.UITools
import com.ch999.user.R
import com.ch999.user.databinding.ActivityDataAddressBinding
import com.ch999.user.entity.AddrData
import com.ch999.user.entity.AddressParseBean
import com.ch999.user.view.citymap.NewMapSearchActivity
import com.deadline.statebutton.StateButton
import com.kyleduo.switchbutton.SwitchButton
import com.gardevex.mylib.Tools.Tools

import config.PreferencesProcess

class AddressEditActivity : BaseAACActivity<AddressEditViewModel>() {

    /**
     * Preference key for the last clipboard text already offered, so the same text is not offered
     * again on later resumes.
     */
    private val KEY_ADDR_CLIPBOARD = "key_addr_clipboard"

    var mAddrrId = 0

    var mDataBinding: ActivityDataAddressBinding? = null
    private var mCityName: String? = null
    private var door_addr: String? = null

    var mCityId = 0

    /**
     * Coordinates are kept as strings; onActivityResult sets them to an empty string when the map
     * screen returns 0.0.
     */
    var mLat: String? = null

    var mLng: String? = null
    private var name: String? = null
    /**
     * Coordinate holder passed to getStreetFromAddr; it is replaced with a new AddrData on each
     * fill.
     */
    private var mSelAddr: AddrData? = null

    override fun getViewModelClass(): Class<AddressEditViewModel> = AddressEditViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_data_address)
        mDataBinding?.setLifecycleOwner(this)
        mDataBinding?.setViewModel(mViewModel)

        // The sizes are converted from dp to pixels, so the button is 30 dp high and 35 dp wide on
        // any screen density.
        findViewById<StateButton>(R.id.btn_clipboard_commit).height = SizeUtils.dp2px(30f)
        findViewById<StateButton>(R.id.btn_clipboard_commit).width = SizeUtils.dp2px(35f)

        // The switch state is written straight into the view model's LiveData, so it is not kept
        // in this activity.
        findViewById<SwitchButton>(R.id.delivery_adress_edit_default_switch).setOnCheckedChangeListener{ _, isChecked ->
            mViewModel?._isDefaultAddress?.value = isChecked
        }
    }

    /**
     * Starts true and only onPause sets it false, so the first resume after creation skips the
     * clipboard, and every resume after a pause checks it.
     */
    private var isVisibleToUser = true
    override fun onResume() {
        super.onResume()
        if(!isVisibleToUser) {
            //从后台切换到最前端
            requestClipboardInfoIfNeed()
            return
        }
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    //申请剪贴板数据
    private fun requestClipboardInfoIfNeed() {
        // The clipboard content is read as text and converted to a String before comparison.
        val clipboardContent = ClipboardUtils.getText().toString()
        // Returns when the clipboard is empty or equals the stored text; for example, if "A" was
        // stored earlier and the clipboard still holds "A", nothing is parsed.
        if (Tools.isEmpty(clipboardContent) || (clipboardContent == PreferencesProcess.getString(KEY_ADDR_CLIPBOARD, ""))) {
            return
        }
        // This check runs before the text is stored, so text that arrives while the dialog is open
        // is checked again on the next resume.
        if (mDialogAddrClipboard != null && mDialogAddrClipboard!!.isDialogShow) {
            return
        }
        // Storing the text before parsing means it is offered at most once, even if parsing yields
        // nothing.
        PreferencesProcess.putString(KEY_ADDR_CLIPBOARD,clipboardContent)
        parseAddress(clipboardContent, true)
    }

    fun showClipboardDialogIfNeed(data: AddressParseBean?) {
        if (data == null || data.isDataEmpty()) {
            return
        }
        if (mDialogAddrClipboard != null && mDialogAddrClipboard!!.isDialogShow) {
            return
        }
        // A new dialog is built on every call, replacing the earlier reference that the button
        // listeners use.
        mDialogAddrClipboard = MDCoustomDialog(context)

        val linearLayout = LayoutInflater.from(context).inflate(R.layout.dialog_addr_clipboard_tips, null) as LinearLayout
        val _name: TextView = linearLayout.findViewById(R.id.tv_receiver_value)
        val _phone: TextView = linearLayout.findViewById(R.id.tv_phone_value)
        val _address: TextView = linearLayout.findViewById(R.id.tv_addr_value)
        val _cancel: TextView = linearLayout.findViewById(R.id.btn_cancel)
        val _ok: TextView = linearLayout.findViewById(R.id.btn_ok)
        _name.text = data.name
        _phone.text = data.phone
        // The three parts are joined with no separator, for example city "X", address "Y" and room
        // "12" show as "XY12".
        _address.text = data.cityName + data.address + data.roomNum
        _cancel.setOnClickListener { mDialogAddrClipboard!!.dismiss() }
        _ok.setOnClickListener {
            fillClipboradData(data)
            mDialogAddrClipboard!!.dismiss()
        }
        val maxHeightScrollView = linearLayout.findViewById<View>(com.ch999.baseres.R.id.scrollView) as MaxHeightScrollView
        // Caps the content height at 70% of the screen; on a screen 2000 px tall the limit is 1400
        // px.
        maxHeightScrollView.setMaxHeight((0.7f * context!!.resources.displayMetrics.heightPixels).toInt())
        mDialogAddrClipboard!!.setCustomView(linearLayout)
        mDialogAddrClipboard!!.setDialog_width(CustomMsgDialog.getMsgDialogWidth(context))
        mDialogAddrClipboard!!.setDialog_height(LinearLayout.LayoutParams.WRAP_CONTENT)
        mDialogAddrClipboard!!.setGravity(Gravity.CENTER)
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        mDialogAddrClipboard!!.setBackgroundColor(0)
        mDialogAddrClipboard!!.create()
        mDialogAddrClipboard!!.show()
    }

    private var phoneNumPopup: PopupWindow? = null
    private fun showPhoneNumPopup() {
        if (phoneNumPopup == null) {
            val content: CharSequence? = null
            if (TextUtils.isEmpty(content)) {
                return
            }
            var _contentView: TextView = TextView(context)
            _contentView.setBackgroundColor(Color.parseColor("#F8F8F8"))
            _contentView.setTextColor(ContextCompat.getColor(context!!, R.color.dark))
            _contentView.textSize = 13f
            _contentView.gravity = Gravity.CENTER_VERTICAL
            _contentView.text = content
            _contentView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
            _contentView.setPadding(UITools.dip2px(context, 5.0f), _contentView.paddingTop, _contentView.paddingRight, _contentView.paddingBottom)
            // Tapping the popup clears the phone field and hides the popup.
            _contentView.setOnClickListener {
                findViewById<EditText>(R.id.user_phone).setText(null as CharSequence?)
                dismissPhoneNumPopup()
            }
            // The popup is 60% of the phone field's width; if the field is not laid out yet (width
            // 0), no popup is cached, so a later call tries again.
            val width = 0.6f * findViewById<EditText>(R.id.user_phone).width
            if (width == 0f) return
            val height: Int = UITools.dip2px(context, 35.0f)
            // The popup is built once and reused; later calls only show it again under the phone
            // field.
            phoneNumPopup = PopupWindow(_contentView, width.toInt(), height)
            phoneNumPopup!!.setOutsideTouchable(false)
            phoneNumPopup!!.setTouchable(true)
            phoneNumPopup!!.setBackgroundDrawable(ColorDrawable())
        }
        phoneNumPopup!!.showAsDropDown(findViewById<EditText>(R.id.user_phone))
    }

    private fun dismissPhoneNumPopup() {
        if (phoneNumPopup != null) {
            phoneNumPopup!!.dismiss()
        }
    }

    private var mPopupAddrTip: PopupWindow? = null
    private fun showCompleteAddrTipWindow() {
        // The tip popup is created on first use and cached.
        if (mPopupAddrTip == null) {
            var mImgResource = ImageView(context)
            val width: Int = UITools.dip2px(context, 97.0f)
            val height: Int = UITools.dip2px(context, 34.0f)
            mImgResource.setImageResource(R.mipmap.iv_addr_complete_tip)
            mPopupAddrTip = PopupWindow(mImgResource, width, height)
            mPopupAddrTip!!.setOutsideTouchable(false)
            mPopupAddrTip!!.setTouchable(true)
            mPopupAddrTip!!.setBackgroundDrawable(ColorDrawable())
        }
        // Each call schedules a dismissal 5000 ms later through the door-number field's message
        // queue.
        findViewById<EditText>(R.id.tv_door_number).postDelayed({
            dismissCompleteAddrTipWindow()
        }, 5_000)
        mPopupAddrTip!!.showAsDropDown(findViewById<EditText>(R.id.tv_door_number))
    }

    fun dismissCompleteAddrTipWindow() {
        if (mPopupAddrTip != null) {
            mPopupAddrTip!!.dismiss()
        }
    }

    private var mDialogAddrClipboard:MDCoustomDialog? = null
    fun fillClipboradData(bean: AddressParseBean) {
        findViewById<EditText>(R.id.user_name).setText(bean.name)
        findViewById<EditText>(R.id.user_phone).setText(bean.phone)
        // Abnormal parse results go to the map screen; "addid" is -1, and "latlng" is added only
        // when both coordinates are non-empty, as "lat,lng".
        if (bean.abnormal) {
            val map = Intent(context, NewMapSearchActivity::class.java)
            map.putExtra("addid", -1)
            if (!Tools.isEmpty(bean.latitude) && !Tools.isEmpty(bean.longitude)) map.putExtra("latlng", bean.latitude + "," + bean.longitude)
            // Request code 1 is the only code onActivityResult handles.
            startActivityForResult(map, 1)
        } else {
            // Otherwise the parsed values fill the fields directly, and no street lookup or tip
            // follows, unlike the map path.
            mCityId = bean.cityId
            mCityName = bean.cityName
            door_addr = bean.address
            mLat = bean.latitude
            mLng = bean.longitude
            mSelAddr = AddrData()
            mSelAddr!!.latitude = mLat
            mSelAddr!!.longitude = mLng
            findViewById<TextView>(R.id.tv_address).text = mCityName + door_addr
            findViewById<EditText>(R.id.tv_door_number).setText(bean.roomNum)
        }
    }

    private fun parseAddress(addr: String, show: Boolean) {
        // Only non-empty text is posted to the view model.
        if (addr.isNotEmpty()) {
            mViewModel?.parseInfo?.value = addr
        }
    }

    private fun getStreetFromAddr(city: String?, selAddr: AddrData?) {
        // Returns when no coordinates were chosen; null latitude or longitude is sent as an empty
        // string.
        selAddr?:return
        mViewModel?.requestStreeInfo(selAddr.latitude ?: "",selAddr.longitude?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled map screen, leaves the form unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mSelAddr = AddrData()
            val bundle = data
            // The map screen's "id" extra becomes the address text shown in tv_address.
            door_addr = bundle?.getStringExtra("id")
            try {
                // If "cityId" is missing, the !! throws, the empty catch swallows the exception,
                // and mCityId keeps its previous value.
                mCityId = bundle?.getStringExtra("cityId")?.let { JiujiTools.parseToInt(it) }!!
            } catch (e: Exception) {
            }
            val m = bundle?.getDoubleExtra("lat", 0.0)
            val n = bundle?.getDoubleExtra("lng", 0.0)
            // A value of 0.0 is treated as "no coordinate"; for example, lat 30.5 becomes "30.5"
            // and 0.0 becomes "".
            mLat = if (m == 0.0) "" else "" + m
            mLng = if (n == 0.0) "" else "" + n
            mSelAddr!!.latitude = mLat
            mSelAddr!!.longitude = mLng
            name = bundle?.getStringExtra("name")
            // The old door number is cleared because it belonged to the previous location.
            findViewById<EditText>(R.id.tv_door_number).setText("")
            findViewById<TextView>(R.id.tv_address).text = door_addr
            // The street lookup uses only the coordinates in mSelAddr; then the tip asks the user
            // to complete the door number.
            getStreetFromAddr(name, mSelAddr)
            showCompleteAddrTipWindow()
        }
    }
}
