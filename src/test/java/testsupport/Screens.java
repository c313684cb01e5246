package testsupport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of every area share: the screens the app starts, and reading and clicking what they show. */
public class Screens {
    protected Screens() {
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

    /** Waits for the app to start an activity of this class: the intent it started it with. */
    public static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        AppHost.waitUntil("the app to start " + type.getSimpleName(), () -> {
            for (Intent next; (next = AppHost.nextStarted()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the app to start an activity of this class and brings it up (created, resumed). */
    public static <A extends Activity> Started<A> follow(Class<A> type) {
        Intent intent = started(type);
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return new Started<>(intent, controller);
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

    /** All visible texts under a view, in order. */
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

    /** The view of this id in the showing dialog shown last that has one. */
    public static View dialogView(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).isShowing() ? dialogs.get(i).getWindow().getDecorView().findViewById(id) : null;
            if (v != null) return v;
        }
        throw new AssertionError("no view " + id + " in a dialog");
    }

    /** True when a visible text of the activity's own views (not its dialogs) contains the part. */
    public static boolean screenShows(Activity activity, String part) {
        for (String t : texts(activity.getWindow().getDecorView())) if (t.contains(part)) return true;
        return false;
    }

    /** Waits, a frame at a time, until the activity's own views show a text containing the part. */
    public static void waitForScreen(Activity activity, String part) {
        AppHost.waitUntil("\"" + part + "\"", () -> {
            frame();
            return screenShows(activity, part);
        });
    }

    /** Lets a frame pass (data binding and layout update views at the next frame). */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
