/*
 * Backs the first step of a shop application form, where each field lives in its own LiveData that
 * the activity binds to. observeLiveData links these fields to the two buttons. Any change to the
 * ten shop and identity fields reruns verify() to enable btnNext, and a change to either ID-card
 * photo reruns verifyIdcard() to enable btnRegisterCommit. The agreement fetch, shop registration
 * and photo upload each post a success or failure wrapper to a private or public LiveData, which
 * forwards it to a handler on the activity. initViewModel must run before any network method,
 * because those methods read mContext with !!.
 */
package com.ch999.user.view.applyshop

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.upload.library.FileUploadResult
import com.ch999.upload.library.JiujiUpload
import com.ch999.user.data.PicTokenData
import com.ch999.user.data.RegisterAgreementData
import com.ch999.user.data.requestentity.RegisterShopData
import com.ch999.user.data.source.remote.register.RegisterHttpDataSource

import okhttp3.Call

class ApplyShopStepOneViewModel : BaseViewModel<ApplyShopStepOneActivity>() {
  var data: MutableLiveData<RegisterShopData> = MutableLiveData()

  var result = MutableLiveData<BaseObserverData<String?>>()

  private var agreement = MutableLiveData<BaseObserverData<RegisterAgreementData?>>()

  private var file = MutableLiveData<BaseObserverData<FileUploadResult?>>()

  var name = MutableLiveData("")
  var sex = MutableLiveData("")
  var idcard = MutableLiveData("")
  var phone = MutableLiveData("")

  var city = MutableLiveData("")
  var address = MutableLiveData("")
  var shopNum = MutableLiveData("")
  var shopName = MutableLiveData("")
  var shopImgId = MutableLiveData("")
  var licenseImgId = MutableLiveData("")

  var frontImgId = MutableLiveData("")
  var backImgId = MutableLiveData("")

  var btnEnable: MutableLiveData<Boolean> = MutableLiveData(false)
  var btnCommitEnable: MutableLiveData<Boolean> = MutableLiveData(false)

  fun initViewModel(context: Context) {
    mContext = context
  }

  /**
   * If no view is attached, no observers are registered at all; otherwise every observer is tied
   * to the view's lifecycle.
   */
  override fun observeLiveData() {
    val view = mViewInstance ?: return

    agreement.observe(view as LifecycleOwner) {
      view.handleAgreement(it)
    }

    result.observe(view as LifecycleOwner) {
      view.handleRegister(it)
    }

    file.observe(view as LifecycleOwner) {
      view.handlePicUpload(it)
    }

    // 检验各项，启用确认按钮
    name.observe(view as LifecycleOwner) {
      // LiveData sends its current value when an observer is first added, so btnEnable is also
      // worked out once at start-up; with every field set to "" it starts as false.
      btnEnable.value = verify()
    }
    sex.observe(view as LifecycleOwner) {
      btnEnable.value = verify()
    }
    idcard.observe(view as LifecycleOwner) {
      btnEnable.value = verify()
    }
    phone.observe(view as LifecycleOwner) {
      btnEnable.value = verify()
    }
    city.observe(view as LifecycleOwner) {
      btnEnable.value = verify()
    }
    address.observe(view as LifecycleOwner) {
      btnEnable.value = verify()
    }
    shopNum.observe(view as LifecycleOwner) {
      btnEnable.value = verify()
    }
    shopName.observe(view as LifecycleOwner) {
      btnEnable.value = verify()
    }
    shopImgId.observe(view as LifecycleOwner) {
      btnEnable.value = verify()
    }
    licenseImgId.observe(view as LifecycleOwner) {
      btnEnable.value = verify()
    }

    // Only the two ID-card photos control the commit button; the other ten fields affect btnNext
    // alone.
    frontImgId.observe(view as LifecycleOwner) {
      btnCommitEnable.value = verifyIdcard()
    }
    backImgId.observe(view as LifecycleOwner) {
      btnCommitEnable.value = verifyIdcard()
    }


    // button
    btnEnable.observe(view as LifecycleOwner) {
      // The view is read again when the value arrives, so the safe calls skip the update if the
      // view has gone.
      mViewInstance?.binding?.btnNext?.isEnabled = it
    }
    btnCommitEnable.observe(view as LifecycleOwner) {
      mViewInstance?.binding?.btnRegisterCommit?.isEnabled = it
    }
  }

