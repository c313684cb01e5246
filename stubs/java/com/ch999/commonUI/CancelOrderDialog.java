/**
 * Stand-in for the maker's UI library (not served): the order-cancel sheet. A list of reasons
 * (radio buttons), a text box for a typed reason, and cancel/submit buttons; the choices are
 * reported to an {@link OnClickListener}. Built in code on a plain android Dialog.
 */
package com.ch999.commonUI;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderDialog extends Dialog {

    public interface OnClickListener {
        /** A reason was chosen; {@code position} indexes the reason list. */
        void onClickCommit(int position);

        void onClickCancle();

        /** Submit was tapped; {@code reason} is the typed text (may be empty). */
        void onClickSubmit(String reason);
    }

    private final List<String> mItems;
    private OnClickListener mListener;
    private TextView mTitle;
    private EditText mReasonEdit;
    private TextView mCancel;
    private TextView mSubmit;

    public CancelOrderDialog(Context context, String title, List<String> items) {
        super(context);
        mItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildView(context, TextUtils.isEmpty(title) ? "请选择取消订单的原因" : title));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    private LinearLayout buildView(Context context, String title) {
        int pad = UITools.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitle.setTextColor(0xFF333333);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(pad, pad, pad, pad);
        root.addView(mTitle);

        RadioGroup group = new RadioGroup(context);
        group.setOrientation(RadioGroup.VERTICAL);
        group.setPadding(pad, 0, pad, 0);
        for (int i = 0; i < mItems.size(); i++) {
            RadioButton button = new RadioButton(context);
            button.setId(i + 1);
            button.setText(mItems.get(i));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            group.addView(button);
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            if (checkedId > 0 && mListener != null) mListener.onClickCommit(checkedId - 1);
        });
        ScrollView scroll = new ScrollView(context);
        scroll.addView(group);
        int maxList = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4f);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mItems.size() > 8 ? maxList : ViewGroup.LayoutParams.WRAP_CONTENT));

        mReasonEdit = new EditText(context);
        mReasonEdit.setHint("请填写取消原因（选填）");
        mReasonEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mReasonEdit.setMinLines(2);
        mReasonEdit.setGravity(Gravity.TOP | Gravity.START);
        LinearLayout.LayoutParams editLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        editLp.setMargins(pad, pad / 2, pad, pad / 2);
        root.addView(mReasonEdit, editLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancel = makeButton(context, "暂不取消", 0xFF333333, 0xFFF5F5F5);
        mSubmit = makeButton(context, "确定取消", Color.WHITE, 0xFFF21C1C);
        buttons.addView(mCancel, new LinearLayout.LayoutParams(0, UITools.dip2px(context, 48), 1));
        buttons.addView(mSubmit, new LinearLayout.LayoutParams(0, UITools.dip2px(context, 48), 1));
        root.addView(buttons);

        mCancel.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickCancle();
            else dismiss();
        });
        mSubmit.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickSubmit(mReasonEdit.getText().toString().trim());
            else dismiss();
        });
        return root;
    }

    private static TextView makeButton(Context context, String text, int textColor, int bgColor) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(textColor);
        button.setBackgroundColor(bgColor);
        button.setGravity(Gravity.CENTER);
        return button;
    }
}
