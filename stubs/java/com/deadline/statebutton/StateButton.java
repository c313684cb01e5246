/**
 * Stand-in for the StateButton library (not served): a Button drawn as a rounded rectangle whose
 * background, text and stroke colours follow its state (normal, pressed, disabled = "unable").
 * A colour background given in XML (android:background) becomes the normal background colour.
 */
package com.deadline.statebutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class StateButton extends AppCompatButton {

    private static final int[] PRESSED = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    private static final int[] UNABLE = {-android.R.attr.state_enabled};
    private static final int[] NORMAL = {};

    private int mNormalBackgroundColor = 0xFF218EFD;
    private int mPressedBackgroundColor = 0xFF1A72CC;
    private int mUnableBackgroundColor = 0xFFCCCCCC;
    private int mNormalTextColor = Color.WHITE;
    private int mPressedTextColor = Color.WHITE;
    private int mUnableTextColor = Color.WHITE;
    private int mNormalStrokeColor = mNormalBackgroundColor;
    private int mPressedStrokeColor = mPressedBackgroundColor;
    private int mUnableStrokeColor = mUnableBackgroundColor;
    private int mStrokeWidth;
    private float mRadius;

    private final GradientDrawable mNormal = new GradientDrawable();
    private final GradientDrawable mPressed = new GradientDrawable();
    private final GradientDrawable mUnable = new GradientDrawable();

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Only android:background is taken from XML here, and the per-state colours, stroke width and
     * radius attributes are ignored, so those values can be changed only through the setters. The
     * StateButton library reads them from its own XML attributes.
     */
    private void init(AttributeSet attrs) {
        float d = getResources().getDisplayMetrics().density;
        mStrokeWidth = Math.max(1, (int) d);
        mRadius = 4 * d;
        Drawable xmlBackground = getBackground();
        if (attrs != null && xmlBackground instanceof ColorDrawable) {
            int color = ((ColorDrawable) xmlBackground).getColor();
            mNormalBackgroundColor = color;
            mNormalStrokeColor = color;
            mPressedBackgroundColor = darker(color);
            mPressedStrokeColor = mPressedBackgroundColor;
        }
        setAllCaps(false);
        setStateListAnimator(null);
        setMinHeight(0);
        setMinimumHeight(0);
        StateListDrawable states = new StateListDrawable();
        states.addState(PRESSED, mPressed);
        states.addState(UNABLE, mUnable);
        states.addState(NORMAL, mNormal);
        setBackground(states);
        update();
    }

    private static int darker(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.85f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    private void update() {
        paint(mNormal, mNormalBackgroundColor, mNormalStrokeColor);
        paint(mPressed, mPressedBackgroundColor, mPressedStrokeColor);
        paint(mUnable, mUnableBackgroundColor, mUnableStrokeColor);
        setTextColor(new ColorStateList(new int[][]{PRESSED, UNABLE, NORMAL},
                new int[]{mPressedTextColor, mUnableTextColor, mNormalTextColor}));
        invalidate();
    }

    private void paint(GradientDrawable drawable, int background, int stroke) {
        drawable.setColor(background);
        drawable.setCornerRadius(mRadius);
        drawable.setStroke(mStrokeWidth, stroke);
    }

    public void setNormalTextColor(int color) {
        mNormalTextColor = color;
        update();
    }

    public void setPressedTextColor(int color) {
        mPressedTextColor = color;
        update();
    }

    public void setNormalStrokeColor(int color) {
        mNormalStrokeColor = color;
        update();
    }

    public void setPressedStrokeColor(int color) {
        mPressedStrokeColor = color;
        update();
    }

    public void setUnableBackgroundColor(int color) {
        mUnableBackgroundColor = color;
        update();
    }

    /** Corner radius in pixels. */
    public void setRadius(float radius) {
        mRadius = radius;
        update();
    }
}
