/*
 * Drives the third-party account binding screen, tracking whether WeChat and QQ are bound and
 * sending bind or unbind requests. `getAccountBindInfo` posts the server's bind state into `data`,
 * which is forwarded to the activity's `handleBind`. Bind and unbind requests post into
 * `bindResult`, which is forwarded to `handleBindResult`. Binding a new account first goes through
 * the provider: QQ profile lookup, or WeChat token exchange then profile lookup, before
 * `bindBindOrUnbindInfo` is called. `initViewModel` must run before any request, and observers are
 * attached only when a view instance exists.
 */
package com.ch999.user.view.user.accountsettings

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.ch999.baselib.request.BaseObserverData
import com.ch999.baselib.request.ResultCallback
import com.ch999.baselib.request.UserResultCallback
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.viewmodel.BaseViewModel
import com.ch999.baselib.widget.CustomMsgDialog
import com.ch999.user.data.BindUserInfo
import com.ch999.user.data.UserBindManageData
import com.ch999.user.data.requestentity.QQLoginData
import com.ch999.user.data.requestentity.WechatLoginData
import com.ch999.user.data.source.remote.user.UserHttpDataSource
import com.ch999.user.entity.QQInfo
import com.ch999.util.WXData
import okhttp3.Call

class AccountBindViewModel : BaseViewModel<AccountBindActivity>() {

    /**
     * Assigned only in `initViewModel`; any request method called before that throws, because the
     * property is `lateinit`.
     */
    private lateinit var http: UserHttpDataSource
    /**
     * Latest bind-state result; `goWxUnBind` and `goQqUnBind` read its current value to choose
     * between unbinding and authorizing.
     */
    private val data = MutableLiveData<BaseObserverData<BindUserInfo>>()
    /**
     * Latest bind or unbind result, posted by `bindBindOrUnbindInfo` whether it succeeds or fails.
     */
    private val bindResult = MutableLiveData<BaseObserverData<UserBindManageData>>()

    fun initViewModel(context: Context) {
        mContext = context
        http = UserHttpDataSource()
    }

    fun goPhoneBind() {
        val bundle = Bundle()
        bundle.putString("project", "手机号码")
        bundle.putString("value", "")
        // Request code 1001 is the same one used for the unbind screen, so the activity gets both
        // results through one request code.
        RouterUtil.openUrl(mViewInstance!!, "app/native/userInfoUpdate", bundle, 1001)
    }

    /**
     * Does nothing until bind info has loaded. If WeChat is bound, it opens the unbind screen with
     * title "wx", the openid and the nickname; otherwise it asks the activity to start WeChat
     * authorization.
     */
    fun goWxUnBind() {
        val data = this.data
        val d = data?.value?.data
        d?.let {
            if (it.isWxBind) {
                val bundle = Bundle()
                bundle.putString("title", "wx")
                bundle.putString("id", d.wxopenid)
                bundle.putString("nickName", d.wxnickname)
                RouterUtil.openUrl(mViewInstance!!, "app/native/accountUnBinding", bundle, 1001)
            } else {
                mViewInstance?.openWx()
            }
        }

    }

    /**
     * This mirrors the WeChat case. The title "qq" makes the unbind screen use kind 2, because it
     * treats every title other than "wx" as QQ.
     */
    fun goQqUnBind() {
        val data = this.data
        val d = data?.value?.data
        d?.let {
            if (it.isQqBind) {
                val bundle = Bundle()
                bundle.putString("title", "qq")
                bundle.putString("id", d.qqopenid)
                bundle.putString("nickName", d.qqnickname)
                RouterUtil.openUrl(mViewInstance!!, "app/native/accountUnBinding", bundle, 1001)
            } else {
                mViewInstance?.openQQ()
            }
        }
    }

    override fun observeLiveData() {
        // Both observers are tied to the activity's lifecycle, so emissions stop once it is
        // destroyed.
        mViewInstance?.let { owner ->
            data?.observe(owner) {
                owner.handleBind(it)
            }
            bindResult?.observe(owner) {
                owner.handleBindResult(it)
            }
        }
    }

