/**
 * Stand-in for the maker's UI library (not served): the app's title bar. A RelativeLayout built
 * in code: on the left leftCustomView holding the back button (leftImageButton, id
 * customertoolbar_back) and a hidden "关闭" text (id tv_close), the title in the centre
 * (centerTextView) and rightCustomView with rightTextView on the right. The back button finishes
 * the hosting activity until a caller sets its own click listener on it.
 * XML: android:title gives the centre title.
 */
package com.ch999.commonUI.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch999.commonUI.R;

public class CustomToolBar extends RelativeLayout {

    private final LinearLayout mLeftCustomView;
    private final ImageButton mLeftImageButton;
    private final TextView mCloseText;
    private final TextView mCenterTextView;
    private final LinearLayout mRightCustomView;
    private final TextView mRightTextView;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = dp(44);
        setMinimumHeight(barHeight);
        if (getBackground() == null) setBackgroundColor(Color.WHITE);

        mLeftCustomView = new LinearLayout(context);
        mLeftCustomView.setOrientation(LinearLayout.HORIZONTAL);
        mLeftCustomView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftImageButton = new ImageButton(context);
        mLeftImageButton.setId(R.id.customertoolbar_back);
        mLeftImageButton.setImageDrawable(new BackArrowDrawable(0xFF333333, dp(22)));
        mLeftImageButton.setBackgroundColor(Color.TRANSPARENT);
        mLeftImageButton.setContentDescription("返回");
        mLeftImageButton.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) activity.finish();
        });
        mLeftCustomView.addView(mLeftImageButton, new LinearLayout.LayoutParams(barHeight, barHeight));
        mCloseText = new TextView(context);
        mCloseText.setId(R.id.tv_close);
        mCloseText.setText("关闭");
        mCloseText.setTextColor(0xFF333333);
        mCloseText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mCloseText.setGravity(Gravity.CENTER_VERTICAL);
        mCloseText.setPadding(0, 0, dp(8), 0);
        mCloseText.setVisibility(GONE);
        mLeftCustomView.addView(mCloseText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams leftLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        leftLp.addRule(ALIGN_PARENT_START);
        leftLp.addRule(CENTER_VERTICAL);
        addView(mLeftCustomView, leftLp);

        mCenterTextView = new TextView(context);
        mCenterTextView.setTextColor(0xFF333333);
        mCenterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mCenterTextView.setSingleLine(true);
        mCenterTextView.setEllipsize(TextUtils.TruncateAt.END);
        mCenterTextView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels - dp(160));
        LayoutParams centerLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerLp.addRule(CENTER_IN_PARENT);
        addView(mCenterTextView, centerLp);

        mRightCustomView = new LinearLayout(context);
        mRightCustomView.setOrientation(LinearLayout.HORIZONTAL);
        mRightCustomView.setGravity(Gravity.CENTER_VERTICAL);
        mRightTextView = new TextView(context);
        mRightTextView.setTextColor(0xFF333333);
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightTextView.setGravity(Gravity.CENTER);
        mRightTextView.setPadding(dp(12), 0, dp(16), 0);
        mRightCustomView.addView(mRightTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams rightLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        rightLp.addRule(ALIGN_PARENT_END);
        rightLp.addRule(CENTER_VERTICAL);
        addView(mRightCustomView, rightLp);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
            CharSequence title = a.getText(0);
            if (title != null) mCenterTextView.setText(title);
            a.recycle();
        }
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

    public void setCenterTitle(String title) {
        mCenterTextView.setText(title);
    }

    public TextView getCenterTextView() {
        return mCenterTextView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public ImageButton getLeftImageButton() {
        return mLeftImageButton;
    }

    /** Holds the back button (id customertoolbar_back) and the close text (id tv_close). */
    public LinearLayout getLeftCustomView() {
        return mLeftCustomView;
    }

    public LinearLayout getRightCustomView() {
        return mRightCustomView;
    }
}
