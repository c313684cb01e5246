/**
 * Stand-in for the maker's fast-android helpers (not served): dismisses a dialog only when that
 * is safe, i.e. it is showing and its activity is not finishing or destroyed; a dismiss that
 * fails because the window is already gone is ignored.
 */
package com.monkeylu.fastandroid.safe

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper

object SafeDialogHandler {

    fun safeDismissDialog(dialog: Dialog?) {
        if (dialog == null || !dialog.isShowing) return
        var context = dialog.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        try {
            dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            // the window was already detached
        }
    }
}