    /**
     * 查询账号绑定状态
     */
    fun getAccountBindInfo(userId: String) {
        http.getAccountBindInfo(mContext, userId,
            object : ResultCallback<BindUserInfo>(mContext) {
                override fun onSucc(response: BindUserInfo?, extra: String?, extraMsg: String?, id: Int) {
                    // A null response still posts a success wrapper; the activity has to cope with
                    // null data.
                    data?.value = BaseObserverData.obtainSuccData(response)
                }

                override fun onError(call: Call?, e: Exception, id: Int) {
                    // An exception with no message posts a failure built from the exception
                    // itself.
                    data.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }
            })
    }

    /**
     * 绑定、解绑账号
     */
    fun bindBindOrUnbindInfo(openid: String, kinds: Int, operate: String, unionid: String,
                             nickName: String, password: String, rebindFlag: Boolean, weixinInfo: String) {
        // `kinds` is 1 for WeChat and 2 for QQ, as the callers below and the unbind screen use
        // them.
        http.bindBindOrUnbindInfo(mContext, openid, kinds, operate, unionid, nickName, password, rebindFlag, weixinInfo,
            object : ResultCallback<UserBindManageData>(mContext) {
                override fun onSucc(response: UserBindManageData?, extra: String?, extraMsg: String?, id: Int) {
                    bindResult?.value = BaseObserverData.obtainSuccData(response)
                }

                override fun onError(call: Call?, e: Exception, id: Int) {
                    // As with the bind info, a message-less error still posts a failure object.
                    bindResult.value = BaseObserverData.obtainFailData(e.message ?: e.toString())
                }
            })
    }

    /**
     * Runs after QQ authorization. A non-null profile immediately triggers a bind with kind 2,
     * using the QQ openid and nickname, with an empty password and no rebind.
     */
    fun requestQQUserInfo(data: QQLoginData) {
        http.requestQQUserInfo(mContext, data,
            object : UserResultCallback<QQInfo>(mContext) {
                override fun onSucc(response: QQInfo?, extra: String?, extraMsg: String?, id: Int) {
                    if (response != null) {
                        bindBindOrUnbindInfo(data.openid, 2, "bind", "",
                            response.nickname!!,"",false, "")
                    }
                }

                override fun onError(call: Call?, e: Exception, id: Int) {
                    // A failure is shown to the user only when the exception carries a message.
                    if (e.message != null) {
                        CustomMsgDialog.showToastDilaog(mViewInstance, "第三方信息读取失败")
                    }
                }

            })
    }

    /**
     * Exchanges the WeChat authorization for a token. Only when the JSON reply contains
     * "access_token" does it fetch the WeChat profile with that token and openid, and then bind
     * with kind 1. Errors at either stage give the user no feedback.
     */
    fun requestWechatToken(data: WechatLoginData) {
        http.requestWechatToken(mContext, data,
            object : UserResultCallback<String>(mContext) {
                override fun onSucc(response: String?, extra: String?, extraMsg: String?, id: Int) {
                    val json = JSON.parseObject(response)
                    if (json.containsKey("access_token")) {
                        val loginData = WechatLoginData(
                            access_token = json.getString("access_token"),
                            openid = json.getString("openid")
                        )
                        http.requestWxInfo(mContext, loginData,
                            object : UserResultCallback<WXData>(mContext) {
                                override fun onSucc(response: WXData?, extra: String?, extraMsg: String?, id: Int) {
                                    if (response!=null) {
                                        bindBindOrUnbindInfo(response.openid, 1, "bind", "",
                                            response.nickname,"",false, "")
                                    }
                                }

                                override fun onError(call: Call?, e: Exception, id: Int) {

                                }

                            })

                    }
                }

                override fun onError(call: Call?, e: Exception, id: Int) {

                }

            })
    }

}
