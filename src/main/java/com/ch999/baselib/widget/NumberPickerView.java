package com.ch999.baselib.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.baselib.R;

/**
 * A quantity counter: a minus button, the number (editable) and a plus button, laid out by
 * item_cart_num (button_sub, middle_count, button_add). The number stays between the minimum and
 * the maximum; the buttons step it by one and are disabled at the ends.
 * <p>
 * The listener hears every change the user makes (typing or a button); numbers set by the code
 * through setCurrentNum are not reported. Only whole numbers reach the listener: a number above
 * the maximum is replaced by the maximum, and an empty field is either kept while the user types
 * (setIsEmpty(true)) or put back to the minimum.
 */
public class NumberPickerView extends LinearLayout {

    /**
     * Told of each number the user sets; the calls are those of a TextWatcher on the number field.
     */
    public interface OnButtonNumberListener extends TextWatcher {
    }

    private final TextView mButtonSub;
    private final TextView mButtonAdd;
    private final EditText mNumText;
    private int mMinNum = 1;
    private int mMaxNum = Integer.MAX_VALUE;
    private boolean mIsEmpty = false;
    /**
     * True while the code writes the field with notify false. The watcher then ignores the change
     * and tells nobody.
     */
    private boolean mSilent = false;
    /**
     * Set when an edit is about to be rewritten, so afterTextChanged is not passed on for the
     * rejected text.
     */
    private boolean mRejected = false;
    private OnButtonNumberListener mListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_cart_num, this, true);
        mButtonSub = findViewById(R.id.button_sub);
        mButtonAdd = findViewById(R.id.button_add);
        mNumText = findViewById(R.id.middle_count);
        // Digits only, so no minus sign can be typed.
        mNumText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mNumText.setText(String.valueOf(mMinNum));
        mButtonSub.setOnClickListener(v -> changeBy(-1));
        mButtonAdd.setOnClickListener(v -> changeBy(1));
        mNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Passed on before the text is checked, so a rejected edit still reaches
                // beforeTextChanged, and so does its rewrite.
                if (!mSilent && mListener != null) mListener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mSilent) return;
                mRejected = false;
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    if (!mIsEmpty) {
                        mRejected = true;
                        // Posted because the text may not be changed from inside onTextChanged.
                        // The reset reaches the listener.
                        post(() -> setNumber(mMinNum, true));
                    }
                    // With empty allowed, the buttons keep their state and onTextChanged is not
                    // passed on. afterTextChanged is still passed on, with an empty text.
                    return;
                }
                int number;
                try {
                    number = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    // More digits than an int holds: the largest allowed number
                    number = mMaxNum;
                }
                // For example, "007" parses to 7, which reads back as "7", so the field is
                // rewritten to "7".
                if (number > mMaxNum || !text.equals(String.valueOf(number))) {
                    // Over the maximum or with leading zeros: the field is rewritten, and the
                    // rewrite is what the listener hears.
                    int fixed = Math.min(number, mMaxNum);
                    mRejected = true;
                    post(() -> setNumber(fixed, true));
                    return;
                }
                // The buttons are updated before the listener hears the accepted number.
                updateButtons(number);
                if (mListener != null) mListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mSilent && !mRejected && mListener != null) mListener.afterTextChanged(s);
            }
        });
        updateButtons(mMinNum);
    }

    private void changeBy(int delta) {
        int number = getNumText() + delta;
        // A step past either end is dropped, as when a disabled button is tapped.
        if (number < mMinNum || number > mMaxNum) return;
        setNumber(number, true);
    }

    private void setNumber(int number, boolean notify) {
        String text = String.valueOf(number);
        // notify false makes the watcher skip this change. The finally block clears the flag even
        // if setText throws.
        mSilent = !notify;
        try {
            mNumText.setText(text);
            // Puts the cursor after the last digit.
            mNumText.setSelection(text.length());
        } finally {
            mSilent = false;
        }
        updateButtons(number);
    }

    private void updateButtons(int number) {
        mButtonSub.setEnabled(number > mMinNum);
        mButtonAdd.setEnabled(number < mMaxNum);
    }

    public void setOnButtonNumberListener(OnButtonNumberListener listener) {
        mListener = listener;
    }

    /**
     * The smallest number allowed; the number shown is raised to it if below.
     */
    public NumberPickerView setMinDefaultNum(int minNum) {
        mMinNum = minNum;
        // An empty field is left empty, so a field kept empty by setIsEmpty is not filled in.
        if (!TextUtils.isEmpty(mNumText.getText()) && getNumText() < minNum) setNumber(minNum, false);
        updateButtons(getNumText());
        return this;
    }

    public NumberPickerView setMaxValue(int maxValue) {
        mMaxNum = maxValue;
        // An empty field reads 0 here, so it is filled in only when the maximum is below 0.
        if (getNumText() > maxValue) setNumber(maxValue, false);
        updateButtons(getNumText());
        return this;
    }

    /**
     * Shows the number without telling the listener, kept within the minimum and maximum.
     */
    public NumberPickerView setCurrentNum(int currentNum) {
        // The minimum is applied last, so it wins if it is above the maximum.
        setNumber(Math.max(mMinNum, Math.min(mMaxNum, currentNum)), false);
        return this;
    }

    /**
     * Whether the field may be left empty while typing (the number then reads as 0).
     */
    public NumberPickerView setIsEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        return this;
    }

    /**
     * Makes a tap on the field select its whole text, so typing replaces the number.
     */
    public void setAllSelect() {
        mNumText.setSelectAllOnFocus(true);
        mNumText.requestFocus();
        mNumText.selectAll();
    }

    /**
     * The number in the field, 0 while it is empty.
     */
    public int getNumText() {
        String text = mNumText.getText().toString();
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Too many digits for an int read as the maximum, the same as in the watcher.
            return mMaxNum;
        }
    }

    public EditText getNumTextView() {
        return mNumText;
    }
}