  /**
   * Only checks that each value is non-null and non-empty, not its format. For example, with every
   * field filled but licenseImgId = "", the result is false.
   */
  fun verify(): Boolean {
    if (name.value.isNullOrEmpty()) return false
    if (sex.value.isNullOrEmpty()) return false
    if (idcard.value.isNullOrEmpty()) return false
    if (phone.value.isNullOrEmpty()) return false
    if (city.value.isNullOrEmpty()) return false
    if (address.value.isNullOrEmpty()) return false
    if (shopNum.value.isNullOrEmpty()) return false
    if (shopName.value.isNullOrEmpty()) return false
    if (shopImgId.value.isNullOrEmpty()) return false
    if (licenseImgId.value.isNullOrEmpty()) return false
    return true
  }

  fun verifyIdcard(): Boolean {
    if (frontImgId.value.isNullOrEmpty()) return false
    if (backImgId.value.isNullOrEmpty()) return false
    return true
  }

  /**
   * Each call creates a new data source, and the result goes to agreement, which handleAgreement
   * receives.
   */
  fun getRegisterAgreement() {
    val http = RegisterHttpDataSource()
    http.getRegisterAgreement(mContext!!, object : ResultCallback<RegisterAgreementData>(mContext) {
      override fun onError(call: Call, e: Exception, id: Int) {
        // An exception with no message posts nothing, so the view gets no failure event in that
        // case.
        e.message?.let {
          agreement.value = BaseObserverData.obtainFailData(it)
        }
      }

      override fun onSucc(
        response: RegisterAgreementData?,
        extra: String?,
        extraMsg: String?,
        id: Int
      ) {
        // A null success response also posts nothing.
        response?.run {
          agreement.value = BaseObserverData.obtainSuccData(response)
        }
      }
    })
  }

  /**
   * The parameter hides the data property; only the argument is sent.
   */
  fun registerShop(data: RegisterShopData) {
    val http = RegisterHttpDataSource()
    http.registerShop(mContext!!, data, object : ResultCallback<String>(mContext) {
      override fun onError(call: Call, e: Exception, id: Int) {
        e.message?.let {
          result.value = BaseObserverData.obtainFailData(it)
        }
      }

      override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
        response?.run {
          // A null extraMsg is posted as an empty message.
          result.value = BaseObserverData.obtainSuccData(response, extraMsg ?: "")
        }
      }
    })
  }

  /**
   * Uploads in two steps: first a token is fetched, then on success the URI goes to the overload
   * below. A token failure posts straight to file, using the exception's toString when it has no
   * message.
   */
  fun uploadFile(uri: Uri) {
    val http = RegisterHttpDataSource()
    http.getPicUpToken(mContext!!, object : ResultCallback<PicTokenData>(mContext) {
      override fun onError(call: Call, e: Exception, id: Int) {
        file.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
      }

      override fun onSucc(response: PicTokenData?, extra: String?, extraMsg: String?, id: Int) {
        uploadFile(uri, response!!)
      }
    })
  }

  fun uploadFile(uri: Uri, data: PicTokenData) {
    // The token endpoint comes from setTokenUrl at the bottom of this file, and both outcomes
    // reach handlePicUpload through file.
    val upload = JiujiUpload.build(mContext).setTokenUrl().create()
    upload.uploadFileUri(
      "marketing-avatar",
      uri,
      object : JiujiUpload.UploadCallback {
        override fun uploadFail(errorMsg: String) {
          file.value = BaseObserverData.obtainFailData(errorMsg)
        }

        override fun uploadSuccess(uploadResult: FileUploadResult) {
          file.value = BaseObserverData.obtainSuccData(uploadResult)
        }
      })
  }
}

/**
 * Sets a fixed token request URL on the builder and returns the same builder, so it can be chained
 * before create().
 */
fun JiujiUpload.Builder.setTokenUrl(): JiujiUpload.Builder {
    setRequestTokenUrl("https://www.store.example/web/api/fileService/getToken/v1")
    return this
}
