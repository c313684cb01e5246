/*
 * Checks whether a QQ or WeChat account is already bound and then submits the binding, reporting
 * every result to a BindingAccountViewModel. Each method calls onStartRequest, builds an
 * OkHttpUtils request tagged with the context, and calls onCompleteRequest on both success and
 * error. The check sends TencentBindData as a GET request entity, and its answer leads either to a
 * binding dialog or to an SMS-code prompt. The bind call posts the same data as params and stores
 * the returned login data.
 */
package com.ch999.user.data.source.remote.bindingaccounts

import android.content.Context
import com.ch999.baselib.entity.UserData
import com.ch999.baselib.request.ResultCallback
import com.ch999.user.data.requestentity.TencentBindData
import com.ch999.user.entity.CheckBindPhoneResult
import com.ch999.user.entity.LoginUserData
import com.ch999.user.view.bindinaccount.BindingAccountViewModel
import com.gardevex.baselib.http.OkHttpUtils
import okhttp3.Call

class BindingHttpSource {
    val checkQQOrWechatBindUrl = "https://m.mall.example/web/api/user/checkBindByPhone"
    val binQQOrWechatUrl = "https://m.mall.example/web/api/user/qqOrWeixinBind/v1"

    /**
     * The context must not be null even though its type allows it. The !! below throws after
     * onStartRequest has already run and before any request is sent.
     */
    fun requestIsBindingQQorWechat(context: Context?, data: TencentBindData, viewModel:BindingAccountViewModel){
        viewModel.onStartRequest()
        OkHttpUtils()
            .get()
            .url(checkQQOrWechatBindUrl)
            .requestEntity(data)
            .tag(context!!)
            .build()
            .execute(object :ResultCallback<CheckBindPhoneResult>(context){
                override fun onSucc(response: CheckBindPhoneResult?, extra: String?, msg: String?, id: Int) {
                    // Ends this check's loading first; an SMS request started below shows its own.
                    viewModel.onCompleteRequest()
                    response?.apply {
                        // The dialog is shown only when isIsBind and dialogFlag are both true, and
                        // dialog must then be non-null. For example, an account that is bound but
                        // has dialogFlag false goes to the SMS prompt. A null response triggers
                        // neither branch.
                        if (isIsBind&&dialogFlag) {
                            viewModel.onIsBinding(dialog!!)
                        } else {//去获取短信信息
                            viewModel.onSendMsgCodePrompt()
                        }
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    viewModel.onRequestHttpError(e.message?:"")
                    viewModel.onCompleteRequest()
                }
            })
    }

    fun bindingQQorWechat(context: Context, data: TencentBindData, viewModel:BindingAccountViewModel){
        viewModel.onStartRequest()
        OkHttpUtils()
            .post()
            .url(binQQOrWechatUrl)
            .params(data)
            .tag(context)
            .build()
            .execute(object :ResultCallback<LoginUserData>(context){
                override fun onSucc(response: LoginUserData?, extra: String?, msg: String?, id: Int)
                {
                    // A null response skips both storing the data and onCheckMsgCodeSucc, but
                    // onCompleteRequest below still runs. The user data is stored together with
                    // newly constructed UserData holder objects.
                    response?.apply {
                        viewModel.setUserData(response,UserData(),UserData.UserinfoBean(),UserData.ExtraBean(),UserData.ExtraBean.UserInfoBean())
                        viewModel.onCheckMsgCodeSucc()
                    }
                    viewModel.onCompleteRequest()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    viewModel.onRequestHttpError(e.message?:"")
                    viewModel.onCompleteRequest()
                }

            })
    }
}
