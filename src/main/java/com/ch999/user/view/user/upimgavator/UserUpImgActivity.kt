/*
 * Lets the user replace their avatar with a camera shot, a gallery image or their WeChat profile
 * picture. Camera and gallery images go through a 1:1 crop, and the crop result comes back through
 * onActivityResult to compressImg. compressImg rotates the picture upright by its EXIF tag, saves
 * that copy, and has UserPresenter compress and upload it. The WeChat route sends an authorization
 * request; the code arrives as a bus event, onResume passes it to the presenter, and the presenter
 * answers through showIsBangding. mDialog is shown when a route starts and dismissed when it ends
 * or on most failures, and postUplodImageSuccess stores and displays the new avatar.
 */
package com.ch999.user.view.user.upimgavator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.ch999.View.ImageGalleryActivity
import com.ch999.View.MDProgressDialog
import com.ch999.View.MDToolbar
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.view.BaseActivity
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.commonUI.UITools
import com.ch999.inventory.easy.FastActivityResult
import com.ch999.user.R
import com.ch999.util.ImageData
import com.ch999.util.PickImageUtil
import com.ch999.util.WXData
import com.cocosw.bottomsheet.BottomSheet
import com.luck.picture.lib.entity.LocalMedia
import com.ch999.baselib.utils.uri
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.gardevex.mylib.Tools.Logs
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.http.iface.DataResponse
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.gardevex.mylib.utils.AsynImageUtil
import com.squareup.otto.Subscribe
import com.tbruyelle.rxpermissions.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.theartofdev.edmodo.cropper.CropImage

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.IOException

class UserUpImgActivity : BaseActivity(), View.OnClickListener, UserConnector.imgPort, MDToolbar.OnMenuClickListener {
    private lateinit var mDialog: MDProgressDialog
    private lateinit var img: Button
    private lateinit var WXimg: Button
    private lateinit var civ_userface: CircleImageView
    private lateinit var toolbar: MDToolbar
    private lateinit var userPresenter: UserPresenter
    private lateinit var imageData: ImageData
    private var bitmap: Bitmap? = null
    private var isWX = 0
    private var mResult: WXData? = null

