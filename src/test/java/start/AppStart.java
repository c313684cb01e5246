/*
 * Runs a loop that settles, follows, shows and plays until four quiet seconds pass. Each pass runs
 * the looper for 300 ms, brings up newly started activities, pops finished ones, and prints the
 * top screen if its text changed. A step is played only in a pass where nothing changed, and each
 * change or step restarts the four-second window. The top of the stack is always the screen shown
 * and acted on.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ch999.marketing.view.splash.SplashActivity;

import localserver.LocalServer;
import localserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import testsupport.AppHost;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: runs the app in Robolectric as Android would. It starts the local server of
 * stubs/ and points the app at it, creates the app's Application, launches SplashActivity and lets
 * the app's own code go on (its startups, dialogs and routes), bringing up each activity the app
 * starts. Each time the screen changes it prints the activity's class and its visible texts (and
 * those of a dialog or toast on top) and saves a PNG of it under target/start/.
 *
 * -Dstart.steps="click:同意;type:editInputPhone=shop01;type:editInputPwd=pass1234;click:登录"
 * plays a user's part, a step each time the app is idle: click:TEXT (a view showing that text),
 * type:ID=TEXT (into the view with that id), back, wait:MS. -Dstart.out=DIR saves the PNGs elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Activities in the order they were brought up, the most recent on top; only the top one is
     * printed, saved or acted on.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();
    private final File out = new File(System.getProperty("start.out", "target/start"));
    /**
     * Counts saved screens so the PNG names sort in the order the screens appeared.
     */
    private int shots;
    /**
     * The text of the last printed screen; an identical text prints and saves nothing.
     */
    private String lastScreen = "";

    @Test
    public void run() throws Exception {
        LocalServer server = new LocalServer(Store.seeded());
        // The value start returns is published as marketing.server for the app, and the property
        // is cleared in finally so nothing later in the JVM sees it.
        System.setProperty("marketing.server", server.start(0));
        System.out.println("local server: " + server.baseUrl());
        out.mkdirs();
        try {
            // Done before SplashActivity is built, so libraries set up by providers are ready when
            // the app's first screen starts.
            AppHost.createProviders();
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            stack.push(Robolectric.buildActivity(SplashActivity.class).setup().get());
            Deque<String> steps = new ArrayDeque<>();
            String given = System.getProperty("start.steps", "");
            // Empty entries, from an unset property or a trailing semicolon, are dropped.
            for (String s : given.split(";")) if (!s.trim().isEmpty()) steps.add(s.trim());
            long quietUntil = System.currentTimeMillis() + 4000;
            while (System.currentTimeMillis() < quietUntil) {
                AppHost.settle(300);
                // The non-short-circuit | makes show run even when followStarts already reported a
                // change, so a new activity is printed in the same pass.
                boolean changed = followStarts() | show();
                if (changed) quietUntil = System.currentTimeMillis() + 4000;
                // A step waits for a pass with no change, so it always acts on a screen that has
                // been printed.
                if (!changed && !steps.isEmpty()) {
                    play(steps.poll());
                    quietUntil = System.currentTimeMillis() + 4000;
                }
            }
        } finally {
            server.stop();
            System.clearProperty("marketing.server");
        }
    }

    /** Brings up each activity the app started; drops finished ones. */
    private boolean followStarts() {
        boolean changed = false;
        Intent next;
        while ((next = AppHost.nextStarted()) != null) {
            // An implicit intent, such as a dial, has no activity class to build, so it is only
            // logged.
            if (next.getComponent() == null) {
                System.out.println("(the app asked another app for " + next.getAction() + " " + next.getData() + ")");
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // setup creates, starts and resumes the activity, which then becomes the top of
                // the stack.
                stack.push(Robolectric.buildActivity(type, next).setup().get());
                changed = true;
            } catch (ClassNotFoundException e) {
                System.out.println("(no such activity: " + next.getComponent().getClassName() + ")");
            }
        }
        // Only finished activities at the top are dropped; a finished one below a live one stays
        // until it reaches the top.
        while (!stack.isEmpty() && (stack.peek().isFinishing() || stack.peek().isDestroyed())) {
            stack.pop();
            changed = true;
        }
        return changed;
    }

    /** Prints and saves the screen when what it shows changed. */
    private boolean show() throws Exception {
        // Nothing shows once every activity has finished and been popped.
        if (stack.isEmpty()) return false;
        Activity activity = stack.peek();
        View root = activity.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder(activity.getClass().getName()).append('\n');
        texts(root, screen, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dismissed dialog, so only one that is still showing is
        // included.
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            screen.append("  [dialog]\n");
            texts(dialogRoot, screen, "    ");
        }
        // Any toast shown so far counts, so the latest one stays in the text of later screens
        // until another replaces it.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) screen.append("  [toast] ").append(toast).append('\n');
        String text = screen.toString();
        if (text.equals(lastScreen)) return false;
        lastScreen = text;
        // %02d pads the counter to two digits: the third screen, in LoginActivity, becomes
        // 03-LoginActivity.png.
        File png = new File(out, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        save(root, dialogRoot, png);
        System.out.print("\n== screen " + shots + " (" + png.getPath() + ")\n" + text);
        return true;
    }

    private static void texts(View view, StringBuilder into, String indent) {
        // what is on the screen: not hidden, and not a page scrolled out of sight
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence t = tv.getText();
            if (t != null && t.length() > 0) {
                into.append(indent).append(t.toString().replace('\n', ' ')).append('\n');
            } else if (view instanceof EditText && tv.getHint() != null) {
                into.append(indent).append("(").append(tv.getHint()).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), into, indent);
        }
    }

    private static void save(View root, View dialogRoot, File png) throws Exception {
        // At least 1 by 1, because createBitmap rejects a zero size, which a root that was never
        // laid out would give.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialogRoot != null && dialogRoot.getWidth() > 0) {
            // A translucent black layer (alpha 0x66) dims the activity before the dialog is drawn
            // over it.
            canvas.drawColor(0x66000000);
            canvas.save();
            // Centres the dialog: for a 1080-wide root and a 900-wide dialog the x offset is (1080
            // - 900) / 2 = 90.
            canvas.translate((w - dialogRoot.getWidth()) / 2f, (h - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** Plays one step of the user's part. */
    private void play(String step) {
        System.out.println("\n>> " + step);
        Activity activity = stack.peek();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> roots = new ArrayList<>();
        // The dialog root comes first, so a click or field lookup matches in the dialog before the
        // activity.
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        if (activity != null) roots.add(activity.getWindow().getDecorView());
        if (step.equals("back")) {
            if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
            else if (activity != null) activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            // wait:500 runs the looper and background work for 500 ms.
            AppHost.settle(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("click:")) {
            View v = null;
            for (View root : roots) if (v == null) v = withText(root, step.substring(6));
            if (v == null) System.out.println("(nothing shows " + step.substring(6) + ")");
            else if (!v.performClick()) clickableParent(v).performClick();
        } else if (step.startsWith("type:")) {
            // Split at the first = only, so the text may contain =; type:ID with no = sets an
            // empty string.
            String[] kv = step.substring(5).split("=", 2);
            View v = null;
            // The id name is resolved in the app's package; an unknown name gives 0, and then no
            // root is searched.
            int id = activity == null ? 0 : activity.getResources().getIdentifier(kv[0], "id", activity.getPackageName());
            for (View root : roots) if (v == null && id != 0) v = root.findViewById(id);
            if (v instanceof TextView) ((TextView) v).setText(kv.length > 1 ? kv[1] : "");
            else System.out.println("(no field " + kv[0] + ")");
        } else {
            System.out.println("(unknown step; known: " + Arrays.asList("click:TEXT", "type:ID=TEXT", "back", "wait:MS") + ")");
        }
        // Runs what the step posted on the main looper before the next pass settles and looks
        // again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Stops at the topmost view when no ancestor is clickable, so the caller then clicks that
     * view.
     */
    private static View clickableParent(View v) {
        View p = v;
        while (p.getParent() instanceof View && !p.isClickable()) p = (View) p.getParent();
        return p;
    }
}
