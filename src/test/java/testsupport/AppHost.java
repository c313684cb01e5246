package testsupport;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Android does around the app and Robolectric leaves out: creating the content providers the
 * manifest declares (libraries such as utilcode initialise themselves in one), running the main
 * looper while the app's background work answers, and starting the activity that the app asked
 * for.
 */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Robolectric gives each test a new Application but keeps the JVM's static state, so what a
     * process restart would clear is cleared here: utilcode's cached SharedPreferences, the HTTP
     * client the app's start-up built, the app's global user, cart and location objects, and the
     * event bus's subscribers.
     */
    public static void freshProcess() {
        try {
            // The owner is null because the map is a static field.
            clearMap(com.blankj.utilcode.util.SPUtils.class, null, "SP_UTILS_MAP");
            java.lang.reflect.Field sp = com.blankj.utilcode.util.SPStaticUtils.class.getDeclaredField("sDefaultSPUtils");
            sp.setAccessible(true);
            // Nulled so the next use does not reach the previous test's instance.
            sp.set(null, null);
            Object bus = com.gardevex.mylib.ottoBusProvider.BusProvider.getInstance();
            clearMap(com.squareup.otto.Bus.class, bus, "handlersByType");
            clearMap(com.squareup.otto.Bus.class, bus, "producersByType");
            // Both are cleared together, so no client built with an earlier test's Application and
            // server is reused.
            for (String field : new String[]{"sClient", "sContext"}) {
                java.lang.reflect.Field f = com.gardevex.baselib.http.OkHttpUtils.class.getDeclaredField(field);
                f.setAccessible(true);
                f.set(null, null);
            }
            for (String field : new String[]{"userInfo", "searchTip"}) {
                java.lang.reflect.Field f = com.ch999.baselib.data.CommonUserInfo.class.getDeclaredField(field);
                f.setAccessible(true);
                // These are instance fields of the object INSTANCE, hence set on it rather than on
                // null.
                f.set(com.ch999.baselib.data.CommonUserInfo.INSTANCE, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Reset through setters once the reflection is done, so a failure above leaves them
        // untouched.
        com.ch999.baselib.data.CommonUserInfo.INSTANCE.setToken("");
        com.ch999.baselib.data.CommonCart.INSTANCE.clear();
        com.ch999.baselib.data.CommonCart.INSTANCE.clearUnable();
        com.ch999.baselib.data.CommonGps.INSTANCE.setMGps("0,0");
    }

    private static void clearMap(Class<?> type, Object owner, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(owner)).clear();
    }

    /** Creates each content provider of the manifest, as Android does before the app runs. */
    public static void createProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            // An app declaring no providers gives a null array, not an empty one.
            if (info.providers == null) return;
            for (ProviderInfo provider : info.providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
                Robolectric.buildContentProvider(type).create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException("content providers", e);
        }
    }

    /**
     * Registers each broadcast receiver of the manifest for its intent filters, as Android does for
     * the installed app (Robolectric delivers broadcasts only to receivers registered in code).
     */
    public static void registerReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) return;
            for (android.content.pm.ActivityInfo receiver : info.receivers) {
                android.content.ComponentName name = new android.content.ComponentName(app, receiver.name);
                for (android.content.IntentFilter filter : shadowOf(app.getPackageManager()).getIntentFiltersForReceiver(name)) {
                    // A new receiver per filter, built with its no-argument constructor; recent
                    // Android levels require the exported flag on registerReceiver.
                    app.registerReceiver((android.content.BroadcastReceiver) Class.forName(receiver.name).getDeclaredConstructor().newInstance(),
                            filter, android.content.Context.RECEIVER_EXPORTED);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("broadcast receivers", e);
        }
    }

    /**
     * Ends the test as a phone would carry on: the requests still running on the app's HTTP client
     * (its own and the image loader's) finish, and their callbacks, with the requests those start,
     * run on the main looper; what still runs after 15 s is cancelled and its failure delivered
     * the same way. Then the image loader stops, and what it handed to the main looper runs.
     * Nothing of one test is left to run in the next.
     */
    public static void finishRequests() {
        okhttp3.Dispatcher dispatcher = com.gardevex.baselib.http.OkHttpUtils.getClient().dispatcher();
        long end = System.currentTimeMillis() + 15_000;
        // The second pass runs what Glide.tearDown() handed to the main looper, and any requests
        // that start.
        for (int pass = 0; pass < 2; pass++) {
            // a call leaves the dispatcher only after its callback has posted to the main looper
            while (dispatcher.queuedCallsCount() + dispatcher.runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle()) {
                // Past the deadline every remaining call is cancelled, and its failure callback
                // runs through the same loop.
                if (System.currentTimeMillis() > end) dispatcher.cancelAll();
                settle(20);
            }
            if (pass == 0) com.bumptech.glide.Glide.tearDown();
        }
    }

    /** Runs the main looper (and lets background threads answer) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        waitUntil(what, 15_000, condition);
    }

    public static void waitUntil(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Idles before each check, so work already posted is seen first and the condition is
            // checked at least once, even with a timeout of 0.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // The pause lets background threads such as HTTP calls move on.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper and background work run for a while. */
    public static void settle(long ms) {
        // settle(0) still idles the looper once, at the end.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Keeps the interrupt status and stops waiting early.
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match is exact, not a substring; contentEquals also matches styled text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks what shows this text in the dialog on top (or the activity when no dialog shows). */
    public static void click(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog is ignored, and then the activity is searched.
        View view = dialog != null && dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\"");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // Runs what the click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class and brings it up (created, resumed). */
    public static <A extends Activity> A follow(Class<A> type) {
        return Screens.follow(type).get();
    }
}
