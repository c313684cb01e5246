/*
 * Base ViewModel that binds to a view implementing BaseAACView and turns HTTP callback events into
 * a progress dialog and an error toast. setViewInstance must run before any request callback,
 * because it sets the context and builds the dialog. onStartRequest shows the dialog,
 * onCompleteRequest cancels it, and onRequestHttpError shows a message and then cancels it.
 * onCleared dismisses the dialog and drops the view reference.
 */
package com.ch999.baselib.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ViewUtils
import com.ch999.View.MDProgressDialog
import com.ch999.baselib.request.BaseHttpCallBack
import com.ch999.baselib.widget.CustomMsgDialog

abstract class BaseViewModel<V: BaseAACView>: ViewModel(), BaseHttpCallBack {

    var mDialog: MDProgressDialog? = null
    protected lateinit var mContext: Context
    var mViewInstance: V? = null
    protected set
    private var mDialogContext: Context? = null

    /**
     * The context is the activity itself or a fragment's host activity. If the first view bound is
     * neither, mContext stays unset, and the lateinit read below throws.
     */
    fun setViewInstance(viewInstance: BaseAACView) {
        mViewInstance = viewInstance as V
        if (viewInstance is AppCompatActivity) {
            mContext = viewInstance
        }else if (viewInstance is Fragment) {
            mContext = viewInstance.requireActivity()
        }
        // The dialog is rebuilt whenever a view with a different context is bound.
        if(mDialog == null || mDialogContext !== mContext) {
            mDialog = MDProgressDialog(mContext)
            mDialogContext = mContext
        }
    }

    abstract fun observeLiveData()

    override fun onCleared() {
        super.onCleared()
        mDialog?.dismiss()
        mDialog = null
        mDialogContext = null
        mViewInstance = null
    }

    override fun onStartRequest() {
        // Dialog calls are posted to the UI thread, so request callbacks can come from any thread.
        ViewUtils.runOnUiThread {
            mDialog?.show()
        }
    }

    override fun onCompleteRequest() {
        ViewUtils.runOnUiThread {
            mDialog?.cancel()
        }
    }

    override fun onRequestHttpError(msg: String) {
        ViewUtils.runOnUiThread {
            // When the activity is no longer alive, both the toast and the dismiss are skipped.
            if(ActivityUtils.isActivityAlive(mContext)) {
                CustomMsgDialog.showToastDilaog(mContext, msg)
                onCompleteRequest()
            }
        }
    }
}
