/**
 * Stand-in for the maker's UI library (not served): short messages shown as a toast-like dialog
 * (dark rounded box in the middle of the screen) that closes itself after two seconds.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomMsgDialog {

    private static final long SHOW_MILLIS = 2000;

    public static void showToastDilaog(Context context, String msg) {
        showToastWithDilaog(context, msg);
    }

    /** Returns the shown dialog, or null for an empty message or a missing context. */
    public static MDCoustomDialog showToastWithDilaog(Context context, String msg) {
        if (context == null || msg == null || msg.isEmpty()) return null;
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        int h = UITools.dip2px(context, 16), v = UITools.dip2px(context, 12);
        text.setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(UITools.dip2px(context, 6));
        text.setBackground(bg);
        text.setMaxWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.7f));

        final MDCoustomDialog dialog = new MDCoustomDialog(context);
        dialog.setCustomView(text);
        dialog.setDialog_width(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setDialog_height(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        dialog.setAnim(false);
        dialog.create();
        dialog.getDialog().setCancelable(true);
        dialog.getDialog().setCanceledOnTouchOutside(true);
        if (dialog.getDialog().getWindow() != null) dialog.getDialog().getWindow().setDimAmount(0f);
        dialog.show();
        text.postDelayed(dialog::dismiss, SHOW_MILLIS);
        return dialog;
    }
}
