/**
 * Stand-in for the maker's UI library (not served): a builder around a plain android Dialog. The
 * setters are collected first; create() builds the Dialog (window size, gravity, background,
 * animation, theme) with the custom view inside a FrameLayout, and show()/dismiss() drive it.
 */
package com.ch999.commonUI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class MDCoustomDialog {

    private final Context mContext;
    private View mCustomView;
    private int mDialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mDialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mGravity = Gravity.BOTTOM;
    private boolean mAnim = true;
    private int mThemeResId = 0;
    private int mWindowAnimations = 0;
    private int mBackgroundColor = Color.WHITE;
    private DialogInterface.OnDismissListener mOnDismissListener;

    private Dialog mDialog;
    private FrameLayout mContentView;

    public MDCoustomDialog(Context context) {
        mContext = context;
    }

    public void setCustomView(View view) {
        mCustomView = view;
    }

    public View getCustomView() {
        return mCustomView;
    }

    public void setDialog_width(int width) {
        mDialogWidth = width;
        applyWindow();
    }

    public void setDialog_height(int height) {
        mDialogHeight = height;
        applyWindow();
    }

    public int getGravity() {
        return mGravity;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        applyWindow();
    }

    /** false: the dialog appears and leaves without a window animation. */
    public void setAnim(boolean anim) {
        mAnim = anim;
        applyWindow();
    }

    public void setThemeResId(int themeResId) {
        mThemeResId = themeResId;
    }

    public void setWindowAnimations(int windowAnimations) {
        mWindowAnimations = windowAnimations;
        applyWindow();
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        if (mContentView != null) mContentView.setBackgroundColor(color);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
        if (mDialog != null) mDialog.setOnDismissListener(listener);
    }

    /** Builds the Dialog from the settings made so far; getDialog() and getContentView() work from here on. */
    public void create() {
        mDialog = mThemeResId != 0 ? new Dialog(mContext, mThemeResId) : new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentView = new FrameLayout(mContext);
        mContentView.setBackgroundColor(mBackgroundColor);
        if (mCustomView != null) {
            if (mCustomView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            }
            int childHeight = mDialogHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            int childWidth = mDialogWidth == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            mContentView.addView(mCustomView, new FrameLayout.LayoutParams(childWidth, childHeight));
        }
        mDialog.setContentView(mContentView);
        if (mOnDismissListener != null) mDialog.setOnDismissListener(mOnDismissListener);
        applyWindow();
    }

    private void applyWindow() {
        if (mDialog == null) return;
        Window window = mDialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(mDialogWidth, mDialogHeight);
        window.setGravity(mGravity);
        if (mWindowAnimations != 0) {
            window.setWindowAnimations(mWindowAnimations);
        } else if (!mAnim) {
            window.setWindowAnimations(0);
        } else if ((mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        } else {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = mDialogWidth;
        lp.height = mDialogHeight;
        lp.gravity = mGravity;
        window.setAttributes(lp);
    }

    public void show() {
        if (mDialog == null) create();
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) return;
        if (!mDialog.isShowing()) mDialog.show();
    }

    /** Shows the dialog, then runs {@code onShown}. */
    public void show(Runnable onShown) {
        show();
        if (onShown != null) onShown.run();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public FrameLayout getContentView() {
        return mContentView;
    }

    public boolean isDialogShow() {
        return mDialog != null && mDialog.isShowing();
    }
}
