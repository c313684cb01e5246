/*
 * Fragment base that owns a loading dialog, built in onActivityCreated, and a liveness check;
 * until that callback both loading calls do nothing.
 */
package com.ch999.baselib.view

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.ch999.View.MDProgressDialog

abstract class BaseFragment : Fragment() {

    private var dialog: MDProgressDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.dialog = MDProgressDialog(context)
        dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
    }

    fun showLoading() {
        dialog?.show()
    }

    fun hideLoading() {
        if (dialog?.isShowing == true) dialog?.dismiss()
    }

    /**
     * True only while attached to an activity that is not finishing and the fragment is visible,
     * so callbacks can check it before touching views.
     */
    open fun isAlive(): Boolean {
        return activity != null && !activity!!.isFinishing && isVisible
    }

}
