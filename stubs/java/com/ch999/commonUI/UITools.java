/**
 * Stand-in for the maker's UI library (not served): dp conversion, toasts and the standard
 * message, call, permission and settings dialogs, built on android.app.AlertDialog.
 */
package com.ch999.commonUI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

public class UITools {

    public static int dip2px(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static void toastShowShort(Context context, String msg) {
        if (context == null || msg == null || msg.isEmpty()) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMsg(Context context, String msg) {
        toastShowShort(context, msg);
    }

    /** Two-button message dialog: {@code ok} for the positive button, {@code cancel} for the negative one. */
    public static AlertDialog showMsgAndClick(Context context, String title, String msg, String okText, String cancelText,
                                              boolean cancelable, DialogInterface.OnClickListener ok,
                                              DialogInterface.OnClickListener cancel) {
        if (!canShow(context)) return null;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okText, ok)
                .setNegativeButton(cancelText, cancel)
                .setCancelable(cancelable)
                .create();
        dialog.show();
        return dialog;
    }

    /** One-button message dialog. */
    public static AlertDialog showMsgAndClick_one(Context context, String title, String msg, String okText,
                                                  boolean cancelable, DialogInterface.OnClickListener ok) {
        if (!canShow(context)) return null;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okText, ok)
                .setCancelable(cancelable)
                .create();
        dialog.show();
        return dialog;
    }

    /** Asks before calling {@code phone}; confirming opens the dialer with the number filled in. */
    public static AlertDialog showCallDialog(final Context context, String title, final String phone, String okText,
                                             String cancelText) {
        if (!canShow(context) || phone == null || phone.trim().isEmpty()) return null;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(phone)
                .setPositiveButton(okText, (d, which) -> {
                    d.dismiss();
                    start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
                })
                .setNegativeButton(cancelText, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Explains that a permission or service is off (the message is the string resource
     * {@code msgRes}) and offers to open the app's settings page.
     */
    public static AlertDialog showServiceDialog(final Context context, int msgRes) {
        if (!canShow(context)) return null;
        String msg;
        try {
            msg = context.getString(msgRes);
        } catch (Resources.NotFoundException e) {
            msg = "所需权限未开启，请在设置中开启后重试";
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setPositiveButton("去设置", (d, which) -> {
                    d.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    start(context, intent);
                })
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    /** Location could not be found: offers to open the system location settings. */
    public static AlertDialog turnSets(final Context context) {
        if (!canShow(context)) return null;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("定位失败，请检查是否开启了定位服务和定位权限")
                .setPositiveButton("去设置", (d, which) -> {
                    d.dismiss();
                    start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                })
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    private static boolean canShow(Context context) {
        if (context == null) return false;
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toastShowShort(context, "无法打开：" + intent.getAction());
        }
    }
}
