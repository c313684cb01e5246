/*
 * Backs an add or edit address screen. It holds the form fields as LiveData, recomputes whether
 * saving is allowed when name, phone or detailed address change, and sends the detail, parse,
 * street and save requests through AddressEditHttpSource with itself as the callback.
 * observeLiveData must run once the activity is attached, because it registers observers on the
 * activity and reads its "addressId" extra. When mAddressBean gets a non-null value,
 * updateBaseInfo fills the form. City id, coordinates and address id live on the activity rather
 * than here, and are read back at save time.
 */
package com.ch999.user.view.addrmanage.edit

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.ch999.baselib.request.BaseHttpCallBack
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.user.R
import com.ch999.user.data.requestentity.AddressSaveData
import com.ch999.user.data.source.remote.address.AddressEditHttpSource
import com.ch999.user.entity.AddressBean
import com.ch999.user.entity.AddressParseBean
import com.ch999.user.view.citymap.NewMapSearchActivity
import com.gardevex.mylib.Tools.Tools

class AddressEditViewModel : BaseViewModel<AddressEditActivity>(), BaseHttpCallBack {

    /**
     * The setter copies the value onto the activity before storing it. updateBaseInfo writes the
     * activity's mCityId directly and bypasses this.
     */
    var mCityId: Int = 0
        set(value) {
            mViewInstance?.mCityId = value
            field = value
        }

    /**
     * Both beans start as null, so their observers do nothing until a real value is posted.
     */
    var mAddressParseBean = MutableLiveData<AddressParseBean>(null)
    var mAddressBean = MutableLiveData<AddressBean>(null)

    var name = MutableLiveData<String>("")
    var phone = MutableLiveData<String>("")
    var detailsAddress = MutableLiveData<String>("")
    var doorNumber = MutableLiveData<String>("")
    var parseInfo = MutableLiveData<String>("")
    /**
     * onSaveAddress reads this with !! and sends 1 or 0, so it must never hold null.
     */
    var _isDefaultAddress = MutableLiveData<Boolean>(false)
    val isDefaultAddress: LiveData<Boolean>
        get() = _isDefaultAddress

    /**
     * Holds a View visibility constant. GONE means the pasted-address input is collapsed, which
     * also decides where parse results go.
     */
    private var _isShowParseInput = MutableLiveData<Int>(View.GONE)
    val isShowParseInput: LiveData<Int>
        get() = _isShowParseInput

    /**
     * Arrow angle in degrees: 90 when collapsed and 270 when expanded. onShowInputClipboard keeps
     * it in step with _isShowParseInput.
     */
    var expandRotation = MutableLiveData<Int>(90)

    var isEnableSave = MutableLiveData<Boolean>(false)

    private var isEidt: Boolean = false

    private var mAddressId = ""

    private var mHttpSource = AddressEditHttpSource()

    override fun observeLiveData() {

        // Each of these three observers combines its new value with the current values of the
        // other two, and all three must be non-empty. For example, name "Li", phone "" and address
        // "x" gives false.
        name.observe(mViewInstance!!, object : Observer<String> {
            override fun onChanged(value: String) {
                isEnableSave.value = value.isNotEmpty() &&
                        detailsAddress.value!!.isNotEmpty() && phone.value!!.isNotEmpty()
            }
        })

        phone.observe(mViewInstance!!, object : Observer<String> {
            override fun onChanged(value: String) {
                isEnableSave.value = value.isNotEmpty() &&
                        name.value!!.isNotEmpty() && detailsAddress.value!!.isNotEmpty()
            }
        })

        detailsAddress.observe(mViewInstance!!, object : Observer<String> {
            override fun onChanged(value: String) {
                isEnableSave.value = value.isNotEmpty() &&
                        name.value!!.isNotEmpty() && phone.value!!.isNotEmpty()
            }
        })

        mAddressBean.observe(mViewInstance!!, object : Observer<AddressBean?> {
            override fun onChanged(value: AddressBean?) {
                if (value != null) {
                    updateBaseInfo()
                }
            }
        })

        // A missing extra becomes "", which is treated as adding a new address, so no detail
        // request is sent.
        mAddressId = mViewInstance?.intent?.getStringExtra("addressId") ?: ""
        if (mAddressId.isNotEmpty()) {
            mHttpSource.reuqestAddressDetail(
                mViewInstance!!,
                AddressRequestData(id = mAddressId),
                this
            )
        }

        parseInfo.observe(mViewInstance!!, object : Observer<String> {
            override fun onChanged(value: String) {
                // Text is parsed automatically only while the input is collapsed. While it is
                // expanded, edits send nothing and onParseClipAddress must be called.
                if (value.length > 0 && isShowParseInput.value == View.GONE) {
                    mHttpSource.requestParseClipAddress(
                        mViewInstance!!,
                        AddressRequestData(value),
                        this@AddressEditViewModel
                    )
                }
            }
        })

        mAddressParseBean.observe(mViewInstance!!, object : Observer<AddressParseBean?> {
            override fun onChanged(value: AddressParseBean?) {
                parseClipDataHandle(value)
            }
        })
    }

    /**
     *  处理地址解析信息
     */
    private fun parseClipDataHandle(parseBean: AddressParseBean?) {

        if (parseBean == null) {
            return
        }
        // With the input expanded, parse results go straight into the form. Otherwise the activity
        // decides whether to offer them in a dialog.
        if (isShowParseInput.value == View.VISIBLE) {
            mViewInstance?.fillClipboradData(parseBean)
        } else {
            mViewInstance?.showClipboardDialogIfNeed(parseBean)
        }
    }

