/*
 * Shows a web page in an X5 web view and connects it to native features. onCreate decodes the URL
 * extra, sets up the toolbar, pull-to-refresh, the privacy flags and the web clients, then loads
 * the page. Page navigations pass through shouldOverrideUrlLoading, which handles bridge URLs
 * built on SCHEME and sends all other URLs to the router. After each page finishes loading, the
 * bridge script is injected. A page's file chooser request is stored as a pending callback. A
 * bottom sheet then opens the camera (handled in onActivityResult) or the picture selector, and
 * both paths end in setReceiveValue, which answers the callback and clears it. Scan results come
 * back as an Otto bus event and are passed to a JavaScript callback.
 */
package com.ch999.baselib.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.SPStaticUtils
import com.ch999.baselib.R
import com.ch999.baselib.data.local.BaseInfo
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.baselib.widget.X5WebView
import com.ch999.commonUI.toolbar.CustomToolBar
import com.ch999.jiuxun.base.utils.JiuxunUITools
import com.ch999.util.FullScreenUtils
import com.ch999.util.PickImageUtil
import com.cocosw.bottomsheet.BottomSheet
import com.github.mzule.activityrouter.router.SimpleRouterCallback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.gardevex.mylib.Routers.MDRouters
import com.gardevex.mylib.Tools.Logs
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.http.iface.DataResponse
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.gardevex.mylib.utils.FileUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.squareup.otto.Subscribe
import com.tbruyelle.rxpermissions.RxPermissions
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import imagecompressutil.example.com.lubancompresslib.CompressUtil
import imagecompressutil.example.com.lubancompresslib.ProcessListener

import org.json.JSONObject

import java.io.IOException

class WebViewActivity : BaseActivity() {

    /**
     * Request code that onActivityResult checks first; the camera result is matched on the literal
     * 100 instead.
     */
    private val REQUEST_CHANGE_AREA = 10001

    /**
     * Last vertical scroll offset reported by the web view. Pull-to-refresh is only enabled while
     * this is <= 0, so a pull only reloads when the page is scrolled to the top.
     */
    private var scrollY = 0
    /**
     * Decided once from the loaded URL by enableRefreshLayout; false when the URL contains
     * noRefresh=1. It is combined with scrollY in every place that enables refresh.
     */
    private var enableRefresh: Boolean = false
    private var tvArea: TextView? = null
    /**
     * Pending file chooser callbacks. This one takes a single Uri and the next takes an array.
     * Only openFileInput stores them, and setReceiveValue answers whichever is set and then nulls
     * both.
     */
    private var mFileUploadCallbackFirst: ValueCallback<Uri>? = null
    private var mFileUploadCallbackSecond: ValueCallback<Array<Uri>>? = null
    private var mBtnClose: View? = null

    /**
     * Set to true once the user taps camera or album in the sheet, so that the sheet's dismiss
     * listener does not cancel the pending callback. The result handlers reset it to false.
     */
    private var mSelectImageFlage = false

    companion object {
        const val KEY_URL = "url"
    }

    /**
     * The order matters here: the refresh state must be settled from the URL and the clients
     * installed before loadUrl starts the first page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isDefaultStatusBarStyle = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        //注册事件订阅
        BusProvider.getInstance().register(this)
        //加载涂层一体状态栏
        FullScreenUtils.setFullScreenColor(this, resources.getColor(R.color.es_w), true)
        mUrl = java.net.URLDecoder.decode(intent?.getStringExtra(KEY_URL) ?: "", "UTF-8")
        Logs.Debug("webViewUrl:$mUrl")
        initView()
        initX5Privacy()
        setWebViewConfig()
        // The return value is ignored here; only the side effect of setting enableRefresh and the
        // layout's refresh flag is used.
        enableRefreshLayout(mUrl)
        findViewById<X5WebView>(R.id.custom_webview).loadUrl(mUrl)
    }

    /**
     * Reapplies the refresh rule from the remembered scroll offset, because the scroll listener
     * only updates it while the view is scrolling.
     */
    override fun onResume() {
        super.onResume()
        findViewById<SmartRefreshLayout>(R.id.smart_refresh)
            .setEnableRefresh(scrollY <= 0 && enableRefresh)
    }

