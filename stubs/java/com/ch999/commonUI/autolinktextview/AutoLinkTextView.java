/**
 * Stand-in for the maker's UI library (not served): a TextView that finds phone numbers in its
 * text, colours them and reports taps on them to an AutoLinkOnClickListener.
 */
package com.ch999.commonUI.autolinktextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.EnumSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoLinkTextView extends AppCompatTextView {

    /** Mobile numbers, landlines with area code and service numbers such as 400-xxx-xxxx. */
    private static final Pattern PHONE = Pattern.compile(
            "(?<!\\d)(?:1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|400-?\\d{3}-?\\d{4}|\\d{3,4}-\\d{3,4}-\\d{4})(?!\\d)");

    private final EnumSet<AutoLinkMode> mModes = EnumSet.noneOf(AutoLinkMode.class);
    private int mPhoneModeColor = Color.RED;
    private int mSelectedStateColor = Color.LTGRAY;
    private AutoLinkOnClickListener mListener;
    private CharSequence mRawText;

    public AutoLinkTextView(Context context) {
        this(context, null);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAutoLinkMode(AutoLinkMode... modes) {
        for (AutoLinkMode m : modes) mModes.add(m);
        relink();
    }

    public void setPhoneModeColor(int color) {
        mPhoneModeColor = color;
        relink();
    }

    /** Colour behind a link while it is pressed. */
    public void setSelectedStateColor(int color) {
        mSelectedStateColor = color;
        setHighlightColor(color);
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        mRawText = text;
        super.setText(linkify(text), type);
    }

    private void relink() {
        if (mRawText != null) setText(mRawText);
    }

    private CharSequence linkify(CharSequence text) {
        if (text == null || mModes == null || !mModes.contains(AutoLinkMode.MODE_PHONE)) return text;
        SpannableString spannable = new SpannableString(text);
        Matcher m = PHONE.matcher(text);
        boolean found = false;
        while (m.find()) {
            found = true;
            final String matched = m.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mListener != null) mListener.onAutoLinkTextClick(AutoLinkMode.MODE_PHONE, matched);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(mPhoneModeColor);
                    ds.setUnderlineText(false);
                }
            }, m.start(), m.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (found) {
            setMovementMethod(LinkMovementMethod.getInstance());
            setHighlightColor(mSelectedStateColor);
        }
        return found ? spannable : text;
    }
}