    /**
     * Companion values are shared by every instance, so WX_CODE and isWXLogin outlive a single
     * visit to this screen and can be written from the bus handler before onResume reads them.
     */
    companion object {
        const val SELECT_PICTURE_CODE = 0x02//修改头像获取图片
        var isWXLogin = false
        var wxApi: IWXAPI? = null
        var GET_WX_USER_ICON = "UserUpImg_With_WX"//微信登录的state
        var WX_CODE = ""//微信code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_up_img)
        mDialog = MDProgressDialog(this)
        // Registration lets onPostEvent receive the WeChat code, and onDestroy undoes it; without
        // the matching unregister, the bus would keep delivering events to a destroyed activity.
        BusProvider.getInstance().register(this)
        // A restored instance closes itself instead of binding views, so the lateinit view fields
        // are only used after a fresh start.
        if (savedInstanceState != null) {
            finish()
        } else {
            findViewById()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
    }

    @Subscribe
    fun onPostEvent(event: BusEvent) {
        val action = event.action
        // Only action 199 is handled; its content replaces WX_CODE, which onResume reads after
        // returning from WeChat.
        if (action == 199) {
            val content: String = event.content
            WX_CODE = content
        }
    }

    override fun onResume() {
        super.onResume()
        // setUp runs on every resume, so the toolbar, userPresenter and displayed avatar are
        // rebuilt each time the screen returns to the front.
        setUp()
        // isWX is 1 only after the WeChat button was tapped, and resetting it to 0 makes the check
        // run once per attempt. Both a non-empty WX_CODE and a set isWXLogin are needed; otherwise
        // the user is told the fetch failed.
        if (isWX == 1) {
            if (!Tools.isEmpty(WX_CODE)&& isWXLogin) {
                userPresenter.loadWXUserInfo(this@UserUpImgActivity, WX_CODE)
            } else {
                CustomMsgDialog.showToastWithDilaog(this@UserUpImgActivity, "获取微信头像失败")
                mDialog.dismiss()
            }
            isWX = 0
        }
        isWXLogin = false
    }

    fun findViewById() {
        img = findViewById<View>(R.id.btn_upimg) as Button
        WXimg = findViewById<View>(R.id.btn_WXimg) as Button
        civ_userface = findViewById<View>(R.id.civ_userface) as CircleImageView
        toolbar = findViewById<View>(R.id.toolbar) as MDToolbar
        img.setOnClickListener(this)
        WXimg.setOnClickListener(this)
        civ_userface.setOnClickListener(this)
    }

    /**
     * Holds the picked or captured image, then the crop result that compressImg reads.
     */
    var uri: Uri? = null//存储裁剪完成的图片
    /**
     * Placeholder shown when no user is logged in; setUp replaces it with the stored face URL, and
     * the avatar tap opens this value in the gallery.
     */
    private var faceUrl: String? = "https://img.cdn.example//images/usericon.png"

    fun setUp() {
        val title = toolbar.findViewById<TextView>(R.id.title)
        title.textSize = 18f
        title.paint.isFakeBoldText = true
        toolbar.backTitle = ""
        toolbar.setBackIcon(R.mipmap.icon_back_black)
        toolbar.mainTitle = "更换头像"
        toolbar.setMainTitleColor(resources.getColor(R.color.dark))
        toolbar.rightTitle = ""
        toolbar.setOnMenuClickListener(this)
        userPresenter = UserPresenter(this)
        // getInfo() is asserted non-null; only a non-empty userId swaps in the stored faceUrl.
        if (!Tools.isEmpty(BaseInfo.getInstance(this).getInfo()!!.userId))
            faceUrl = BaseInfo.getInstance(this).getInfo()!!.faceUrl
        AsynImageUtil.display(faceUrl, civ_userface)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_upimg -> {
                //更换头像
                BottomSheet.Builder(this)
                        .title(R.string.image_chooser)
                        .sheet(R.menu.pick_img)
                        .listener { dialog, which ->
                            if (which == R.id.camera) {
                                //拍摄
                                mDialog.show()
                                // The camera starts only if all three permissions are granted; a
                                // denial shows a service dialog instead.
                                RxPermissions(this@UserUpImgActivity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .subscribe { granted ->
                                            if (granted!!) {
                                                // Do if the permission is granted
                                                PickImageUtil.startCamera(this@UserUpImgActivity)
                                            } else {
                                                // Do if the permission is denied
                                                UITools.showServiceDialog(this@UserUpImgActivity, 16789508)
                                            }
                                        }
                            } else if (which == R.id.photo) {
                                mDialog.show()
                                // Only the first selected item is used. Its uri goes to a square
                                // crop whose result returns through onActivityResult. The
                                // imageData set here is replaced in compressImg by the upright
                                // copy.
                                JiujiTools.openSelectPic(this@UserUpImgActivity, null, 1, object :
                                        OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(
                                            result: MutableList<LocalMedia>) {
                                        if (result.size > 0) {
                                            uri = result.get(0).uri
                                            CropImage.activity(uri)
                                                    .setAspectRatio(1, 1)
                                                    .start(this@UserUpImgActivity)
                                            imageData = ImageData(uri)

                                        }
                                    }

                                    override fun onCancel() {
                                        Logs.Debug("PictureSelector Cancel")
                                    }
                                })
                            }
                        }
                        .show()
            }
            // isWX and isWXLogin are set here so the following onResume knows a WeChat
            // authorization was attempted.
            R.id.btn_WXimg -> {
                mDialog.show()
                isWX = 1
                wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
                wxApi?.registerApp("YOUR_WX_APP_ID")
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // WeChat echoes the state value back in its authorization response, tagging the
                // reply as coming from this screen.
                req.state = GET_WX_USER_ICON
                wxApi?.sendReq(req)
                isWXLogin = true
                // The check runs after sendReq. If the supported API level is below the threshold
                // or WeChat is not installed, the dialog is dismissed and the user is prompted to
                // install it, while isWX and isWXLogin stay set.
                if (wxApi?.getWXAppSupportAPI()!! >= 570425345 && wxApi?.isWXAppInstalled()!!) {
                } else {
                    mDialog.dismiss()
                    CustomMsgDialog.showCustomToastDilaog(this@UserUpImgActivity, "您还未下载安装微信app！")
                }
            }
            // Shows the current faceUrl as a one-image gallery.
            R.id.civ_userface -> {
                var photosUrl = ArrayList<String?>()
                photosUrl.add(faceUrl)
                ImageGalleryActivity.startActivity(this, photosUrl, 1, 0, "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // FastActivityResult gets every result first; the branches below still run for all request
        // codes.
        FastActivityResult.dispatch(this, requestCode, resultCode, data)
        // For request code 100, PickImageUtil turns the result into a uri, which then goes to the
        // same square crop as gallery picks.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            uri = PickImageUtil.handleResult(requestCode, resultCode, data)
            CropImage.activity(uri)
                    .setAspectRatio(1, 1)
                    .start(this)
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 获取返回数据
            val result = CropImage.getActivityResult(data)
            uri = result.getUri()
            compressImg()
        } else {
            // Any other code, or a cancelled result, only dismisses the progress dialog.
            mDialog.dismiss()
        }
    }

    /**
     * A null uri does nothing. A failed save in readPictureDegree ends the flow with a toast.
     * Otherwise the presenter compresses imageData, and on success the file at imageData.filepath
     * is uploaded; a compression failure is shown as a toast.
     */
    private fun compressImg() {
        if (uri != null) {
            var photoUrl = uri!!.path
            val upright = try {
                readPictureDegree(photoUrl, uri)
            } catch (e: IOException) {
                mDialog.dismiss()
                CustomMsgDialog.showToastDilaog(this@UserUpImgActivity, "图片读取失败")
                return
            }
            imageData = ImageData(upright)
            userPresenter.compressImage_two(this, imageData, object : DataResponse {
                override fun onSucc(value: Any) {
                    userPresenter.updataImage(context, File(imageData.filepath))
                }

                override fun onFail(msg: String) {
                    CustomMsgDialog.showToastDilaog(context, msg)
                }

            })
        }
    }

    /**
     * The bitmap is loaded through the content resolver from mUri, but the EXIF tag is read from
     * the path string. A null path therefore skips EXIF and leaves the angle at 0.
     */
    fun readPictureDegree(path: String?, mUri: Uri?): Uri {
        //旋转照片
        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, mUri)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var degree = 0
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            val exifInterface = if (path == null) null else ExifInterface(path)
            // 获取图片的旋转信息
            val orientation = exifInterface?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation tags change the angle; any other orientation value keeps 0.
            if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90
            } else if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180
            } else if (orientation != null && orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val angle2 = degree
        System.out.println("angle2=$angle2")
        val m = Matrix()
        m.postRotate(angle2.toFloat())
        // Example: with ROTATE_90, a 4000x3000 bitmap is rotated 90 degrees into a 3000x4000 copy,
        // with filtering on.
        val resizedBitmap = if (bitmap == null) null else Bitmap.createBitmap(bitmap!!, 0, 0, bitmap!!.width, bitmap!!.height, m, true)

        // insertImage returns null on failure, so a failed load or save throws an IOException
        // here for the caller to report.
        val saved = MediaStore.Images.Media.insertImage(this.contentResolver,
                resizedBitmap, null, null) ?: throw IOException("image not saved")
        // Returns the uri of the new MediaStore entry, not the crop file, so later steps read the
        // upright copy.
        val uri = Uri.parse(saved)
        return uri
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //横竖屏切换的时候调用
    }

