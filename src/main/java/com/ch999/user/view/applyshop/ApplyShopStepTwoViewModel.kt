/*
 * Holds no observers or data for this step; initViewModel only stores the given context in
 * mContext.
 */
package com.ch999.user.view.applyshop

import android.content.Context
import com.ch999.baselib.viewmodel.BaseViewModel

class ApplyShopStepTwoViewModel : BaseViewModel<ApplyShopStepTwoActivity>() {
    override fun observeLiveData() {
    }

    fun initViewModel(context: Context) {
        mContext = context
    }
}
