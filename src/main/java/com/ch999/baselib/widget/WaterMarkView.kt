/*
 * Draws a faint, tiled, diagonal text watermark over an activity. initView runs from every
 * constructor and sets up the paint, tile width and line spacing. onDraw rotates the canvas and
 * repeats the user text, the optional IP and the current time across a staggered grid.
 * setWaterMark lays the view over an activity's content.
 */
package com.ch999.baselib.widget

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.wifi.WifiManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.ch999.commonUI.UITools
import com.gardevex.mylib.Tools.Tools
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 视图水印
 */
class WaterMarkView : View {
    private var mContext :Context
    var mUserInfo = ""
    var mIp = ""
    var mTime : String = ""
    private var textWidth: Float = 0f
    private var hasIp = false
    private val paint = Paint()
    private var screenWidth = 0
    private var screenHeight = 0
    private var TEXT_SIZE = 12
    private var lineHeight = 0

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initView()
    }

    private fun initView() {
        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        TEXT_SIZE = UITools.dip2px(mContext, TEXT_SIZE.toFloat())
        // This leaves room for up to three text lines plus a gap. For example, if dip2px returns
        // 36 px, lineHeight is 36*5+75 = 255 px.
        lineHeight = TEXT_SIZE * 5 + 75
        paint.setColor(Color.parseColor("#26c8c8c8"))
        paint.isAntiAlias = true
        paint.textSize = TEXT_SIZE.toFloat()
        paint.textAlign = Paint.Align.CENTER

        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        mTime = sdf.format(date)
        // The tile width is the widest of the sample text, mIp and the timestamp, plus 100 px of
        // padding. It is measured after the pixel text size is set.
        val textWidth2 = Math.max(paint.measureText("marketing"), paint.measureText(mIp))
        val textWidth3 = Math.max(textWidth2, paint.measureText(mTime))
        textWidth = textWidth3 + 100

        //是否绘制ip
        if (!Tools.isEmpty(mIp)) {
            hasIp = true
        }
    }

    protected override fun onDraw(canvas: Canvas) {

        canvas.save()
        //旋转画布，旋转后使用相对旋转后画布，式样跟随rotate改变
        canvas.rotate(-45f)

        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        mTime = sdf.format(date)

        var x = 0f //屏幕内有几个就画几次
        var y = lineHeight //每行之间的宽度
        var line = 0 //第几行
        //反正画不完，多画一点
        while (y <= screenHeight) {
            x = (-screenWidth + line % 2 * textWidth + textWidth / 2).toFloat() //偶数行错开半个文字宽度
            ++line
            //屏幕内能画：文字宽度 + 间隔宽度
            while (x < screenWidth) {
                canvas.drawText(mUserInfo, x, y.toFloat(), paint)
                // With an IP each block has three lines (user, IP, time); without one it has two.
                // The lines are TEXT_SIZE apart.
                if (hasIp) {
                    canvas.drawText(mIp, x, (y + TEXT_SIZE).toFloat(), paint)
                    canvas.drawText(mTime, x, (y + TEXT_SIZE * 2).toFloat(), paint)
                } else {
                    canvas.drawText(mTime, x, (y + TEXT_SIZE).toFloat(), paint)
                }
                x += textWidth * 2 //一个文字宽度 + 一个间隔宽度
            }
            y += lineHeight
        }

        canvas.restore() //继续使用跟随改变的上个画布
    }

    /**
     * 获取IP
     */
    val localIpAddress: String
        get() {
            val wifiManager =
                mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ipAddress = wifiInfo.ipAddress
            return if (ipAddress != 0) {
                (ipAddress and 0xFF).toString() + "." +
                        (ipAddress shr 8 and 0xFF) + "." +
                        (ipAddress shr 16 and 0xFF) + "." +
                        (ipAddress shr 24 and 0xFF)
            } else ""
        }



    companion object {
        fun setWaterMark(activity: Activity?) {
            // Null or destroyed activities are skipped. Otherwise the overlay fills the content
            // area in both directions.
            if(activity!=null&&!activity.isDestroyed) {
                activity.addContentView(
                    WaterMarkView(activity),
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

}
