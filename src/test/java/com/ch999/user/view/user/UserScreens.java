package com.ch999.user.view.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppHost;

import static org.robolectric.Shadows.shadowOf;

/** What the user-centre tests share: screens the app starts, their texts, fields and dialogs. */
public final class UserScreens {
    private UserScreens() {
    }

    /** An activity the app started, with the intent it was started with. */
    public static final class Started<A extends Activity> {
        public final Intent intent;
        public final ActivityController<A> controller;

        Started(Intent intent, ActivityController<A> controller) {
            this.intent = intent;
            this.controller = controller;
        }

        public A get() {
            return controller.get();
        }

        /** Hands the result this finished screen set back to the caller, as Android does on return. */
        public void returnTo(Activity caller) {
            if (!get().isFinishing()) throw new AssertionError(get().getClass().getSimpleName() + " did not finish");
            shadowOf(caller).receiveResult(intent, shadowOf(get()).getResultCode(), shadowOf(get()).getResultIntent());
            AppHost.settle(0);
        }
    }

    /** Waits for the app to start an activity of this class and brings it up (as AppHost.follow). */
    public static <A extends Activity> Started<A> follow(Class<A> type) {
        Intent[] found = new Intent[1];
        AppHost.waitUntil("the app to start " + type.getSimpleName(), () -> {
            Intent next;
            while ((next = AppHost.nextStarted()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        ActivityController<A> controller = Robolectric.buildActivity(type, found[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return new Started<>(found[0], controller);
    }

    /**
     * Destroys the finished screens of this class, as Android does soon after; Robolectric leaves
     * them alive, with their view models still on the bus.
     */
    public static void destroyFinished(Class<? extends Activity> type) {
        for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            if (type.isInstance(a) && a.isFinishing()) org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, a, "performDestroy");
        }
        AppHost.settle(0);
    }

    /** The page of the main screen of the given class. */
    public static <F extends Fragment> F page(FragmentActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The visible texts under a view, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The visible texts of a screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Types into the field of a screen whose hint is this text (a user taps it first, so it takes the focus). */
    public static EditText type(Activity activity, String hint, String text) {
        EditText field = field(activity.getWindow().getDecorView(), hint);
        if (field == null) throw new AssertionError("no field \"" + hint + "\" in " + texts(activity));
        field.requestFocus();
        field.setText(text);
        AppHost.settle(0);
        return field;
    }

    private static EditText field(View v, String hint) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof EditText && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = field(((ViewGroup) v).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** True when a showing dialog (the app's toasts are dialogs) shows a text containing the part. */
    public static boolean dialogShows(String part) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            for (String t : texts(d.getWindow().getDecorView())) if (t.contains(part)) return true;
        }
        return false;
    }

    /** Waits for a dialog or toast showing a text containing the part. */
    public static void waitForDialog(String part) {
        AppHost.waitUntil("a dialog showing \"" + part + "\"", () -> dialogShows(part));
    }
}
