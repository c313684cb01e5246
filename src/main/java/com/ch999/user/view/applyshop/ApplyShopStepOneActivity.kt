/*
 * Runs a two-step shop application form. The first step takes personal and shop details, the
 * second takes ID-card photos, and a commit passes everything to the view model's registerShop.
 * Bottom-sheet dialogs fill the business-type and sex fields, and a routed city search fills the
 * city and address through onActivityResult. Each tapped image slot is compressed, uploaded and
 * then stored by handlePicUpload, which finds the slot through the shared picSource field. check
 * gates both the step switch and the final commit, and only check(true) builds commitData.
 */
package com.ch999.user.view.applyshop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.ch999.View.MDProgressDialog
import com.ch999.baselib.data.CommonDialogBean
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.utils.PicUtil
import com.ch999.baselib.view.BaseAACActivity
import com.ch999.baselib.widget.CommonListBottomDialog
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.upload.library.FileUploadResult
import com.ch999.user.R
import com.ch999.user.data.RegisterAgreementData
import com.ch999.user.data.requestentity.RegisterShopData
import com.ch999.user.databinding.ActivityApplyShopStepOneBinding
import com.ch999.util.PickImageUtil
import com.luck.picture.lib.entity.LocalMedia
import com.ch999.baselib.utils.uri
import com.gardevex.mylib.Routers.MDRouters
import com.gardevex.mylib.Tools.Tools
import imagecompressutil.example.com.lubancompresslib.CompressUtil
import imagecompressutil.example.com.lubancompresslib.ProcessListener
import java.math.BigDecimal

class ApplyShopStepOneActivity : BaseAACActivity<ApplyShopStepOneViewModel>() {

    /**
     * Assigned in onCreate before anything reads it; every view getter below goes through it, so
     * none of them may be read earlier.
     */
    lateinit var binding: ActivityApplyShopStepOneBinding
    private val rlChooseCity get() = binding.rlChooseCity
    private val rlChooseBusiness get() = binding.rlChooseBusiness
    private val rlChooseSex get() = binding.rlChooseSex
    private val btnNext get() = binding.btnNext
    private val btnPre get() = binding.btnPre
    private val llStepOne get() = binding.llStepOne
    private val llStepTwo get() = binding.llStepTwo
    private val llHasShop get() = binding.llHasShop
    private val ivShopPicOne get() = binding.ivShopPicOne
    private val ivShopPicTwo get() = binding.ivShopPicTwo
    private val ivCertPic1 get() = binding.ivCertPic1
    private val ivCertPic2 get() = binding.ivCertPic2
    private val btnRegisterCommit get() = binding.btnRegisterCommit
    private val etBusiness get() = binding.etBusiness
    private val etSex get() = binding.etSex
    private val etName get() = binding.etName
    private val etIdCard get() = binding.etIdCard
    private val etPhone get() = binding.etPhone
    private val etCityName get() = binding.etCityName
    private val etShopAddress get() = binding.etShopAddress
    private val etShopNum get() = binding.etShopNum
    private val etShopName get() = binding.etShopName
    private val tvChangePic1 get() = binding.tvChangePic1
    private val tvChangePic2 get() = binding.tvChangePic2
    private val tvChangePic3 get() = binding.tvChangePic3
    private val tvChangePic4 get() = binding.tvChangePic4
    private val layoutStep get() = binding.layoutStep.root
    /**
     * Set only from a successful result in handleAgreement.
     */
    private var agreementData: RegisterAgreementData? = null
    /**
     * Built fresh by check(true) just before registerShop, so it holds the values of the latest
     * commit attempt that passed validation.
     */
    private var commitData: RegisterShopData? = null
    // 0: shop photo, 1: business license, 2: ID card front, 3: ID card back
    private var picSource: Int = 0

    private var mBusinessDialog: CommonListBottomDialog? = null
    /**
     * Choosing the entry with value "0" shows llHasShop; any other value hides it.
     */
    private var mBusinessList = arrayListOf(CommonDialogBean("有实体店", "0", false),CommonDialogBean("无实体店", "1", false))
    private var mBusinessType:String? = null
    private var mSexDialog: CommonListBottomDialog? = null
    private var mSexList = arrayListOf(CommonDialogBean("男", "0", true),CommonDialogBean("女", "1", false))
    private var mSexType:String? = null

