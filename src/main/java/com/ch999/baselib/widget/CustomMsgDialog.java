/*
 * Builds and shows centered, transparent-background dialogs through MDCoustomDialog. They come in
 * four kinds: short self-dismissing toast-style messages, one-button message dialogs, two-button
 * message dialogs and a text input dialog. The public overloads fill in defaults such as the
 * title, button text, HTML parsing of the message and center gravity, then hand off to a few core
 * show methods. Those core methods build the dialog with the private createDialog, wire its views
 * with setMsgDialogClickOne or setMsgDialogClickTwo, and only then call show(). The set methods
 * look up views of the message layout by id, so they fit dialogs built by the private
 * createDialog.
 */
package com.ch999.baselib.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch999.View.MaxHeightScrollView;
import com.ch999.baselib.R;
import com.ch999.commonUI.MDCoustomDialog;
import com.ch999.commonUI.UITools;
import com.monkeylu.fastandroid.safe.SafeDialogHandler;
import com.gardevex.mylib.Tools.Tools;

/**
 * 描述：dialog工具
 */
public class CustomMsgDialog {

    /**
     * 获取dialog宽
     *
     * @param context 上下文
     * @return 返回dialog宽
     */
    public static int getMsgDialogWidth(Context context) {
        // Width is 70% of the screen width in pixels, truncated to int; for example, a 1080px wide
        // screen gives 756.
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
    }

    /**
     * 创建dialog
     *
     * @param context 上下文
     * @return 返回dialog
     */
    private static MDCoustomDialog createDialog(Context context, int height) {

        // Shared builder for the message dialogs: it inflates the message layout, caps its scroll
        // area and fixes the width at getMsgDialogWidth. It passes the caller's height through,
        // which every caller here gives as WRAP_CONTENT. The dialog starts non-cancelable;
        // setMsgDialogClickOne and setMsgDialogClickTwo then set the final cancelable flag.
        MDCoustomDialog mMaterialDialog = new MDCoustomDialog(context);
        LinearLayout customView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_new_custom_dialog, null);
        MaxHeightScrollView scrollView = customView.findViewById(com.ch999.baseres.R.id.scrollView);
        // Caps the scroll view at 70% of the screen height so long messages scroll instead of
        // growing the dialog; on a 2400px tall screen the cap is 1680px.
        scrollView.setMaxHeight((int) (context.getResources().getDisplayMetrics().heightPixels*0.7f));
        mMaterialDialog.setCustomView(customView);
        mMaterialDialog.setDialog_width(getMsgDialogWidth(context));
        mMaterialDialog.setDialog_height(height);
        mMaterialDialog.setGravity(Gravity.CENTER);
        mMaterialDialog.setBackgroundColor(Color.TRANSPARENT);
        mMaterialDialog.setAnim(false);  //去掉dialog出场动画
        // Configuration comes first, then create(), and only after that is the Dialog from
        // getDialog() adjusted. The same order is kept in every builder here.
        mMaterialDialog.create();
        mMaterialDialog.getDialog().setCancelable(false);

