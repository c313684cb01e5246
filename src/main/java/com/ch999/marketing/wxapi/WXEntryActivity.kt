package com.ch999.marketing.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ch999.baselib.core.APIKey
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Where the WeChat app answers the app's requests (the SDK looks for <package>.wxapi.WXEntryActivity).
 * An authorization the user granted (SendAuth.Resp with ERR_OK) is posted on the bus as action 199
 * with the authorization code, which the login, account-binding and avatar screens trade for the
 * user's WeChat data. Other answers are dropped. The screen shows nothing and closes at once.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var mWxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWxApi = WXAPIFactory.createWXAPI(this, APIKey.WX_APP_ID, false)
        // false means the intent was not an answer the SDK could handle; the screen closes,
        // because no callback will come to finish it.
        if (!mWxApi.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest answer when this instance is reused.
        setIntent(intent)
        if (!mWxApi.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        // Requests from WeChat are not handled; the screen only closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Cancelled or denied authorizations, and every other kind of answer, post no event.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val event = BusEvent(199)
            event.content = resp.code
            BusProvider.getInstance().post(event)
        }
        finish()
    }
}
