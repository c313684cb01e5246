/*
 * Extends an editable text field with a clear-text icon that sits in the right compound-drawable
 * slot. The styled attributes are read once at construction and set the icon drawable, its bounds,
 * the right padding and the gap between text and icon. A text watcher and focus changes show the
 * icon only while the field has focus and holds text. Lifting a finger over the icon's horizontal
 * band clears the text, which fires the watcher again and hides the icon.
 */
package com.js.custom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.js.custom.R;

public class DeleteEditText extends AppCompatEditText {

    private Context mContext;
    private AttributeSet mAttributeSet;
    private boolean mIsShowDv = false;
    private Paint mPaint;

    private Drawable dvDrawable;

    private boolean mIsDvCenterVertical, mIsDvLeft;

    private int mDvMarginTop, mDvMarginBottom, mDvMarginRight, mDvMarginLeft, mDvSize;

    private int mDvStartX, mDvStartY;

    public DeleteEditText(Context context) {
        super(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init reads the styled attributes and installs the text watcher, so it needs the fully
        // constructed view from super.
        init(context, attrs);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        mContext = context;
        mAttributeSet = attrs;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        obtainAttributes(context, attrs);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                // The icon needs both conditions: typing a first character while focused gives
                // length 1 and attaches the drawable, and deleting back to length 0 detaches it.
                setDeleteIconVisible(hasFocus() && text.length() > 0);
                if (text.length() >= 1) {
                    mIsShowDv = true;
                    // Caches the current height whenever text is present; onSizeChanged also
                    // updates it.
                    mHeight = getHeight();
                } else {
                    mIsShowDv = false;
                }
                invalidate();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 获取属性
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        // Each dimension is cast to int, so fractional pixel values are truncated.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.deleteEditText);
        mDvMarginTop = (int) typedArray.getDimension(R.styleable.deleteEditText_dv_layout_marginTop, 0);
        mDvMarginBottom = (int) typedArray.getDimension(R.styleable.deleteEditText_dv_layout_marginBottom, 0);
        mDvMarginRight = (int) typedArray.getDimension(R.styleable.deleteEditText_dv_layout_marginRight, 0);
        mDvMarginLeft = (int) typedArray.getDimension(R.styleable.deleteEditText_dv_layout_marginLeft, 0);
        mIsDvCenterVertical = typedArray.getBoolean(R.styleable.deleteEditText_dv_layout_centerVertical, true);
        dvDrawable = typedArray.getDrawable(R.styleable.deleteEditText_dv_background);
        mDvSize = (int) typedArray.getDimension(R.styleable.deleteEditText_dv_size, 0);
        if (dvDrawable != null) {
            // A dv_size of 0, which is also the default when the attribute is absent, falls back
            // to the intrinsic size; a 24x24 drawable gets bounds 0,0,24,24. Bounds must be set
            // here because setCompoundDrawables uses the drawable's existing bounds, and
            // onTouchEvent reads their width.
            if (mDvSize == 0) {
                dvDrawable.setBounds(0, 0, dvDrawable.getIntrinsicWidth(), dvDrawable.getIntrinsicHeight());
            } else {
                dvDrawable.setBounds(0, 0, mDvSize, mDvSize);
            }
        }
        // Replaces all padding: left, top and bottom become 0 and right becomes dv_padding_right,
        // which is where the touch band for clearing ends.
        setPadding(0, 0, 0+(int) typedArray.getDimension(R.styleable.deleteEditText_dv_padding_right, 0), 0);
        // dv_padding_left becomes the gap between the text and the icon.
        setCompoundDrawablePadding((int) typedArray.getDimension(R.styleable.deleteEditText_dv_padding_left, 0));
        mIsDvLeft = typedArray.getBoolean(R.styleable.deleteEditText_dv_layout_alignParentLeft, false);

        typedArray.recycle();
    }

    private int mWidth;
    private int mHeight;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the latest laid-out size in mWidth and mHeight.
        mWidth = w;
        mHeight = h;
    }

    private boolean mFocused;

    /**
     * Clears the text when the finger lifts inside the icon's horizontal band, measured from the
     * right padding edge inward by the icon width. Only x is checked, so a tap at any height in
     * that band counts while the icon is shown.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Slot 2 is the right drawable, so this holds only while the icon is currently
                // shown. With width 300, right padding 10 and icon width 24, the band runs from x
                // 266 to 290.
                if (dvDrawable != null && getCompoundDrawables()[2] == dvDrawable) {
                    if (event.getX() <= getWidth() - getPaddingRight() &&
                            event.getX() >= (getWidth() - getPaddingRight() - dvDrawable.getBounds().width())) {
                        setText("");
                    }
                }
        }

        // The event still goes to super after clearing, so normal cursor and focus handling keeps
        // working.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        this.mFocused = focused;
        // Losing focus hides the icon even when text remains; regaining focus with text shows it
        // again.
        setDeleteIconVisible(focused && length() > 0);
    }


    private void setDeleteIconVisible(boolean visible) {
        // Passing null for the other slots removes any left, top or bottom compound drawable as
        // well.
        setCompoundDrawables(null, null, visible ? dvDrawable : null, null);
        this.invalidate();
    }
}
