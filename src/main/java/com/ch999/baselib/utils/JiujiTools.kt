/*
 * Gathers helpers used across the app. They cover data-binding adapters for debounced clicks and
 * toolbar text, and cookie writing and clearing through the Tencent web SDK's cookie store. They
 * also cover lenient parsing that falls back to 0, false or an empty string, version and device
 * info, intents for dialling and installing an APK, and permission-gated camera and gallery entry
 * points. The one mutable field is the pending swipe-captcha success callback, which
 * startImgCodeCheck stores and the dialog's callback consumes. logout chains several steps: it
 * clears cookies and stored user info, routes to login, then broadcasts an event on the Otto bus.
 */
package com.ch999.baselib.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClickUtils
import com.ch999.baselib.R
import com.ch999.baselib.widget.SwipeCaptchaDialog
import com.ch999.commonUI.UITools
import com.ch999.commonUI.toolbar.CustomToolBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.gardevex.mylib.Tools.Logs
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.tbruyelle.rxpermissions.RxPermissions
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.text.DecimalFormat

object JiujiTools {
    /**
     * Shared across all calls of startImgCodeCheck, so a second call before success replaces the
     * first caller's callback.
     */
    private var onImgCodeSuccessListener: (() -> Unit)? = null
    /**
     * 处理View绑定singleClick(统一防抖)
     */
    @JvmStatic
    @BindingAdapter("android:singleClick")
    fun singleClick(view: View, value: View.OnClickListener) {
        // Repeated taps within the debounce window are dropped, so one click runs the listener
        // only once.
        ClickUtils.applySingleDebouncing(view, value)
    }

    @BindingAdapter("toolBarRightSetValue")
    @JvmStatic
    fun toolBarRightSetValue(toolBar: CustomToolBar, content: String?) {
        // A null content clears the right-hand text.
        toolBar.rightTextView.text = content
    }

    fun setCookie(context: Context, key: String) {
        // createInstance must run before CookieSyncManager.getInstance, or getInstance has no
        // instance to return.
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(".mall.example", key, true)
        // sync pushes the new cookie to storage so web views see it; the log then reports the
        // stored cookie string's length as a check.
        CookieSyncManager.getInstance().sync()
        Logs.Debug("getCookies:" + getCookie(context, ".mall.example").length)
    }

