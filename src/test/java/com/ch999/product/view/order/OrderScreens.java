package com.ch999.product.view.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testsupport.AppHost;
import testsupport.Screens;

/** What the order tests share: opening a route, reading screens with their dialogs, the tables (besides what all tests share). */
public final class OrderScreens extends Screens {
    private OrderScreens() {
    }

    /** Brings up the activity the app's router opens for the URL, with the extras given. */
    public static <A extends Activity> A open(Class<A> type, String url, Bundle extras) {
        Intent intent = Routers.resolve(RuntimeEnvironment.getApplication(), url);
        // If the URL resolves to nothing or to another activity, this fails with an AssertionError
        // naming the URL instead of opening the wrong screen.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError(url + " does not open " + type.getSimpleName());
        }
        // Null extras are allowed, for routes whose URL carries everything.
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A user's pause of two seconds on the main looper's clock (the app's buttons ignore a second
     * tap within a second of the first).
     */
    public static void pause() {
        // Two seconds is past the one-second window, so the next tap on the same button counts.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** The texts of the activity and of the showing dialogs (for failure messages). */
    public static String screen(Activity activity) {
        StringBuilder b = new StringBuilder(texts(activity.getWindow().getDecorView()).toString());
        // getShownDialogs also lists dismissed dialogs, so only the ones still showing are added.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) b.append(" + dialog ").append(texts(d.getWindow().getDecorView()));
        }
        return b.toString();
    }

    /** True when the activity or a showing dialog shows a text containing the part. */
    public static boolean shows(Activity activity, String part) {
        for (String t : texts(activity.getWindow().getDecorView())) if (t.contains(part)) return true;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            for (String t : texts(d.getWindow().getDecorView())) if (t.contains(part)) return true;
        }
        return false;
    }

    /** Waits until the activity (or a dialog on it) shows a text containing the part. */
    public static void waitFor(Activity activity, String part) {
        try {
            AppHost.waitUntil("\"" + part + "\" on " + activity.getClass().getSimpleName(), () -> shows(activity, part));
        } catch (AssertionError e) {
            // The failure is thrown again with the current screen texts appended, so a timeout
            // says what was on screen.
            throw new AssertionError(e.getMessage() + "; it shows " + screen(activity));
        }
    }

    /**
     * Clicks the first visible view showing the text (in the showing dialogs first), or else the
     * first whose text contains it.
     */
    public static void clickShowing(Activity activity, String part) {
        View found = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The first pass matches whole texts and the second falls back to substrings. For example,
        // "确定" clicks a 确定 button before it would hit "确定取消".
        for (int exact = 1; exact >= 0 && found == null; exact--) {
            // Dialogs are searched newest first, so the topmost one wins over older ones and over
            // the activity.
            for (int i = dialogs.size() - 1; i >= 0 && found == null; i--) {
                if (dialogs.get(i).isShowing()) found = find(dialogs.get(i).getWindow().getDecorView(), part, exact == 1);
            }
            if (found == null) found = find(activity.getWindow().getDecorView(), part, exact == 1);
        }
        if (found == null) throw new AssertionError("nothing shows \"" + part + "\"; it shows " + screen(activity));
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        found.performClick();
        // A short settle lets the click's posted work run before the caller checks the result.
        AppHost.settle(50);
    }

    /** The first visible view under root whose text contains the part, or null. */
    public static View findText(View root, String part) {
        return find(root, part, false);
    }

    /** The last row of a table whose userId is the user's (the newest). */
    public static JsonObject newest(Store store, String table, int userId) {
        // Rows are in insertion order, so the last match is the newest; the result is null when
        // the user has no row.
        JsonObject last = null;
        for (JsonElement e : store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId) last = row;
        }
        return last;
    }

    private static View find(View v, String part, boolean exact) {
        // Anything not VISIBLE is skipped with its whole subtree, so hidden children never match.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString();
            if (exact ? text.equals(part) : text.contains(part)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), part, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The user's row of the store. */
    public static JsonObject user(Store store, String username) {
        return store.find("users", "username", username);
    }

    /** The number of rows of a table whose field equals the value. */
    public static int count(Store store, String table, String field, Object value) {
        int n = 0;
        for (JsonElement e : store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            // Both sides are compared as strings, so 1001 and "1001" match alike; rows without the
            // field are skipped.
            if (row.has(field) && row.get(field).getAsString().equals(String.valueOf(value))) n++;
        }
        return n;
    }
}
