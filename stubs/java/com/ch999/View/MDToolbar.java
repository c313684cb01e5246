/**
 * Stand-in for the maker's view library (not served): a title bar with a back area (icon and
 * back title) on the left, the main title in the centre (a TextView with id "title") and a
 * right title. Taps on the back area and the right title go to an OnMenuClickListener; without
 * one, back finishes the hosting activity.
 */
package com.ch999.View;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch999.commonUI.toolbar.BackArrowDrawable;

public class MDToolbar extends RelativeLayout {

    public interface OnMenuClickListener {
        void onBackClick();

        void onRigthClick();
    }

    private final LinearLayout mBackLayout;
    private final ImageView mBackIcon;
    private final TextView mBackTitle;
    private final TextView mMainTitle;
    private final TextView mRightTitle;
    private OnMenuClickListener mListener;

    public MDToolbar(Context context) {
        this(context, null);
    }

    public MDToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = dp(44);
        setMinimumHeight(barHeight);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);

        mBackLayout = new LinearLayout(context);
        mBackLayout.setOrientation(LinearLayout.HORIZONTAL);
        mBackLayout.setGravity(Gravity.CENTER_VERTICAL);
        mBackLayout.setPadding(dp(12), 0, dp(12), 0);
        mBackIcon = new ImageView(context);
        mBackIcon.setImageDrawable(new BackArrowDrawable(0xFF333333, dp(22)));
        mBackLayout.addView(mBackIcon, new LinearLayout.LayoutParams(dp(22), dp(22)));
        mBackTitle = new TextView(context);
        mBackTitle.setTextColor(0xFF333333);
        mBackTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mBackLayout.addView(mBackTitle);
        mBackLayout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBackClick();
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) activity.finish();
            }
        });
        LayoutParams backLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        backLp.addRule(ALIGN_PARENT_START);
        backLp.addRule(CENTER_VERTICAL);
        addView(mBackLayout, backLp);

        mMainTitle = new TextView(context);
        mMainTitle.setId(androidx.appcompat.R.id.title);
        mMainTitle.setTextColor(0xFF333333);
        mMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mMainTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mMainTitle.setGravity(Gravity.CENTER);
        mMainTitle.setSingleLine(true);
        mMainTitle.setEllipsize(TextUtils.TruncateAt.END);
        mMainTitle.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels - dp(160));
        LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(mMainTitle, titleLp);

        mRightTitle = new TextView(context);
        mRightTitle.setTextColor(0xFF333333);
        mRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightTitle.setGravity(Gravity.CENTER);
        mRightTitle.setPadding(dp(12), 0, dp(16), 0);
        mRightTitle.setOnClickListener(v -> {
            if (mListener != null) mListener.onRigthClick();
        });
        LayoutParams rightLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        rightLp.addRule(ALIGN_PARENT_END);
        rightLp.addRule(CENTER_VERTICAL);
        addView(mRightTitle, rightLp);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public String getMainTitle() {
        return mMainTitle.getText().toString();
    }

    public void setMainTitle(String title) {
        mMainTitle.setText(title);
    }

    public void setMainTitleColor(int color) {
        mMainTitle.setTextColor(color);
    }

    public String getBackTitle() {
        return mBackTitle.getText().toString();
    }

    public void setBackTitle(String title) {
        mBackTitle.setText(title);
    }

    public void setBackTitleColor(int color) {
        mBackTitle.setTextColor(color);
    }

    public void setBackIcon(int resId) {
        mBackIcon.setImageResource(resId);
    }

    public String getRightTitle() {
        return mRightTitle.getText().toString();
    }

    public void setRightTitle(String title) {
        mRightTitle.setText(title);
    }

    public void setRightTitleColor(int color) {
        mRightTitle.setTextColor(color);
    }

    public void setToolbarBackgroud(int color) {
        setBackgroundColor(color);
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        mListener = listener;
    }
}