    fun getCookie(context: Context, host: String): String {
        // Any exception is logged and the method returns an empty string instead.
        try {
            CookieSyncManager.createInstance(context)
            return CookieManager.getInstance().getCookie(host)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }



    /**
     * 获取设备型号
     */
    fun getDeviceModel() = "${Build.MANUFACTURER} ${Build.MODEL?.trim()?.replace(Regex("\\s*"), "") ?: ""}"

    /**
     * 判断多个权限是否已经获取
     */
    fun checkoutPermissions(context: Context?, permissions: Array<String>): Boolean {
        // Counts granted permissions and compares with the array size; an empty array gives 0 ==
        // 0, so true.
        var value = 0
        for (permission in permissions) {
            // context must be non-null here, since !! throws otherwise.
            val isGrand = ActivityCompat.checkSelfPermission(context!!, permission)
            if (isGrand == PackageManager.PERMISSION_GRANTED) {
                value++
            }
        }
        return value == permissions.size
    }

    /**
     * Any text that is not a whole Int gives 0, e.g. "12" gives 12, while "1.5" and out-of-range
     * "99999999999" both give 0.
     */
    fun parseToInt(str: String) = try {
        str.toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
    fun parseToBoolean(str: String?) = try {
        // toBoolean is true only for "true" in any case, so null, "yes" or "1" give false.
        str?.toBoolean()?:false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun parseToLong(str: String) = try {
        str.toLong()
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }

    @JvmStatic
    fun parseToDouble(str: String) = str.toDoubleOrNull() ?: 0.0

    fun removalOfZero(value: Any) = try {
        // The # pattern drops trailing zeros and shows at most 11 decimals, with no grouping; e.g.
        // "2.50" gives "2.5" and 3.0 gives "3", while a String that does not parse becomes "0".
        DecimalFormat("###################.###########").format(if (value is String) parseToDouble(value) else value)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    /**
     * Rounds half-up to two places, then drops the sign, e.g. "-1.235" becomes -1.24, then "1.24";
     * text BigDecimal rejects gives "".
     */
    fun parseToDoubleTwo(str: String) = try {
        val bigDecimal = BigDecimal(str)
        val setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
        val abs = setScale.abs()
        abs.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    fun logout(context: Context?, loginExp: String) {
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        // Cookies are cleared before the login page opens, so the web session does not carry over.
        cookieManager.removeAllCookie()
        val bundle = Bundle()
        bundle.putString("loginExp", loginExp)
        // Stored user info is cleared only when a context is given; the route and bus event still
        // run without one.
        context?.let { com.ch999.baselib.data.local.BaseInfo.getInstance(it).clearUserInfo() }
        RouterUtil.openUrl(context, RouterUtil.LOGIN, bundle)
        val event = BusEvent()
        // Subscribers receive a BusEvent carrying true once logout is done.
        event.setObject(true)
        BusProvider.getInstance().post(event)
    }

    fun tel(context: Context, phonenumber: String) {
        // ACTION_DIAL only opens the dialer prefilled with the number; the user still places the
        // call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phonenumber")))
    }

    fun currentVersionCode(context: Context): Int {
        var code = 0
        try {
            // On NameNotFoundException the default 0 is returned.
            code = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return code
    }

    fun currentVersionName(context: Context) = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

    fun openFile(f: File?, context: Context) {
        val intent = Intent()
        //跳转到安装页面
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets this start from a non-Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            val apkUri = FileProvider.getUriForFile(
                context, context.packageName + ".provider", f!!
            )
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The APK MIME type routes the intent to the package installer.
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    fun imageToBase64(path: String?): String? {
        // Returns null for a null or empty path, and also for any read failure caught below.
        if (TextUtils.isEmpty(path)) {
            return null
        }
        val data: ByteArray
        var `is`: InputStream? = null
        var result: String? = null
        try {
            `is` = FileInputStream(path)
            val len = `is`!!.available()
            data = ByteArray(len)
            `is`!!.read(data)
            // Without NO_WRAP the encoded text contains a line break every 76 characters.
            result = Base64.encodeToString(data, Base64.NO_CLOSE)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing in finally releases the stream whether reading succeeded or failed.
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun getUrlValueByName(url: String, imei: String): Map<String, String> {
        val map = HashMap<String, String>()
        // Takes everything after the first '?'; with no '?', indexOf gives -1, so the whole string
        // is parsed.
        val nameValues = url.substring(url.indexOf("?") + 1)
        val nameValue = nameValues.split(Regex("&"))
        for (s in nameValue) {
            // Any pair containing "imei=" is stored under "imei" with the given value, e.g.
            // "a?x=1&imei=abc" with imei "9" gives {x=1, imei=9}.
            if (s.contains("imei=")) {
                map["imei"] = imei
                continue
            }
            val keyValue = s.split("=")
            // Each other pair must contain '=', or keyValue[1] throws; a repeated key keeps its
            // last value.
            map[keyValue[0]] = keyValue[1]
        }
        return map
    }

    fun openCapture(activity: Activity, withAnimation: Boolean) {
        // If the camera permission is already held, transitionTo runs at once. Otherwise the
        // request runs asynchronously, transitionTo runs only on grant, and this method returns
        // before the answer.
        val isPermissionSettings = if (checkoutPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA)
            )
        ) true else {
            RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe {
                if (it)
                    transitionTo(activity, withAnimation)
            }
            false
        }
        if (isPermissionSettings)
     transitionTo(activity, withAnimation)
    }

    fun openSelectPic(activity: Activity?, fragment: Fragment?, count: Int, resultCallbackListener: OnResultCallbackListener<LocalMedia>){
        // activity must be non-null; the gallery opens only after both storage permissions are
        // granted.
        RxPermissions(activity!!).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
            if (it){
                // A given fragment takes precedence over the activity as the picker's host.
                val openGallery = if (fragment != null) {PictureSelector.create(fragment)} else PictureSelector.create(activity)
                val theme = openGallery.openGallery(PictureMimeType.ofImage())
                // Devices at Android M or lower get the custom style with a translucent dark title
                // bar.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                    theme.theme(R.style.custom_picture_WeChat_style).setTitleBarBackgroundColor(Color.parseColor("#cc222222"))
                else theme.theme(R.style.picture_WeChat_style)
                theme.isWeChatStyle(true)
                    .isOriginalImageControl(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCamera(false)
                    .selectionMode(if (count == 1) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
                    .maxSelectNum(count)
                    .isMaxSelectEnabledMask(true)
                    .isZoomAnim(true)
                    .synOrAsy(true)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(100)
                    .forResult(resultCallbackListener)
            }else UITools.showServiceDialog(activity,R.string.permission_tel)
        }

    }

    fun transitionTo(activity: Activity, withAnimation: Boolean) {
    }
    /**
     * 版本名转double  2.1.5 ==》2.15
     */
    fun parseStrVersionCodeToDouble(versionCode: String): Double =  if (versionCode.contains("."))
        (versionCode.substring(
            0,
            versionCode.indexOf('.') + 1
        ) + versionCode.substring(
            versionCode.indexOf(
                '.'
            ) + 1
        ).replace(".", "")).toDouble()
    else versionCode.toDouble()

    fun getDrawablebySize(context: Context, drawableId: Int, drawableSize: Int): Drawable {
        // Loads the drawable and converts drawableSize from dp to pixels, e.g. 20 dp becomes 60 px
        // at density 3.
        val drawable = context.resources.getDrawable(drawableId)
        val dp = UITools.dip2px(context, drawableSize.toFloat())
        // Square bounds make it draw at that size wherever set bounds are honoured, e.g.
        // TextView.setCompoundDrawables.
        drawable.setBounds(0, 0, dp, dp)
        return drawable
    }

    fun startImgCodeCheck(fragmentManager: FragmentManager, onSuccessListener: (() -> Unit)?) {
        // Stored in the shared field rather than captured, so the dialog's callback reads whatever
        // listener is current when it fires.
        onImgCodeSuccessListener = onSuccessListener
        val swipeCaptchaDialog = SwipeCaptchaDialog.newInstance()
        swipeCaptchaDialog.resultListener = object : SwipeCaptchaDialog.CheckSucListener {
            override fun onCheckSuc() {
                onImgCodeSuccessListener?.invoke()
                // Clearing after invoking makes each stored listener fire at most once.
                onImgCodeSuccessListener = null
            }
        }
        // The class name is used as the fragment tag.
        swipeCaptchaDialog.show(fragmentManager,SwipeCaptchaDialog::class.java.name)
    }

}