    fun requestStreeInfo(lat: String, lng: String) {
        var data = AddressRequestData(latitude = lat, longitude = lng)
        mHttpSource.requestStreetAddress(mViewInstance!!, data, this)
    }

    private fun selectAddress(lat: String?, lng: String?, addrrId: Int) {
        mViewInstance?.dismissCompleteAddrTipWindow()
        val toMapIntent = Intent(mViewInstance, NewMapSearchActivity::class.java)
        if (!Tools.isEmpty(lat) && !Tools.isEmpty(lng)) {
            // Longitude comes first: lat "22.5" and lng "113.9" give "113.9,22.5".
            toMapIntent.putExtra("latlng", "$lng,$lat")
        }
        // An address id of 0 is sent as -1. The map screen is started with request code 1, so its
        // result comes back to the activity under that code.
        toMapIntent.putExtra("addid", if (addrrId == 0) -1 else addrrId)
        mViewInstance?.startActivityForResult(toMapIntent, 1)
    }

    /**
     *  选择收货地址
     */
    fun onSelectAddress(view: View) {
        selectAddress(mViewInstance?.mLat, mViewInstance?.mLng, mViewInstance?.mAddrrId ?: 0)
    }

    fun onParseClipAddress(view: View) {
        mHttpSource.requestParseClipAddress(
            mViewInstance!!,
            AddressRequestData(parseInfo.value),
            this
        )
    }

    /**
     *  点击保存按钮，保存收货地址
     */
    fun onSaveAddress(view: View) {
        if (saveAddressCheck()) {
            val data = AddressSaveData()
            // mAddrrId is read with !!, so this throws if no activity is attached.
            data.id = mViewInstance?.mAddrrId!!
            data.name = name.value
            data.phone = phone.value
            data.address = detailsAddress.value
            data.cityId = mViewInstance?.mCityId ?: 0
            data.latitude = mViewInstance?.mLat
            data.longitude = mViewInstance?.mLng
            data.isDefault = if (isDefaultAddress.value!!) 1 else 0
            data.roomNum = doorNumber.value
            mHttpSource.requestSaveAddressInfo(mViewInstance!!, data, this)
        }
    }

    /**
     * 点击清除输入框文字
     */
    fun onClearContent(view: View) {
        when (view.id) {
            R.id.iv_cancle_name -> {
                name.value = ""
            }
            R.id.iv_cancle_phone -> {
                phone.value = ""
            }
            R.id.iv_cancle_addr -> {
                // The address clear button empties doorNumber, not detailsAddress.
                doorNumber.value = ""
            }
            R.id.btn_clipboard_clear -> {
                parseInfo.value = ""
            }
        }
    }

    /**
     * 展开或收起剪贴板地址输入框
     */
    fun onShowInputClipboard(view: View) {
        if (isShowParseInput.value == View.GONE) {
            _isShowParseInput.value = View.VISIBLE
            expandRotation.value = 270
        } else {
            // The keyboard is hidden only when the clipboard field has focus, before the input is
            // collapsed.
            if (mViewInstance?.mDataBinding?.etAddrClipboard!!.hasFocus()) {
                KeyboardUtils.hideSoftInput(mViewInstance!!)
            }
            _isShowParseInput.value = View.GONE
            expandRotation.value = 90
        }
    }

    /**
     * 编辑地址时，更新收货地址基础信息
     */
    private fun updateBaseInfo() {
        isEidt = true
        name.value = mAddressBean.value?.name
        phone.value = mAddressBean.value?.phone
        // An absent bean or city id becomes 0 on the activity.
        mViewInstance?.mCityId = mAddressBean.value?.cityId ?: 0
        val cityName = mAddressBean.value?.cityName ?: ""
        val streetName = mAddressBean.value?.streetName ?: ""
        val address = mAddressBean.value?.address ?: ""
        mViewInstance?.mAddrrId = mAddressBean.value?.id ?: 0
        // The address shown is city, street and address joined with no separator; a missing part
        // is left out.
        detailsAddress.value = cityName + streetName + address
        doorNumber.value = mAddressBean.value?.roomNum
        mViewInstance?.mDataBinding?.deliveryAdressEditDefaultSwitch
            ?.setCheckedImmediately(mAddressBean.value!!.isIsDefault)
        // Save is enabled directly, even if a loaded field is empty.
        isEnableSave.value = true
    }

    /**
     * 添加或编辑收货地址校验
     */
    private fun saveAddressCheck(): Boolean {
        // Name and phone are trimmed before any check, so a name of only spaces counts as empty.
        val mName = name.value?.trim()?.toString() ?: ""
        val mPhone = phone.value?.trim()?.toString() ?: ""

        // The checks run in this order and only the first failing one is reported, through
        // onRequestHttpError. The name limit uses the trimmed length, so 16 characters fail.
        if (mName == "") {
            onRequestHttpError("请输入收货人姓名")
            return false
        } else if (mName.length > 15) {
            onRequestHttpError("收货人姓名应在1~15字以内！")
            return false
        } else if (mPhone == "") {
            onRequestHttpError("请输入收货人手机号码! ")
            return false
        } else if (detailsAddress.value.isNullOrEmpty()) {
            onRequestHttpError("请选择收货地址")
            return false
        } else if (!RegexUtils.isMobileSimple(mPhone)) {
            // A phone that fails the simple mobile pattern still passes if it contains "+", for
            // example "+85212345678".
            if (!mPhone.contains("+")) {
                onRequestHttpError("手机号码格式不正确！")
                return false
            }
        }
        return true
    }

    /**
     * 编辑或保存收货地址成功
     */
    fun onSaveEditSurccess() {
        // A successful save only closes the activity; no result is set here.
        mViewInstance?.finish()
    }
}
