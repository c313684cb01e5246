/*
 * Activity base that, in onCreate, requests portrait orientation, builds a loading dialog, enables
 * swipe-back, colours the status bar and registers a connectivity receiver, which is unregistered
 * in onDestroy. Each onResume reapplies the optional watermark and rechecks the network. Both the
 * receiver and that check feed setNetWorkAvailableView, which adds or removes an offline banner.
 * Touch dispatch drops quick repeated presses, and getResources pins the font scale at 1.
 */
package com.ch999.baselib.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.ch999.View.MDProgressDialog
import com.ch999.baselib.R
import com.ch999.baselib.widget.WaterMarkView
import com.ch999.util.FullScreenUtils
import com.jude.swipbackhelper.SwipeBackHelper
import com.gardevex.mylib.Tools.Tools
import config.PreferencesProcess
import java.lang.reflect.Field
import java.lang.reflect.Method

abstract class BaseActivity : AppCompatActivity() {

    protected var context: Context? = null

    private var dialog: MDProgressDialog? = null

    private var lastClickTime = 0L

    /**
     * This is read in onCreate only after super.onCreate, so a subclass must change it before
     * calling super.onCreate to skip the full-screen status bar colouring.
     */
    protected var isDefaultStatusBarStyle = true

    private var bInterceptFastClick = true

    private var hasWaterMark = false

    /**
     * True while no offline banner is shown; it turns false when the banner is added and back to
     * true when it is removed, so the banner is added at most once per outage.
     */
    private var mNetSignal = true


    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 26 only, a translucent or floating window has its orientation reset to
        // unspecified before super.onCreate, because that release throws when such a window
        // requests a fixed orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()
        ) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        // The setRequestedOrientation override drops this request in the API 26 translucent case,
        // so those screens keep the unspecified orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        this.context = this
        dialog = MDProgressDialog(context)
        dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        SwipeBackHelper.onCreate(this)
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)
                .setSwipeSensitivity(0.5f)
                .setSwipeRelateEnable(true)
                .setSwipeEdge(100)
                .setSwipeRelateOffset(500)
        if (isDefaultStatusBarStyle) {
            FullScreenUtils.setFullScreenColor(this, this@BaseActivity.resources.getColor(R.color.es_w), true)
        }
        registerReceiver(mNetworkStateReceiver, mNetworkFilter)
    }


    fun showLoading() {
        dialog?.show()
    }

    fun hideLoading() {
        // This relies on onCreate having built the dialog; called earlier it throws.
        if (dialog!!.isShowing) dialog?.dismiss()
    }

    private fun fixOrientation(): Boolean {
        try {
            // Writes the private mActivityInfo field by reflection; any failure is printed and
            // returns false, leaving the orientation unchanged.
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this)
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // Reads the hidden Window styleable array and invokes the hidden static
            // ActivityInfo.isTranslucentOrFloating on this theme's attributes; if any lookup fails
            // the method reports false, so the API 26 workaround is skipped.
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                    .getField("Window")[null] as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val m: Method = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
            )
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()
        ) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Consumes an ACTION_DOWN that comes within 300 ms of the previous one, so it never
        // reaches any view.
        if (ev.action == MotionEvent.ACTION_DOWN && isFastDoubleClick()) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setInterceptFastClick(bIntercept: Boolean) {
        bInterceptFastClick = bIntercept
    }

    private fun isFastDoubleClick(): Boolean {
        if (bInterceptFastClick) {
            // The timestamp is updated even for rejected presses, so each press is compared with
            // the one before it. Downs at 1000, 1250 and 1500 ms give gaps of 250 and 250, and
            // both later ones are dropped. The first press after start compares with 0 and passes.
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            lastClickTime = time
            return timeD <= 300
        }
        return false
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        SwipeBackHelper.onPostCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        SwipeBackHelper.onDestroy(this)
        unregisterReceiver(mNetworkStateReceiver)
    }

    override fun getResources(): Resources {
        //禁止app字体大小跟随系统字体大小调节
        val resources = super.getResources()
        // A system scale such as 1.3 is written back to 1 and the resources updated, so sp text
        // sizes ignore the system font setting; this runs on every call while the scale differs.
        if (resources != null && resources.configuration != null && resources.configuration.fontScale != 1f) //非默认值
        {
            val configuration = resources.configuration
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        return resources
    }

    open fun setHasWaterMark(hasWaterMark: Boolean){
        this.hasWaterMark = hasWaterMark
    }

    override fun onResume() {
        super.onResume()
        setWaterMark()
        checkNet()
    }

    open fun setWaterMark(){
        // Applies only when a subclass opted in through setHasWaterMark and the shared preference
        // flag is set; it runs on each onResume.
        if(hasWaterMark){
            val isUsingCommonWatermark =
                    PreferencesProcess.getBoolean("sp_key_have_water_mark", false)
            if (isUsingCommonWatermark) {
                WaterMarkView.setWaterMark(this)
            }
        }
    }

    private fun checkNet(){
        // Gives the banner its state on each resume as well as on each connectivity broadcast.
        setNetWorkAvailableView(Tools.isNetworkAvailable(context))
    }

    private val mNetworkFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

    /**
     * 判断网络变化的广播接收者，如果断网情况，显示断网提示
     */
    private val mNetworkStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Uses the activity's ConnectivityManager; no active network, or one that is not
            // available, counts as offline.
            val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            setNetWorkAvailableView(networkInfo != null && networkInfo.isAvailable)
        }
    }

    private var mNotWifiLayout : View? = null

    private fun setNetWorkAvailableView(isAvailable: Boolean) {
        if (!isAvailable) {
            // Only the first offline report adds the banner; later reports while it is shown are
            // ignored.
            if (mNetSignal) {//说明没网络
                setmNetSignal(false)
                mNotWifiLayout = LayoutInflater.from(context).inflate(R.layout.layout_not_wifi, null)
                val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val llWifiCannot = mNotWifiLayout!!.findViewById(R.id.ll_wifi_cannot) as LinearLayout
                llWifiCannot.setOnClickListener {
                    // Opens the general settings screen on any SDK above 10, and the wireless
                    // settings screen otherwise.
                    val intent = if (android.os.Build.VERSION.SDK_INT > 10) {
                        Intent(Settings.ACTION_SETTINGS)
                    } else {
                        Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    }
                    context!!.startActivity(intent)
                }
                // Added on top of the existing content with full width and wrapped height.
                addContentView(mNotWifiLayout, layoutParams)
            }
        } else {
            //移除断网的View
            if (mNotWifiLayout?.parent != null) {
                val mNetWorkException = mNotWifiLayout!!.parent as ViewGroup
                mNetWorkException.removeView(mNotWifiLayout)
                setmNetSignal(true)
                mNotWifiLayout = null
            }
        }
    }

    open fun setmNetSignal(mNetSignal: Boolean) {
        this.mNetSignal = mNetSignal
    }
}