    /**
     * Reads the stored agreement flag, which defaults to false. Until the user accepts, X5's
     * sensitive APIs are disabled, the device, Android and subscriber IDs are withheld, and
     * downloads without Wi-Fi are off. It runs before any page load.
     */
    private fun initX5Privacy() {
        val isPrivacyAccept = SPStaticUtils.getBoolean("AgreementAcceptance", false)
        if (isPrivacyAccept) {
            QbSdk.isEnableSensitiveApi()
        } else {
            QbSdk.disableSensitiveApi()
        }
        QbSdk.canGetAndroidId(isPrivacyAccept)
        QbSdk.canGetDeviceId(isPrivacyAccept)
        QbSdk.canGetSubscriberId(isPrivacyAccept)
        QbSdk.setDownloadWithoutWifi(isPrivacyAccept)
    }

    private fun enableRefreshLayout(url: String?): Boolean {
        if (url.isNullOrEmpty())
            return true
        if (url.contains("noRefresh=1")) {
            enableRefresh = false
            findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableRefresh(false)
        } else {
            enableRefresh = true
            findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableRefresh(true)
        }
        return !url.startsWith("http") && !enableRefresh
    }

    private var mUrl = ""

    private fun initView() {
        // Back goes through goBack, which walks the page history first. Close, set up below,
        // always finishes the activity.
        findViewById<CustomToolBar>(R.id.custom_toolbar).leftCustomView.findViewById<View>(R.id.customertoolbar_back).setOnClickListener { goBack() }
        mBtnClose =
            findViewById<CustomToolBar>(R.id.custom_toolbar).leftCustomView.findViewById<View>(R.id.tv_close)
        mBtnClose?.setOnClickListener { finish() }
        // Reloads the page. finishRefresh after 2000 ms stops the spinner even if onPageFinished,
        // which also ends the refresh, never fires.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            findViewById<X5WebView>(R.id.custom_webview).reload()
            findViewById<SmartRefreshLayout>(R.id.smart_refresh).postDelayed(
                {
                    this@WebViewActivity.findViewById<SmartRefreshLayout>(R.id.smart_refresh)
                        .finishRefresh()
                }, 2000
            )
        }
        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrollY
        // stays 0 and refresh depends on enableRefresh alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<X5WebView>(R.id.custom_webview).setOnScrollChangeListener { _, _, scrollY, _, _ ->
                this@WebViewActivity.scrollY = scrollY
                findViewById<SmartRefreshLayout>(R.id.smart_refresh)
                    .setEnableRefresh(scrollY <= 0 && enableRefresh)
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun setWebViewConfig() {
        findViewById<X5WebView>(R.id.custom_webview).setWebChromeClient(object : WebChromeClient() {

            // Shows the page title in the toolbar and may hide the right-hand view (see
            // checkTitle).
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                findViewById<CustomToolBar>(R.id.custom_toolbar)?.setCenterTitle(title)
                checkTitle(title)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Values 1..99 show the bar. A value of 100 (or 0) sets the progress and hides the
                // bar 300 ms later, so a full bar stays visible for a moment before it disappears.
                if (newProgress in 1..99) {
                    findViewById<ProgressBar>(R.id.progress_webview).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progress_webview).progress = newProgress
                } else {
                    findViewById<ProgressBar>(R.id.progress_webview).progress = newProgress
                    findViewById<ProgressBar>(R.id.progress_webview).postDelayed({
                        findViewById<ProgressBar>(R.id.progress_webview).visibility = View.GONE
                    }, 300)
                }
            }

            /**
             * 加载图片
             */
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {

                // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE and allows multiple picks. The
                // method returns true in every case, which tells the web view that this code owns
                // filePathCallback and must answer it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    openFileInput(
                        null,
                        filePathCallback,
                        fileChooserParams != null && fileChooserParams.mode == 1
                    )
                }
                return true
            }

            // Opens the image source sheet for a chooser request. Only the array callback is
            // passed in from onShowFileChooser.
            fun openFileInput(
                fileUploadCallbackFirst: ValueCallback<Uri>?,
                fileUploadCallbackSecond: ValueCallback<Array<Uri>>?,
                allowMultiple: Boolean
            ) {
                // Answers any earlier pending callback with null before the new ones are stored.
                // Calling it after the assignments would cancel the new request instead.
                setReceiveValue(null)
                mFileUploadCallbackFirst = fileUploadCallbackFirst
                mFileUploadCallbackSecond = fileUploadCallbackSecond
                // Permissions checked before opening the camera; the album path does not request
                // them here.
                val arrayPermissions = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // Cleared so that closing the sheet without a choice counts as a cancel in the
                // dismiss listener.
                mSelectImageFlage = false
                BottomSheet.Builder(this@WebViewActivity)
                    .title("选择图片")
                    .sheet(R.menu.pick_img).listener { _, which ->

                        when (which) {
                            R.id.camera -> {
                                mSelectImageFlage = true
                                // If any permission is missing, it is requested first. The camera
                                // opens only when all are granted; otherwise a hint dialog is
                                // shown and the callback stays pending.
                                if (!Tools.checkoutPermissions(context, arrayPermissions)) {
                                    val rxPermissions = RxPermissions(this@WebViewActivity)
                                    rxPermissions.request(*arrayPermissions).subscribe { b ->
                                        if (b) {
                                            // 权限请求成功

                                            PickImageUtil.startCamera(this@WebViewActivity)
                                        } else {
                                            // 权限请求失败
                                            CustomMsgDialog.showCustomToastDilaog(
                                                this@WebViewActivity,
                                                "请开启相机权限"
                                            )
                                        }
                                    }
                                } else {
                                    PickImageUtil.startCamera(this@WebViewActivity)
                                }

                            }
                            R.id.photo -> {
                                mSelectImageFlage = true
                                // Passes the chooser's multi-select mode on to the picture
                                // selector.
                                openSelectPic(allowMultiple)
                            }
                        }
                    }.show().setOnDismissListener {
                        // 如果是点击的其他区域dismiss的 则需要把这次回调置空
                        if (!mSelectImageFlage) {
                            setReceiveValue(null)
                        }
                    }
            }

        })
        // Handles navigations: bridge URLs are consumed, a login URL sends the user to native
        // login, and other URLs are offered to the router.
        findViewById<X5WebView>(R.id.custom_webview).setWebViewClient(object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The request-based overload only defers to the default behaviour; the string
                // overload below holds the routing logic.
                return super.shouldOverrideUrlLoading(webView, request)
            }

            override fun shouldOverrideUrlLoading(
                webview: WebView?,
                url: String?
            ): Boolean {
                Logger.e("webViewUrl:shouldOverrideUrlLoading:$url")
                // pageShare bridge calls are consumed (true) so the web view never tries to load
                // the custom scheme.
                if (url?.contains("$SCHEME" + "jsBridge:0/pageShare?") == true) {
                    if (!Tools.isEmpty(mUrl)) {

                    }
                    return true
                }
                // A scan request opens the scanner with jsScanType 2 when the text after "type="
                // is exactly "2", and 1 otherwise. E.g. "...getScanData?type=2" splits into
                // ["...getScanData?", "2"] and gives 2; "type=2&x=1" gives "2&x=1" and so 1. A URL
                // without "type=" throws on split[1]; the exception is caught and nothing opens.
                if (url!!.contains("$SCHEME" + "jsBridge:0/getScanData")) {
                    try {
                        val bundle = Bundle()
                        val split: List<String?> = url.split("type=".toRegex())
                        if (TextUtils.equals(split[1], "2")) {
                            bundle.putInt("jsScanType", 2)
                        } else {
                            bundle.putInt("jsScanType", 1)
                        }
                        RouterUtil.openUrl(
                            context,
                            "ZXingScan",
                            bundle
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                // True means the URL was handled natively. The flag is read right after go
                // returns, so notFound only changes the result if the router calls it before
                // returning; in that case the web view loads the URL itself.
                var shouldOverrideUrlLoading = true
                MDRouters.Builder().build(url).create(context)
                    .go(object : SimpleRouterCallback() {
                        override fun beforeOpen(
                            context: Context?,
                            uri: Uri?
                        ): Boolean {
                            // Any URL containing "login" anywhere (e.g. ".../loginHelp") clears
                            // the stored user info, opens native login and finishes this screen
                            // 1000 ms later. The method then returns true from beforeOpen.
                            if (url.contains("login")) {
                                BaseInfo.getInstance(context!!).clearUserInfo()
                                RouterUtil.openUrl(context, "app/native/login")
                                webview?.postDelayed({
                                    this@WebViewActivity.finish()
                                }, 1000)
                                return true
                            }
                            return false
                        }

                        override fun notFound(context: Context?, uri: Uri?) {
                            super.notFound(context, uri)
                            shouldOverrideUrlLoading = false
                        }
                    })
                return shouldOverrideUrlLoading

            }

            // Runs after each page load. It ends the refresh spinner and reinjects the bridge,
            // because every new document starts without window.jiujiJsBridge.
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                this@WebViewActivity.findViewById<SmartRefreshLayout>(R.id.smart_refresh)
                    .finishRefresh(true)
                this@WebViewActivity.findViewById<X5WebView>(R.id.custom_webview).loadUrl("javascript:" + strBridgeJs())
                // Delayed by 200 ms before reading canGoBack, so the close button appears only
                // once there is history to go back through.
                mBtnClose?.apply {
                    postDelayed({
                        this@WebViewActivity.mBtnClose?.visibility =
                            if (this@WebViewActivity.findViewById<X5WebView>(R.id.custom_webview).canGoBack()) View.VISIBLE else View.GONE
                    }, 200)
                }

            }
        })

    }

    /**
     * Lets the user pick up to 9 images in multi-select mode and 1 otherwise. Content paths are
     * parsed as URIs and plain paths are wrapped as file URIs, then everything is compressed. If
     * compression fails, the uncompressed URIs are sent instead.
     */
    private fun openSelectPic(allowMultiple: Boolean) {
        JiuxunUITools.openSelectPic(
            this, null, if (allowMultiple) 9 else 1,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    mSelectImageFlage = false
                    val uri = ArrayList<Uri>()

                    for (media in result) {
                        uri.add(if (com.luck.picture.lib.config.PictureMimeType.isContent(media.path)) Uri.parse(media.path) else Uri.fromFile(java.io.File(media.path)))
                    }

                    compressImage(context,
                        uri, object : DataResponse {
                            override fun onSucc(data: Any) {
                                // The compressor's list result is cast back to List<Uri> for the
                                // page.
                                setReceiveValue(data as List<Uri>?)
                            }

                            override fun onFail(msg: String) {
                                setReceiveValue(uri)
                            }
                        })

                }

                // Cancelling answers the chooser with null, so the page can open a new chooser
                // later.
                override fun onCancel() {
                    Logs.Debug("PictureSelector Cancel")
                    setReceiveValue(null)
                }
            })
    }

    /**
     * Both context and uri must be non-null because of the !! operators. Only the list success
     * callback is forwarded to dr; the single-Uri success callback does nothing.
     */
    fun compressImage(context: Context?, uri: List<Uri>?, dr: DataResponse) {
        CompressUtil(context!!).withUriList(uri!!)
            .needCompress(true)
            .setProcessListener(object : ProcessListener {

                override fun success(file: Uri) {

                }

                override fun success(files: List<Uri>) {
                    dr.onSucc(files)
                }

                override fun error(error: String) {
                    dr.onFail(error)
                }

            })
            .excute()
    }

    /**
     * A null or empty list becomes null. When the single-Uri callback is set it gets only the
     * first element, e.g. [a, b] gives a; otherwise the array callback gets all of them. Both
     * callbacks are then nulled, so each pending request is answered at most once through here.
     */
    fun setReceiveValue(uriList: List<Uri>?) {
        val results: Array<Uri>? = if (uriList == null || uriList.isEmpty())
            null
        else
            uriList.toTypedArray()

        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst?.onReceiveValue(
                if (results == null || results.isEmpty())
                    null
                else
                    results[0]
            )
        } else if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond?.onReceiveValue(
                if (results == null || results.isEmpty())
                    null
                else
                    results
            )
        }
        mFileUploadCallbackFirst = null;
        mFileUploadCallbackSecond = null;
    }

    /**
     * 标题含“用户服务”或“隐私政策”时隐藏工具栏右侧视图
     */
    private fun checkTitle(title: String?) {
        // This only hides the view and never shows it again, so once hidden it stays hidden for
        // the rest of this screen's life.
        if (!title.isNullOrEmpty() && (title.contains("用户服务") || title.contains("隐私政策"))) {
            findViewById<CustomToolBar>(R.id.custom_toolbar).rightCustomView?.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * Steps back in the page history when the current URL is non-empty and history exists;
     * otherwise it closes the screen. Both system back and the toolbar back button use this.
     */
    private fun goBack() {
        if (!Tools.isEmpty(findViewById<X5WebView>(R.id.custom_webview).url) && findViewById<X5WebView>(
                R.id.custom_webview
            ).canGoBack()
        ) {
            findViewById<X5WebView>(R.id.custom_webview).goBack()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var isCanceled = false
        // Only request code 100 affects the pending chooser callbacks; other codes fall through
        // with isCanceled still false.
        if (requestCode == REQUEST_CHANGE_AREA && resultCode == RESULT_OK && data != null) {

        } else if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                mSelectImageFlage = false
                // The URI is read through PickImageUtil.handleResult using the activity's own
                // intent rather than the data argument.
                val uri = PickImageUtil.handleResult(requestCode, resultCode, intent)

                // Replaces the captured image with an upright copy in the media store before it is
                // sent to the page.
                val potrait = readPictureDegree(uri!!)
                val imgList = ArrayList<Uri>()
                imgList.add(potrait)
                // Delivers the rotated image right away; setReceiveValue clears the pending
                // callbacks as soon as it delivers.
                setReceiveValue(imgList)
                compressImage(context, imgList, object : DataResponse {
                    override fun onSucc(data: Any) {
                        setReceiveValue(data as List<Uri>?)
                    }

                    override fun onFail(msg: String) {
                        setReceiveValue(imgList)
                    }
                })
            } else {
                // A camera result that is not OK answers the chooser with null below.
                isCanceled = true
            }
        }

        if (isCanceled) {
            setReceiveValue(null)
        }
    }

    /**
     * Decodes the image; if decoding fails, the original URI is returned. Otherwise it reads the
     * EXIF orientation, rotates the bitmap to match and saves the result as a new media store
     * image, returning that image's URI. A copy is written even when the rotation is 0.
     */
    fun readPictureDegree(mUri: Uri): Uri {
        var bitmap: Bitmap? = null
        try {
            bitmap = (MediaStore.Images.Media.getBitmap(context!!.contentResolver, mUri))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (bitmap == null) return mUri
        var degree = 0

        try {
            context!!.contentResolver.openFileDescriptor(mUri, "r")?.use { pfd ->
                val exif = pfd.fileDescriptor?.run {
                    // ExifInterface(FileDescriptor) requires API 24; older versions resolve the
                    // URI to a file path instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ExifInterface(this)
                    } else {
                        ExifInterface(FileUtil.uriToFile(context, mUri).absolutePath)
                    }
                }
                val orientation = exif?.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                // Only 90, 180 and 270 rotations are mapped. Normal, undefined and flipped
                // orientations leave degree at 0, and a failed EXIF read is caught and also leaves
                // 0.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val m = Matrix()
        // E.g. ROTATE_90 on a 4000x3000 bitmap produces a 3000x4000 bitmap with filtering enabled.
        m.postRotate(degree.toFloat())
        return Uri.parse(
            MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap?.let {
                    Bitmap.createBitmap(
                        it, 0, 0, bitmap.width,
                        bitmap.height, m, true
                    )
                }, null, null
            )
        )
    }

    /**
     * Otto subscriber, live between register in onCreate and unregister in onDestroy. For action
     * 10063 the content is JSON-quoted into a JavaScript string, e.g. ab"c becomes "ab\"c", so
     * quotes or newlines cannot break the script. It is then passed to the callback that the
     * bridge's getScanData stored. If loading fails, mUrl is opened through the router.
     */
    @Subscribe
    fun onPostEvent(postEvent: BusEvent) {
        if (postEvent.action == 10063) {
            // 扫一扫
            try {
                findViewById<X5WebView>(R.id.custom_webview).loadUrl(
                    "javascript:" + "jiujiJsBridge.nativeCallback.getScanData(" + JSONObject.quote(postEvent.content.toString()) + ")"
                )
            } catch (e: Exception) {
                RouterUtil.openUrl(context, mUrl)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消注册事件订阅
        BusProvider.getInstance().unregister(this)
    }


    ////////////////////////////////////////////////WebView和Native交互JS配置////////////////////////////////////////////////

    private val SCHEME = "jiuji://"

    /**
     * Builds the script that defines window.jiujiJsBridge. Each method stores the page's callback
     * under nativeCallback and navigates to SCHEME + "jsBridge:0/<name>?" + params, which the web
     * view client intercepts. objectToParamString joins keys and values without encoding, e.g.
     * {a:1,b:'x'} becomes "a=1&b=x", and an empty object becomes "". The script ends by calling
     * window.onJiujiJsBridgeReady if the page defined it.
     */
    private fun strBridgeJs(): String {
        return "window.jiujiJsBridge = {\n" +
                "                nativeCallback:{},\n" +
                "                objectToParamString:function(obj){\n" +
                "                    var param = '';\n" +
                "                    for(var i in obj){\n" +
                "                        param+=(i+'='+obj[i]+'&');\n" +
                "                    }\n" +
                "                    param=param.substring(0,param.length-1);\n" +
                "                    return param;\n" +
                "                },\n" +
                "                pay: function (data,callback) {\n" +
                "                    this.nativeCallback.pay = callback;\n" +
                "                    var param=this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/pay?' + param;\n" +
                "                },\n" +
                "                photoAlbum: function (data,callback) {\n" +
                "                    this.nativeCallback.photoAlbum = callback;\n" +
                "                    var param=this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/photoAlbum?' + param;\n" +
                "                },\n" +
                "                pageShare: function (data,callback) {\n" +
                "                    this.nativeCallback.pageShare = callback;\n" +
                "                    var param=this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/pageShare?' + param;\n" +
                "                },\n" +
                "                shareAction: function (data,callback) {\n" +
                "                    this.nativeCallback.pageShare = callback;\n" +
                "                    var param=this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/shareAction?' + param;\n" +
                "                },\n" +
                "                hiddenShare: function (data,callback) {\n" +
                "                    this.nativeCallback.hiddenShare = callback;\n" +
                "                    var param=this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/hiddenShare?' + param;\n" +
                "                },\n" +
                "                notificationAuthorize: function (data,callback) {\n" +
                "                    this.nativeCallback.notificationAuthorize = callback;\n" +
                "                    var param=this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/notificationAuthorize?' + param;\n" +
                "                },\n" +
                "                getContacts: function (data,callback) {\n" +
                "                    this.nativeCallback.getContacts = callback;\n" +
                "                    var param = this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/getContacts?' + param;\n" +
                "                },\n" +
                "                faceRecognition: function (data,callback) {\n" +
                "                    this.nativeCallback.faceRecognition = callback;\n" +
                "                    var param = this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/faceRecognition?' + param;\n" +
                "                },\n" +
                "                wxDic: function (data,callback) {\n" +
                "                   this.nativeCallback.wxDic = callback;\n" +
                "                   var param = this.objectToParamString(data);\n" +
                "                   location.href = '" + SCHEME + "jsBridge:0/wxDic?' + param;\n" +
                "                },\n" +
                "                secondhandContrast: function (data,callback) {\n" +
                "                    this.nativeCallback.secondhandContrast = callback;\n" +
                "                    var param=this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/secondhandContrast?' + param;\n" +
                "                },\n" +
                "                getScanData: function (data,callback) {\n" +
                "                    this.nativeCallback.getScanData = callback;\n" +
                "                    var param=this.objectToParamString(data);\n" +
                "                    location.href = '" + SCHEME + "jsBridge:0/getScanData?' + param;\n" +
                "                },\n" +
                "            };\n" +
                "            if (window.onJiujiJsBridgeReady && typeof(window.onJiujiJsBridgeReady) === 'function') {\n" +
                "                setTimeout(window.onJiujiJsBridgeReady(), 100);\n" +
                "            }"

    }


}
