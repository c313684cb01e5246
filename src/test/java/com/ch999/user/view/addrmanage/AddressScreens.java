package com.ch999.user.view.addrmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.Store;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppHost;

import static org.robolectric.Shadows.shadowOf;

/** What the address and map tests share: reading and clicking screens, started screens, the table. */
public final class AddressScreens {
    private AddressScreens() {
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

    /** Hands the result the finished callee set back to the caller, as Android does on return. */
    public static void returnResult(Activity caller, Started<?> callee) {
        if (!callee.get().isFinishing()) throw new AssertionError(callee.get().getClass().getSimpleName() + " did not finish");
        shadowOf(caller).receiveResult(callee.intent, shadowOf(callee.get()).getResultCode(), shadowOf(callee.get()).getResultIntent());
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

    /** The rows of a list, each as its visible texts joined by " ". */
    public static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", texts(list.getChildAt(i))));
        return out;
    }

    /** The row of a list that shows this text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows \"" + text + "\" in " + rows(list));
    }

    /** Clicks what shows this text under root (the nearest clickable view holding it). */
    public static void click(View root, String text) {
        View view = AppHost.withText(root, text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True when a showing dialog (the app's toasts are dialogs) shows a text containing the part. */
    public static boolean dialogShows(String part) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            for (String t : texts(d.getWindow().getDecorView())) if (t.contains(part)) return true;
        }
        return false;
    }

    /** The user's rows of the addresses table. */
    public static List<JsonObject> addresses(Store store, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("addresses")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
