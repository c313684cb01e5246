package com.ch999.user.view.user;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import testsupport.AppHost;
import testsupport.Screens;

/** What the user-centre tests share: fields and dialogs (besides what all tests share). */
public final class UserScreens extends Screens {
    /**
     * Only static helpers; no instances.
     */
    private UserScreens() {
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
        // Settle so the screen reacts to the new text before the caller goes on.
        AppHost.settle(0);
        return field;
    }

    /**
     * Depth-first search by exact hint. A view that is not VISIBLE is skipped together with its
     * children, and fields without a hint never match.
     */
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

    /** Waits for a dialog or toast showing a text containing the part. */
    public static void waitForDialog(String part) {
        AppHost.waitUntil("a dialog showing \"" + part + "\"", () -> dialogShows(part));
    }
}