    private var mProgressDialog: MDProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view and binding must exist before initView and initListener, since both
        // read views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_shop_step_one)
        mViewModel?.initViewModel(this)
        binding.viewModel = mViewModel
        initView()
        initListener()
    }

    private fun initListener() {
        rlChooseCity.setOnClickListener {
            val bundle = Bundle().apply {
                putString("title", "请选择门店位置")
            }
            // The chosen city comes back through onActivityResult under the CHOOSE_CITY request
            // code.
            MDRouters.Builder().build("app/native/citySearch").bind(bundle)
                .requestCode(CHOOSE_CITY).create(this)
                .go()
        }

        rlChooseBusiness.setOnClickListener {
            mBusinessDialog?.showRadioPopupwindow()
        }

        rlChooseSex.setOnClickListener {
            mSexDialog?.showRadioPopupwindow()
        }

        // check(false) skips the ID-photo checks and does not build commitData. Moving to step two
        // needs the step-one fields plus the shop and license image ids. The step indicator then
        // switches to its selected icon, theme-colored text and blue line.
        btnNext?.setOnClickListener {
            if (check(false)) {
                llStepTwo.visibility = View.VISIBLE
                llStepOne.visibility = View.GONE
                layoutStep.findViewById<ImageView>(R.id.ivStepTwo).setImageResource(R.mipmap.ic_apply_shop_cert)
                layoutStep.findViewById<TextView>(R.id.tvCertInfo).setTextColor(resources.getColor(R.color.color_theme))
                layoutStep.findViewById<ImageView>(R.id.ivStepOneLine).setImageResource(R.mipmap.ic_blue_line)
            }
        }

        // Reverses the step switch by restoring the unselected icon, gray text and gray line;
        // entered text and uploaded ids are kept.
        btnPre?.setOnClickListener {
            llStepTwo.visibility = View.GONE
            llStepOne.visibility = View.VISIBLE
            layoutStep.findViewById<ImageView>(R.id.ivStepTwo).setImageResource(R.mipmap.ic_apply_shop_cert_unselected)
            layoutStep.findViewById<TextView>(R.id.tvCertInfo).setTextColor(resources.getColor(R.color.gray_99))
            layoutStep.findViewById<ImageView>(R.id.ivStepOneLine).setImageResource(R.mipmap.ic_grey_line)
        }

        ivShopPicOne.setOnClickListener {
            // Set before the picker opens so that handlePicUpload routes the result to the
            // shop-photo slot; only the first picked item is uploaded.
            picSource = 0
            PicUtil(this, object : PicUtil.PhotoListener {
                override fun localEventMedia(list: List<LocalMedia>) {
                    val uri = list[0].uri
                    uploadPic(uri)
                }
            })
        }

        ivShopPicTwo.setOnClickListener {
            picSource = 1
            PicUtil(this, object : PicUtil.PhotoListener {
                override fun localEventMedia(list: List<LocalMedia>) {
                    val uri = list[0].uri
                    uploadPic(uri)
                }
            })
        }

        ivCertPic1.setOnClickListener {
            picSource = 2
            PicUtil(this, object : PicUtil.PhotoListener {
                override fun localEventMedia(list: List<LocalMedia>) {
                    val uri = list[0].uri
                    uploadPic(uri)
                }
            })
        }

        ivCertPic2.setOnClickListener {
            picSource = 3
            PicUtil(this, object : PicUtil.PhotoListener {
                override fun localEventMedia(list: List<LocalMedia>) {
                    val uri = list[0].uri
                    uploadPic(uri)
                }
            })
        }

        btnRegisterCommit.setOnClickListener {
            if (check(true)) {
                // check(true) has just assigned commitData when it returns true, so the non-null
                // assertion holds here.
                mViewModel?.registerShop(commitData!!)
            }
        }
    }

    private fun initView() {
        mProgressDialog = MDProgressDialog(this)
        // key stays "" unless the launching intent carries a non-empty "phone" extra; it is later
        // sent as the commit's key.
        if (!intent.getStringExtra("phone").isNullOrEmpty()) {
            key = intent.getStringExtra("phone") ?: ""
        }
        mBusinessDialog = CommonListBottomDialog(this, "有无实体店", mBusinessList)
        mBusinessDialog?.setPopupListener(object :CommonListBottomDialog.OnPartPopupListener{
            override fun click(
                dialog: MDCoustomDialog?,
                data: CommonDialogBean?,
                position: Int
            ) {
                etBusiness.text = data?.name
                mBusinessType = data?.value
                if (dialog != null) {
                    dialog.dismiss()
                }
                // Elvis binds tighter than ==, so this compares the item's value, or null, with
                // "0"; a null item hides the section.
                if (data?.value ?: null == "0") {
                    llHasShop.visibility = View.VISIBLE
                }else {
                    llHasShop.visibility = View.GONE
                }
            }

        })

        mSexDialog = CommonListBottomDialog(this, "选择性别", mSexList)
        mSexDialog?.setOnDismissListener(object :CommonListBottomDialog.OnDismissListener{
            // The chosen sex reaches the form only here, on dismiss; the click listener below only
            // closes the dialog.
            override fun onDismiss(data: CommonDialogBean) {
                etSex.text = data.name
                mSexType = data.value
            }

        })
        mSexDialog?.setPopupListener(object :CommonListBottomDialog.OnPartPopupListener{
            override fun click(
                dialog: MDCoustomDialog?,
                data: CommonDialogBean?,
                position: Int
            ) {
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

        })
    }

    /**
     * Checks fields in form order, shows a toast for the first failure and returns false at once.
     * save adds the ID-photo checks and, when every check passes, copies the values into a new
     * commitData.
     */
    private fun check(save: Boolean): Boolean {
        val name = etName.text.toString()
        if (Tools.isEmpty(name)) {
            CustomMsgDialog.showCustomToastDilaog(this, "姓名不能为空")
            return false
        }

        val sex = etSex.text.toString()
        if (Tools.isEmpty(sex)) {
            CustomMsgDialog.showCustomToastDilaog(this, "性别不能为空")
            return false
        }

        val idCard = etIdCard.text.toString()
        // Only the length of 18 is checked; no digit or checksum rule is applied.
        if (Tools.isEmpty(idCard) || idCard.length != 18) {
            CustomMsgDialog.showCustomToastDilaog(this, "请输入正确身份证号码")
            return false
        }

        val phone = etPhone.text.toString()
        if (Tools.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
            CustomMsgDialog.showCustomToastDilaog(this, "请输入正确电话号码")
            return false
        }

        val cityName = etCityName.text.toString()
        if (Tools.isEmpty(cityName)) {
            CustomMsgDialog.showCustomToastDilaog(this, "城市不能为空")
            return false
        }

        val address = etShopAddress.text.toString()
        if (Tools.isEmpty(address)) {
            CustomMsgDialog.showCustomToastDilaog(this, "门店位置不能为空")
            return false
        }

        // Three checks run in order: empty, a numeric value below 1, then a regex allowing only
        // digits with no leading zero. For "0" the second check fails. For "01" or "1.5" the value
        // is at least 1, but the regex rejects them.
        val shopNum = etShopNum.text.toString()
        if (shopNum.isNullOrEmpty()) {
            CustomMsgDialog.showCustomToastDilaog(this, "门店数量不能为空")
            return false
        }
        if (!shopNum.isNullOrEmpty() && BigDecimal(shopNum) < BigDecimal(1)) {
            CustomMsgDialog.showCustomToastDilaog(this, "门店数量不能小于1")
            return false
        }

        if (!RegexUtils.isMatch("^[1-9]\\d*$", shopNum)) {
            CustomMsgDialog.showCustomToastDilaog(this, "门店数量格式不正确")
            return false
        }

        val shopName = etShopName.text.toString()
        if (Tools.isEmpty(shopName)) {
            CustomMsgDialog.showCustomToastDilaog(this, "门店名称不能为空")
            return false
        }

        // The image ids start as "" and are set by handlePicUpload. This check and the next three
        // pass only after a successful upload for that slot.
        if (shopImgId.isNullOrEmpty()) {
            CustomMsgDialog.showCustomToastDilaog(this, "请上传店铺照片")
            return false
        }

        if (licenseImgId.isNullOrEmpty()) {
            CustomMsgDialog.showCustomToastDilaog(this, "请上传营业执照照片")
            return false
        }

        if (frontImgId.isNullOrEmpty() && save) {
            CustomMsgDialog.showCustomToastDilaog(this, "请上传身份证正面照片")
            return false
        }

        if (backImgId.isNullOrEmpty() && save) {
            CustomMsgDialog.showCustomToastDilaog(this, "请上传身份证背面照片")
            return false
        }

        if (save) {
            commitData = RegisterShopData()
            commitData?.realName = name
            // Maps the displayed label back to a code: the label equal to the first sex option's
            // name gives "0", and any other label gives "1".
            commitData?.gender = if (sex == "男") "0" else "1"
            commitData?.IdNumber = idCard
            commitData?.phone = phone
            commitData?.areaName = cityName
            // cityId comes from the city search result and is not validated in check, so it can be
            // "" when that result lacked it.
            commitData?.areaId = cityId
            commitData?.shopLocation = address
            commitData?.shopName = shopName
            commitData?.shopCount = shopNum
            commitData?.shopImgId = shopImgId
            commitData?.licenseImgId = licenseImgId
            commitData?.frontImgId = frontImgId
            commitData?.backImgId = backImgId
            commitData?.key = key
            // agree is always sent as "1".
            commitData?.agree = "1"
        }

        return true
    }

    fun handleAgreement(result: BaseObserverData<RegisterAgreementData?>) {
        if (result.isSucc) {
            agreementData = result.data
        } else {
            CustomMsgDialog.showCustomToastDilaog(this, result.msg)
        }
    }

    /**
     * On success the user must confirm the message dialog. That click opens the third step with
     * status "1" and finishes this screen, so going back does not return to the form.
     */
    fun handleRegister(result: BaseObserverData<String?>) {
        if (result.isSucc) {
            CustomMsgDialog.showMsgDialogClickOne(this@ApplyShopStepOneActivity, result.msg, "确定", false
            ) { dialog, _ ->
                dialog?.dismiss()
                val bundle = Bundle().apply {
                    putString("status", "1")
                    putString("description", "")
                }
                MDRouters.Builder().build("app/native/applyShopThree")
                    .bind(bundle).create(this).go()
                finish()
            }
        } else {
            CustomMsgDialog.showCustomToastDilaog(this, result.msg)
        }
    }

    /**
     * Closes the progress dialog opened by uploadPic. It then uses picSource to choose which id,
     * view-model value, "change" label and preview to update. On failure nothing is stored, so the
     * slot keeps its earlier id. picSource must still hold the tapped slot's value when the result
     * arrives.
     */
    fun handlePicUpload(data: BaseObserverData<FileUploadResult?>) {
        mProgressDialog?.dismiss()
        if (data.isSucc) {
            when(picSource) {
                0 -> {
                    shopImgId = data.data?.fid
                    mViewModel?.shopImgId?.value = shopImgId
                    tvChangePic1.visibility = View.VISIBLE
                    Glide.with(this).load(data.data?.fileUrl).into(ivShopPicOne)
                }

                1 -> {
                    licenseImgId = data.data?.fid
                    mViewModel?.licenseImgId?.value = licenseImgId
                    tvChangePic2.visibility = View.VISIBLE
                    Glide.with(this).load(data.data?.fileUrl).into(ivShopPicTwo)
                }

                2 -> {
                    frontImgId = data.data?.fid
                    mViewModel?.frontImgId?.value = data.data?.fid
                    tvChangePic3.visibility = View.VISIBLE
                    Glide.with(this).load(data.data?.fileUrl).into(ivCertPic1)
                }

                3 -> {
                    backImgId = data.data?.fid
                    mViewModel?.backImgId?.value = data.data?.fid
                    tvChangePic4.visibility = View.VISIBLE
                    Glide.with(this).load(data.data?.fileUrl).into(ivCertPic2)
                }
            }
        } else {
            CustomMsgDialog.showToastDilaog(this, data.msg)
        }
    }

    fun uploadPic(uri: Uri) {
        // The progress dialog opened here is closed only in handlePicUpload.
        mProgressDialog?.show()
        CompressUtil(context!!).withUri(uri)
            .needCompress(true)
            .setProcessListener(object : ProcessListener {
                override fun success(list: List<Uri>) {

                }

                // The compressed file is uploaded. Since the error branch uploads the original uri
                // instead, each call starts one upload whichever way compression ends.
                override fun success(file: Uri) {
                    mViewModel?.uploadFile(file)
                    Log.d("TAG", "success: ")
                }

                override fun error(error: String) {
                    // compression failed, upload the original image instead
                    mViewModel?.uploadFile(uri)
                    Log.d("TAG", "error: ")
                }
            }).excute()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return
        }
        // The uri is taken through PickImageUtil and then follows the same upload path as gallery
        // picks, landing in whichever slot picSource currently names.
        if (requestCode == TAKE_PHOTO) {
            val resultUri = PickImageUtil.handleResult(requestCode, resultCode, data)
            uploadPic(resultUri)
        } else if (requestCode == CHOOSE_CITY) {
            val cityName = data?.getStringExtra("name")
            val address = data?.getStringExtra("id")
            // The "id" extra becomes the shop address text. A missing cityId only shows a toast;
            // the city name and address are still filled in.
            cityId = data?.getStringExtra("cityId") ?: ""
            if (cityId.isNullOrEmpty()) {
                CustomMsgDialog.showToastDilaog(this, "获取城市id失败")
            }
            etCityName.text = cityName
            etShopAddress.setText(address)
            if (!address.isNullOrEmpty()) {
                // Puts the cursor at the end of the filled address.
                etShopAddress.setSelection(address.length)
            }
        }
    }

    override fun getViewModelClass(): Class<ApplyShopStepOneViewModel> {
        return ApplyShopStepOneViewModel::class.java
    }

    /**
     * Request codes matched in onActivityResult.
     */
    private val TAKE_PHOTO = 100
    private val CHOOSE_CITY = 101
    private var cityId = ""
    private var key = ""
    /**
     * "" means not yet uploaded. handlePicUpload may also store null when the result has no fid,
     * and check treats null the same way.
     */
    private var shopImgId: String? = ""
    private var licenseImgId: String? = ""
    private var frontImgId: String? = ""
    private var backImgId: String? = ""
}
