/*
 * Checks the server for a newer app version and opens the upgrade page when one exists. Both entry
 * points run checkUpgrade, which sends the request and passes a successful result to
 * openUpgradePage. The isHomeCheck flag keeps home-screen checks silent, while checks the user
 * triggers show a toast for errors and for the up-to-date message.
 */
package com.ch999.upgrade

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.upgrade.entity.UpdateBean
import com.ch999.upgrade.remote.UpgradeHttpDataSource
import com.gardevex.mylib.Routers.MDRouters
import okhttp3.Call

/**
 * Desc: app升级入口类
 */
object UpgradeUtil {

    fun homeStartCheck(context: Context) {
        checkUpgrade(context, true)
    }

    fun clickCheck(context: Context) {
        checkUpgrade(context, false)
    }

    /**
     * Created on the first check and shared by every later one until clear() drops it; the next
     * check then builds a new one.
     */
    private var mHttDataSource: UpgradeHttpDataSource? = null

    fun clear() {
        mHttDataSource = null
    }

    private fun checkUpgrade(context: Context, isHomeCheck: Boolean) {
        if (mHttDataSource == null) {
            mHttDataSource = UpgradeHttpDataSource()
        }
        mHttDataSource?.checkUpdate(context, isHomeCheck, object :
            ResultCallback<UpdateBean>(context) {
            override fun onError(call: Call, e: Exception, id: Int) {
                // Errors without a message are ignored entirely; home checks only log the message,
                // while clicks also show it.
                e.message?.let {
                    LogUtils.eTag("upgrade", it)
                    if (!isHomeCheck) {
                        CustomMsgDialog.showCustomToastDilaog(context, it)
                    }
                }
            }

            override fun onSucc(response: UpdateBean?, extra: String?, extraMsg: String?, id: Int) {
                openUpgradePage(response, context, isHomeCheck)
            }
        })
    }

    const val UPGRADE_PAGE_URL = "JiujiUpgrade"

    private fun openUpgradePage(bean: UpdateBean?, context: Context, isHomeCheck: Boolean) {
        // A null response does nothing, even on a manual check.
        bean?.let {
            // Example: a server versionCode of 120 against an installed 118, with a link, opens
            // the page; an equal code or an empty link falls to the else branch.
            if (it.versionCode > AppUtils.getAppVersionCode() && it.link.isNullOrEmpty().not()) {
                val bundle = Bundle()
                bundle.putString("updateBean", GsonUtils.toJson(bean))
                MDRouters.Builder().build(UPGRADE_PAGE_URL).bind(bundle).create(context).go()
            } else {
                if (!isHomeCheck) {
                    CustomMsgDialog.showToastWithDilaog(context, "您已经是最新本版了")
                }
            }
        }
    }
}