    /**
     * Because the saved bundle makes a recreated instance non-null in onCreate, recreation
     * finishes the screen instead of restoring it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    /**
     * The right menu does nothing; setUp also blanks its title.
     */
    override fun onRigthClick() {

    }


    override fun onBackClick() {
        finish()
    }

    /**
     * The uploaded value is stored under the userface key and the avatar is redrawn from BaseInfo.
     * The faceUrl field is refreshed only at the next setUp, so the gallery tap shows the old URL
     * until then.
     */
    override fun postUplodImageSuccess(value: Any?) {
        BaseInfo.getInstance(this).update("userface", value.toString())
        if (!Tools.isEmpty(BaseInfo.getInstance(this).getInfo()!!.userId)) {
            AsynImageUtil.display(BaseInfo.getInstance(this).getInfo()!!.faceUrl, civ_userface)
        }
        mDialog.dismiss()
    }

    override fun showIsBangding(value: Any?, state: Int) {
        when (state) {
            // State 0 delivers WeChat user data. A non-empty headimgurl is passed to updataImage
            // and the data is kept in mResult; otherwise binding is reported as failed.
            0 -> {
                var data = value as WXData?
                if (data != null && !Tools.isEmpty(data.headimgurl)) {
                    userPresenter.updataImage(this, File(data.headimgurl))
                    mResult = data
                } else {
                    mDialog.dismiss()
                    CustomMsgDialog.showCustomToastDilaog(this, "您好,您的微信号绑定失败，请您重新绑定，谢谢。")
                }
            }
            1 -> {
                // State 1 needs mResult from an earlier state 0 call; without it, the !! throws.
                // Other states are ignored.
                userPresenter.changeHeadByWx(this, mResult!!.unionid, mResult!!.headimgurl)
            }
        }
    }

    /**
     * Ends any route with the message and dismisses the progress dialog.
     */
    override fun failure(msg: String) {
        mDialog.dismiss()
        CustomMsgDialog.showCustomToastDilaog(this, msg)
    }
}
