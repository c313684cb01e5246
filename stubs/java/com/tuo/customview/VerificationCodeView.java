/**
 * Stand-in for the VerificationCodeView library (not served): a row of digit boxes over a
 * hidden EditText that takes the input. Each typed digit fills the next box; when all boxes are
 * filled the InputCompleteListener's inputComplete() is called, and deleteContent() on each
 * deletion. XML: android:maxLength = number of boxes (default 6); an android:inputType of
 * numberPassword or textPassword shows dots instead of digits.
 */
package com.tuo.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VerificationCodeView extends RelativeLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private final int mCount;
    private final boolean mPassword;
    private final TextView[] mBoxes;
    private final EditText mEditText;
    private InputCompleteListener mInputCompleteListener;
    private int mLastLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int count = 6;
        int inputType = InputType.TYPE_CLASS_NUMBER;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength, android.R.attr.inputType});
            count = a.getInt(0, 6);
            inputType = a.getInt(1, InputType.TYPE_CLASS_NUMBER);
            a.recycle();
        }
        mCount = Math.max(1, count);
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        mPassword = variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        float d = getResources().getDisplayMetrics().density;

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mBoxes = new TextView[mCount];
        for (int i = 0; i < mCount; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(0xFF333333);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke((int) Math.max(1, d), 0xFFCCCCCC);
            border.setCornerRadius(4 * d);
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * d), 1);
            if (i > 0) lp.leftMargin = (int) (8 * d);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCount)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s.toString());
                int length = s.length();
                if (mInputCompleteListener != null) {
                    if (length < mLastLength) mInputCompleteListener.deleteContent();
                    else if (length == mCount && length > mLastLength) mInputCompleteListener.inputComplete();
                }
                mLastLength = length;
            }
        });
        LayoutParams editLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * d));
        addView(mEditText, editLp);
    }

    private void showDigits(String text) {
        for (int i = 0; i < mCount; i++) {
            String c = i < text.length() ? (mPassword ? "●" : String.valueOf(text.charAt(i))) : "";
            mBoxes[i].setText(c);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getInputContent() {
        return mEditText.getText().toString();
    }

    public void clearInputContent() {
        mEditText.setText("");
    }

    public InputCompleteListener getInputCompleteListener() {
        return mInputCompleteListener;
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mInputCompleteListener = listener;
    }
}
