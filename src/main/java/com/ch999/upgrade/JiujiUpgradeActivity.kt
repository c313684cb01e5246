/*
 * Shows an update prompt as a dialog-styled activity, built from an UpdateBean parsed from the
 * "updateBean" JSON intent extra. Cancel either finishes or exits the process. Confirm downloads
 * the package into the app's external "apk" directory, shows progress on the same button and then
 * opens the file. The back key is swallowed, and finishing clears UpgradeUtil and plays an exit
 * animation.
 */
package com.ch999.upgrade

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.upgrade.entity.UpdateBean
import com.deadline.statebutton.StateButton
import com.gardevex.mylib.utils.AsynImageUtil
import com.gardevex.mylib.utils.FileDownloadUtils
import com.gardevex.mylib.utils.FileUtil
import java.io.File
import kotlin.system.exitProcess

class JiujiUpgradeActivity : AppCompatActivity() {
    private var mUpgradeBean: UpdateBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // The window is placed with a vertical offset of 500 and full opacity before the content
        // view is inflated.
        val wl = window.attributes
        wl.x = 0
        wl.y = 500
        wl.alpha = 1.0f
        window.attributes = wl
        setTheme(R.style.activity_DialogTransparent)
        setContentView(R.layout.activity_jiuji_upgrade)
        setUp()
    }

    private fun setUp() {
        mUpgradeBean =
            GsonUtils.fromJson(intent.getStringExtra("updateBean"), UpdateBean::class.java)
        if (mUpgradeBean == null) {
            finish()
        }
        val tvUpgradeFeature = findViewById<TextView>(R.id.beta_upgrade_feature)
        tvUpgradeFeature.text = mUpgradeBean?.content
        //图片更新相关
        val imageUrl = mUpgradeBean?.img
        if (!TextUtils.isEmpty(imageUrl)) {
            AsynImageUtil.display(imageUrl, findViewById<ImageView>(R.id.beta_upgrade_banner))
        }
        val tv1 = findViewById<StateButton>(R.id.beta_confirm_button)
        tv1.text = mUpgradeBean?.okbtn
        val tv2 = findViewById<TextView>(R.id.beta_btn_cancel)
        tv2.text = mUpgradeBean?.cancel
        val tvVersion = findViewById<TextView>(R.id.version_name)
        tvVersion.text = mUpgradeBean?.versionName + "\n发现新版本"
        //暂不更新
        findViewById<TextView>(R.id.beta_btn_cancel).setOnClickListener {
            //判断当前版本是否比最低版本还要低
            if (mUpgradeBean!!.belowLowestVersion == true) {
                // When belowLowestVersion is true, cancelling ends the whole process with status 1
                // instead of closing only this screen. False or null just finishes.
                exitProcess(1)
            } else {
                finish()
            }

        }
        //升级
        findViewById<StateButton>(R.id.beta_confirm_button).setOnClickListener {
            // The button is disabled at once so repeated taps cannot start a second download. It
            // is re-enabled only in complete or fail.
            findViewById<StateButton>(R.id.beta_confirm_button).isEnabled = false

            val dir = getExternalFilesDir("apk")
            if (dir != null && !dir.exists()) {
                dir.mkdirs()
            }
            //本地文件放到apk目录下
            val path = dir!!.path + "/jiuxun_app.apk"
            val file = File(path)
            // Any earlier package at the fixed path is deleted first, so a previous download is
            // not reused.
            if (file.exists()) {
                file.delete()
            }
            findViewById<StateButton>(R.id.beta_confirm_button).setText("下载中...")
            //下载应用
            FileDownloadUtils.download(mUpgradeBean!!.link, object : FileDownloadUtils.DownloadListener {
                // Set by start(max) and used as the divisor in loading. For example, 2,500,000 of
                // 10,000,000 bytes shows "25.00%".
                private var totalLength: Long = 0

                override fun start(max: Long) {
                    totalLength = max
                }

                override fun loading(downloadBytes: Long) {
                    val percent = String.format(
                        "%.2f",
                        100 * (downloadBytes.toFloat() / totalLength.toFloat())
                    )
                    findViewById<StateButton>(R.id.beta_confirm_button).text = "$percent%"
                }

                // The click listener is replaced, so the button now installs the file instead of
                // downloading again. Auto-opening is skipped if the activity is finishing or
                // destroyed, but the button stays wired.
                override fun complete(path: String) {
                    findViewById<StateButton>(R.id.beta_confirm_button).text = "点击安装"
                    findViewById<StateButton>(R.id.beta_confirm_button).isEnabled = true
                    findViewById<StateButton>(R.id.beta_confirm_button).setOnClickListener {
                        FileUtil.openFile(file,this@JiujiUpgradeActivity)
                    }
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    FileUtil.openFile(file,this@JiujiUpgradeActivity)
                }

                // The button keeps its original listener, so tapping "重新下载" deletes the file and
                // repeats the whole download.
                override fun fail(message: String) {
                    CustomMsgDialog.showCustomToastDilaog(this@JiujiUpgradeActivity,message)
                    findViewById<StateButton>(R.id.beta_confirm_button).text = "重新下载"
                    findViewById<StateButton>(R.id.beta_confirm_button).isEnabled = true

                }
            }, file, 0L)
        }
        findViewById<StateButton>(R.id.beta_confirm_button).requestFocus()
    }

    /**
     * Cancel and the null-bean check both close through here. The exit animation is set right
     * after super.finish() so it applies to this close.
     */
    override fun finish() {
        super.finish()
        UpgradeUtil.clear()
        overridePendingTransition(com.ch999.baseres.R.anim.out_top2bottom, 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key means only the two buttons can dismiss the prompt. Other keys get
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
