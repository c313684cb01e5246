/*
 * Callback that receives policy content, which may be null, and a success flag.
 */
package com.ch999.user.data.source.remote.login

import com.ch999.user.entity.PolicyBean

interface AgreementCallBack {
    fun onShowPolicyInfo(content: PolicyBean?, suc: Boolean)
}
