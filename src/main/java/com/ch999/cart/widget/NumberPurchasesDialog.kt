/*
 * Shows a custom dialog with a number picker so the user can enter a purchase quantity from 0 to
 * 9999. The constructor builds and configures the dialog and its listeners once. After that, show
 * seeds the picker and raises the soft keyboard. The debounced confirm button then hands the
 * picker's value to onCofirmListener, hides the keyboard and dismisses the dialog.
 */
package com.ch999.cart.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.cart.databinding.DialogNumberOfPurchasesBinding
import com.ch999.commonUI.MDCoustomDialog

class NumberPurchasesDialog(var context: Context, var onCofirmListener: ((number: Int) -> Unit)?) {
    private val mDialog: MDCoustomDialog = MDCoustomDialog(context)
    private val viewbinding: DialogNumberOfPurchasesBinding
    init{
        viewbinding = DialogNumberOfPurchasesBinding.inflate(LayoutInflater.from(context))
        mDialog.customView = viewbinding.root
        mDialog.setBackgroundColor(Color.TRANSPARENT)
        mDialog.setDialog_height(ViewGroup.LayoutParams.WRAP_CONTENT)
        // The dialog is centred, so this leaves 40dp on each side; for example, a 1080px screen at
        // density 3 gives 1080 - 240 = 840px.
        mDialog.setDialog_width(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80f))
        mDialog.setGravity(Gravity.CENTER)
        mDialog.create()

        viewbinding.numberPickerView.setMinDefaultNum(0)
        viewbinding.numberPickerView.setMaxValue(9999)
        viewbinding.numberPickerView.setIsEmpty(true)

        viewbinding.closeDialogBt.setOnClickListener {
            KeyboardUtils.hideSoftInput(viewbinding.numberPickerView.numTextView)
            mDialog.dismiss()
        }

        // Single debouncing drops rapid repeat taps, so one confirm cannot invoke the listener
        // twice.
        ClickUtils.applySingleDebouncing(viewbinding.cofirmDialogPurchases) {
            // The value is read before the keyboard is hidden and the dialog dismissed, and the
            // listener is skipped when it is null.
            onCofirmListener?.invoke(viewbinding.numberPickerView.numText)
            KeyboardUtils.hideSoftInput(viewbinding.numberPickerView.numTextView)
            mDialog.dismiss()
        }
    }

    fun show(number:Int) {
        // While the dialog is already showing, a second call neither re-seeds the value nor
        // requests the keyboard again.
        if (mDialog.isDialogShow)
            return
        // The dialog is shown before the picker is seeded and the keyboard requested, so the input
        // view is on screen when it asks for input.
        mDialog.show()
        viewbinding.numberPickerView.setAllSelect()
        viewbinding.numberPickerView.setCurrentNum(number)
        KeyboardUtils.showSoftInput( viewbinding.numberPickerView.getNumTextView())

    }
}