        return mMaterialDialog;
    }

    /**
     * 创建自定义dialog
     *
     * @param context
     * @param emptyView  自定义view
     * @param theme      自定义theme  0为默认
     * @param our_width  自定义dialog宽
     * @param our_height 自定义diaog高
     */
    public static MDCoustomDialog createDialog(Context context, View emptyView, int theme, int our_width, int our_height) {
        // The caller supplies the whole content view and raw width and height values, such as -2
        // (WRAP_CONTENT) as showCustomToastDilaog passes. A theme is applied only when it is
        // positive, so 0 or a negative value keeps the default style.
        MDCoustomDialog mMaterialDialog = new MDCoustomDialog(context);
        mMaterialDialog.setCustomView(emptyView);
        mMaterialDialog.setDialog_width(our_width);
        mMaterialDialog.setDialog_height(our_height);
        mMaterialDialog.setGravity(Gravity.CENTER);
        mMaterialDialog.setBackgroundColor(Color.TRANSPARENT);
        //自定义dialog样式
        if (theme > 0) {
            mMaterialDialog.setThemeResId(theme);
        }
        mMaterialDialog.setAnim(false);  //去掉dialog出场动画
        mMaterialDialog.create();
        mMaterialDialog.getDialog().setCancelable(false);
        return mMaterialDialog;
    }

    /**
     * 显示一段时间后自己消失的dialog
     *
     * @param mContext
     * @param msg
     */
    public static void showToastDilaog(Context mContext, String msg) {
        // Routes by length: a message longer than 10 characters becomes a one-button dialog with
        // the default title and no close icon, which the user must confirm. Ten characters or
        // fewer become the toast that closes after two seconds. An empty message shows nothing.
        if (Tools.isEmpty(msg)) return;
        if (msg.length() > 10) {
            showMsgDialogClickOne(mContext, msg, false);
        } else {
            showCustomToastDilaog(mContext, msg);
        }
    }

    /**
     * 显示一段时间后自己消失的dialog
     *
     * @param mContext
     * @param msg
     */
    public static MDCoustomDialog showToastWithDilaog(Context mContext, String msg) {
        // Uses the same 10-character routing as showToastDilaog but returns the dialog. Any
        // exception while building is printed and turned into null, so callers get null both for
        // an empty message and for a failure.
        try {
            if (Tools.isEmpty(msg)) return null;
            if (msg.length() > 10) {
                return showMsgDialogClickOne(mContext, msg, false);
            } else {
                return showCustomToastDilaog(mContext, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示一段时间后自己消失的dialog 除掉了长短文字自动切换功能
     *
     * @param mContext
     * @param msg
     */
    public static void showToastWithoutWordCount(Context mContext, String msg) {
        // Always uses the toast form whatever the length. A null or empty message, or a null
        // context, returns without showing anything because of the check in showCustomToastDilaog.
        showCustomToastDilaog(mContext, msg);
    }


    /**
     * 显示一段时间后自己消失的dialog
     *
     * @param mContext
     * @param msg
     */
    public static MDCoustomDialog showCustomToastDilaog(Context mContext, String msg) {
        // Returns null before building anything when the message is empty or there is no context
        // to inflate into.
        if (Tools.isEmpty(msg) || mContext == null) return null;
        // A single TextView styled from resources, with 13sp text and 14dp horizontal and 12dp
        // vertical padding, is the whole dialog content.
        TextView toastView = new TextView(mContext);
        toastView.setText(msg);
        toastView.setTextColor(mContext.getResources().getColor(com.ch999.baseres.R.color.es_w));
        toastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        toastView.setBackground(mContext.getResources().getDrawable(com.ch999.baseres.R.drawable.bg_toast_corner));
        int hrPadding = UITools.dip2px(mContext, 14);
        int vrPadding = UITools.dip2px(mContext, 12);
        toastView.setPadding(hrPadding, vrPadding, hrPadding, vrPadding);
        // Passing -2 for both sizes is WRAP_CONTENT, so the dialog shrinks to the text; the
        // LoadDialog style is applied because the theme id is positive.
        MDCoustomDialog mMaterialDialog = createDialog(mContext, toastView, com.ch999.baseres.R.style.LoadDialog, -2, -2);
        // Unlike the other builders this one is made cancelable, so the user can close the toast
        // before the timer fires.
        mMaterialDialog.getDialog().setCancelable(true);
        // The dismissal is posted on the text view 2000 ms ahead and scheduled before show(). It
        // goes through SafeDialogHandler rather than calling dismiss() directly.
        toastView.postDelayed(() -> {
            SafeDialogHandler.INSTANCE.safeDismissDialog(mMaterialDialog.getDialog());
        }, 2000);
        mMaterialDialog.show();
        return mMaterialDialog;
    }

    /**
     * 显示只有一个点击按钮的dialog
     *
     * @param mContext
     * @param msg
     * @param isDismiss 是否显示关闭按钮
     */
    public static MDCoustomDialog showMsgDialogClickOne(Context mContext, String msg, final boolean isDismiss) {
        // Uses the default title and confirm text and no listener, so the confirm button only
        // closes the dialog.
        String title = "温馨提示";
        String okStr = "确认";
        return showMsgDialogClickOne(mContext, title, msg, okStr, isDismiss, null);
    }

    /**
     * 显示只有一个点击按钮的dialog
     *
     * @param mContext
     * @param msg
     * @param isDismiss
     * @param listener
     */
    public static MDCoustomDialog showMsgDialogClickOne(Context mContext, String msg, String okBtn, final boolean isDismiss, final DialogInterface.OnClickListener listener) {
        String title = "温馨提示";
        return showMsgDialogClickOne(mContext, title, msg, okBtn, isDismiss, listener);
    }

    /**
     * 可显示title的 只有一个点击按钮的dialog
     *
     * @param mContext
     * @param title
     * @param msg
     * @param okStr
     * @param isDismiss
     */
    public static MDCoustomDialog showMsgDialogClickOne(Context mContext, String title, String msg, String okStr,
                                                        final boolean isDismiss, final DialogInterface.OnClickListener listener) {
        // The message is parsed as HTML. A null or empty message becomes an empty SpannableString,
        // which the core method rejects, so nothing is shown and null is returned. The title row
        // stays hidden because false is passed.
        return showMsgDialogClickOne(mContext, title, Tools.isEmpty(msg) ? new SpannableString("") : Html.fromHtml(msg), okStr,
                Gravity.CENTER, false, isDismiss, listener);
    }

    /**
     * 可显示title的 只有一个点击按钮的dialog
     *
     * @param mContext
     * @param title
     * @param msg
     * @param okStr
     * @param isDismiss
     */
    public static MDCoustomDialog showMsgDialogClickOne(Context mContext, String title, String msg, String okStr, boolean isShowTitle,
                                                        final boolean isDismiss, final DialogInterface.OnClickListener listener) {
        // Same as the overload above, except the caller decides whether the title row is shown.
        return showMsgDialogClickOne(mContext, title, Tools.isEmpty(msg) ? new SpannableString("") : Html.fromHtml(msg), okStr,
                Gravity.CENTER, isShowTitle, isDismiss, listener);
    }

    /**
     * 创建只点击一次dialog
     *
     * @param mContext
     * @param title
     * @param msg
     * @param okStr
     * @param gravity
     * @param isDismiss
     * @param listener
     * @return
     */
    public static MDCoustomDialog showMsgDialogClickOne(Context mContext, String title, Spanned msg, String okStr, int gravity, boolean isShowTitle,
                                                        final boolean isDismiss, final DialogInterface.OnClickListener listener) {
        // An empty message returns null before any dialog is created, so no hidden dialog is left
        // behind.
        if (msg == null || msg.length() == 0) return null;
        MDCoustomDialog mMaterialDialog = createDialog(mContext, LayoutParams.WRAP_CONTENT);
        // isDismissAfterClick is always true here, so the confirm button dismisses the dialog
        // before the listener runs, whether or not a title is shown.
        setMsgDialogClickOne(mMaterialDialog, title, msg, okStr, gravity, isShowTitle, isDismiss, true, listener);
        // show() is called only after all views and listeners are wired, so the first frame
        // already has the final text.
        mMaterialDialog.show();
        return mMaterialDialog;
    }

    /**
     * 创建只点击一次的dialog
     *
     * @param mDailog
     * @param title
     * @param msg
     * @param okStr
     * @param gravity
     * @param isShowTitle
     * @param isDismiss
     * @param isDismissAfterClick
     * @param listener
     * @return
     */
    public static MDCoustomDialog setMsgDialogClickOne(MDCoustomDialog mDailog, String title, Spanned msg, String okStr, int gravity, boolean isShowTitle,
                                                       boolean isDismiss, final boolean isDismissAfterClick, final DialogInterface.OnClickListener listener) {

        // Configures an already created dialog in place and returns the same instance. For an
        // empty message it returns null and changes nothing.
        if (msg == null || msg.length() == 0) return null;
        FrameLayout contentView = mDailog.getContentView();
        RelativeLayout rl_title = (RelativeLayout) contentView.findViewById(R.id.rl_custom_dialog_title);
        View v_top_line = contentView.findViewById(R.id.v_custom_dialog_top_line);
        View v_bottom_line = contentView.findViewById(R.id.v_custom_dialog_bottom_line);
        View v_divider = contentView.findViewById(R.id.v_custom_dialog_divider);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_custom_dialog_title);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_custom_dialog_content);
        LinearLayout ll_confirm = (LinearLayout) contentView.findViewById(R.id.ll_custom_dialog_confirm);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_custom_dialog_cancel);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_custom_dialog_confirm);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_custom_dialog_close);
        // The close icon is only made visible and wired when isDismiss is set; otherwise it keeps
        // whatever visibility the layout gives it.
        if (isDismiss) {
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setOnClickListener(v -> {
                mDailog.dismiss();
            });
        }
        tv_content.setText(msg);
        tv_content.setGravity(gravity);
        // An empty title or button text keeps the layout's own text instead of blanking it.
        if (!Tools.isEmpty(title)) tv_title.setText(title);
        if (!Tools.isEmpty(okStr)) tv_confirm.setText(okStr);
        // The title row and the line under it are toggled together so a hidden title leaves no
        // stray separator.
        rl_title.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        v_top_line.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        ll_confirm.setVisibility(View.VISIBLE);
        // Hiding the cancel button and its divider leaves the confirm button alone across the
        // button row.
        tv_cancel.setVisibility(View.GONE);
        v_divider.setVisibility(View.GONE);
        v_bottom_line.setVisibility(View.VISIBLE);
        // When isDismissAfterClick is set, the dialog is dismissed first, before the listener
        // runs. The listener then receives the dialog and the confirm view's id as its which
        // argument. With no listener, dismiss() is called instead. So with isDismissAfterClick
        // false and a listener given, the dialog stays open unless the listener closes it.
        tv_confirm.setOnClickListener(v -> {
            if (isDismissAfterClick)
                SafeDialogHandler.INSTANCE.safeDismissDialog(mDailog.getDialog());
            if (listener != null) {
                listener.onClick(mDailog.getDialog(), tv_confirm.getId());
            } else {
                mDailog.dismiss();
            }
        });
        // One-button dialogs end up cancelable, replacing the false set in createDialog, so back
        // or an outside tap also closes them.
        mDailog.getDialog().setCancelable(true);
        return mDailog;
    }

    /**
     * 显示只有两个点击项按钮的dialog
     *
     * @param mContext
     * @param title
     * @param msg
     * @param cancelStr
     * @param okStr
     * @param listener
     */
    public static MDCoustomDialog showMsgDialogClickTwo(Context mContext, String title, String msg, String cancelStr, String okStr,
                                                        boolean isDismiss, final DialogInterface.OnClickListener cancelListener, final DialogInterface.OnClickListener listener) {
        // Defaults for the two-button form: the title is hidden, the message is parsed from HTML
        // with center gravity, and both buttons close the dialog before calling their listener.
        return showMsgDialogClickTwo(mContext, title, Tools.isEmpty(msg) ? new SpannableString("") : Html.fromHtml(msg), cancelStr, okStr,
                Gravity.CENTER, false, isDismiss, true, cancelListener, listener);
    }

    /**
     * 显示只有两个点击项按钮的dialog
     *
     * @param mContext
     * @param title
     * @param msg
     * @param cancelStr
     * @param okStr
     * @param isDismiss
     * @param cancelListener
     * @param listener
     */
    public static MDCoustomDialog showMsgDialogClickTwo(Context mContext, String title, String msg, String cancelStr, String okStr, boolean isShowTitle,
                                                        boolean isDismiss, final DialogInterface.OnClickListener cancelListener, final DialogInterface.OnClickListener listener) {
        // Same defaults as the overload above, but the caller controls whether the title is shown.
        return showMsgDialogClickTwo(mContext, title, Tools.isEmpty(msg) ? new SpannableString("") : Html.fromHtml(msg), cancelStr, okStr,
                Gravity.CENTER, isShowTitle, isDismiss, true, cancelListener, listener);
    }

    /**
     * 创建点击两次的dialog
     *
     * @param mContext
     * @param title
     * @param msg
     * @param cancelStr
     * @param okStr
     * @param gravity
     * @param isDismiss
     * @param isDismissAfterClick
     * @param cancelListener
     * @param listener
     * @return
     */
    public static MDCoustomDialog showMsgDialogClickTwo(Context mContext, String title, Spanned msg, String cancelStr, String okStr, int gravity, boolean isShowTitle,
                                                        boolean isDismiss, final boolean isDismissAfterClick, final DialogInterface.OnClickListener cancelListener,
                                                        final DialogInterface.OnClickListener listener) {
        // This follows the same empty check and build order as the one-button core method, but it
        // passes isDismissAfterClick through from the caller.
        if (msg == null || msg.length() == 0) return null;
        MDCoustomDialog mMaterialDialog = createDialog(mContext, LayoutParams.WRAP_CONTENT);
        setMsgDialogClickTwo(mMaterialDialog, title, msg, cancelStr, okStr, gravity, isShowTitle, isDismiss, isDismissAfterClick,
                cancelListener, listener);
        mMaterialDialog.show();
        return mMaterialDialog;
    }

    /**
     * 创建2次点击时间dialog
     *
     * @return
     */
    public static MDCoustomDialog setMsgDialogClickTwo(MDCoustomDialog mMaterialDialog, String title, Spanned msg, String cancelStr, String okStr, int tvGravity,
                                                       boolean isShowTitle, boolean isDismiss, final boolean isDismissAfterClick, final DialogInterface.OnClickListener cancelListener,
                                                       final DialogInterface.OnClickListener listener) {
        if (msg == null || msg.length() == 0) return null;
        FrameLayout contentView = mMaterialDialog.getContentView();
        RelativeLayout rl_title = (RelativeLayout) contentView.findViewById(R.id.rl_custom_dialog_title);
        View v_top_line = contentView.findViewById(R.id.v_custom_dialog_top_line);
        View v_bottom_line = contentView.findViewById(R.id.v_custom_dialog_bottom_line);
        View v_divider = contentView.findViewById(R.id.v_custom_dialog_divider);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_custom_dialog_title);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_custom_dialog_content);
        LinearLayout ll_confirm = (LinearLayout) contentView.findViewById(R.id.ll_custom_dialog_confirm);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_custom_dialog_cancel);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_custom_dialog_confirm);
        // LinkMovementMethod makes link spans in the parsed message tappable. The transparent
        // highlight color stops a tapped link from being painted with a selection tint.
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(msg);
        tv_content.setGravity(tvGravity);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_custom_dialog_close);
        if (isDismiss) {
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setOnClickListener(v -> {
                mMaterialDialog.dismiss();
            });
        }
        // Empty strings keep the layout's default title and button labels. The cancel button and
        // divider are not touched, so they keep their layout visibility.
        if (!Tools.isEmpty(title)) tv_title.setText(title);
        if (!Tools.isEmpty(cancelStr)) tv_cancel.setText(cancelStr);
        if (!Tools.isEmpty(okStr)) tv_confirm.setText(okStr);
        v_bottom_line.setVisibility(View.VISIBLE);
        rl_title.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        v_top_line.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        ll_confirm.setVisibility(View.VISIBLE);
        // Each button first dismisses the dialog when isDismissAfterClick is set, then calls its
        // own listener with its view id. If the flag is false and the listener is null, tapping
        // that button does nothing.
        tv_cancel.setOnClickListener(v -> {
            if (isDismissAfterClick)
                SafeDialogHandler.INSTANCE.safeDismissDialog(mMaterialDialog.getDialog());
            if (cancelListener != null)
                cancelListener.onClick(mMaterialDialog.getDialog(), tv_cancel.getId());
        });
        tv_confirm.setOnClickListener(v -> {
            if (isDismissAfterClick)
                SafeDialogHandler.INSTANCE.safeDismissDialog(mMaterialDialog.getDialog());
            if (listener != null)
                listener.onClick(mMaterialDialog.getDialog(), tv_confirm.getId());
        });
        // Two-button dialogs stay non-cancelable, so back and outside taps are ignored. Only the
        // buttons or the close icon can close them.
        mMaterialDialog.getDialog().setCancelable(false);
        return mMaterialDialog;
    }

    /**
     * 创建输入框dialog
     *
     * @param mContext
     * @return
     */
    private static MDCoustomDialog createInputDialog(Context mContext) {
        // Built like the message dialog but from the input layout, with no scroll height cap; it
        // starts non-cancelable so only its buttons close it.
        MDCoustomDialog mInputDialog = new MDCoustomDialog(mContext);
        LinearLayout customView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_common_input, null);
        mInputDialog.setCustomView(customView);
        mInputDialog.setDialog_width(getMsgDialogWidth(mContext));
        mInputDialog.setDialog_height(LayoutParams.WRAP_CONTENT);
        mInputDialog.setGravity(Gravity.CENTER);
        mInputDialog.setBackgroundColor(Color.TRANSPARENT);
        mInputDialog.setAnim(false);  //去掉dialog出场动画
        mInputDialog.create();
        mInputDialog.getDialog().setCancelable(false);
        return mInputDialog;
    }

    /**
     * 创建输入框dialog
     *
     * @param mContext
     * @param okStr
     * @param contentStr
     * @param hintStr
     * @param listener
     * @return
     */
    public static MDCoustomDialog showInputDialog(Context mContext, String okStr, String contentStr, String hintStr, DialogInputListener listener) {
        // The input dialog is created, its cancel, confirm and text field views are found by id,
        // filled in, wired and shown in one pass.
        MDCoustomDialog mInputDialog = createInputDialog(mContext);
        FrameLayout contentView = mInputDialog.getContentView();

        TextView tv_cancel = contentView.findViewById(R.id.tv_custom_dialog_cancel);
        TextView tv_confirm = contentView.findViewById(R.id.tv_custom_dialog_confirm);
        EditText et_content = contentView.findViewById(R.id.et_content);

        if (!Tools.isEmpty(okStr)) tv_confirm.setText(okStr);
        // Non-empty contentStr prefills the field; the hint is set whatever its value.
        if (!Tools.isEmpty(contentStr)) et_content.setText(contentStr);
        et_content.setHint(hintStr);

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputDialog.getDialog().dismiss();
            }
        });
        // Confirm dismisses first and then hands the current text to the listener. The listener is
        // called with no null check, so callers must pass one.
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputDialog.getDialog().dismiss();
                listener.onContent(et_content.getText().toString());
            }
        });
        // Shown through the underlying Dialog directly rather than through MDCoustomDialog.show().
        mInputDialog.getDialog().show();
        return mInputDialog;
    }

    /**
     * 返回input内容
     */
    public interface DialogInputListener {

        /**
         * Called once with the field's text when confirm is tapped; cancel closes the dialog
         * without calling it.
         */
        void onContent(String content);
    }
}
