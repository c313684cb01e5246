package com.ch999.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the browsing tests share: the main screen's pages and the texts screens show. */
public final class BrowseScreens {
    private BrowseScreens() {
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
        collect(root, out, 0);
        return out;
    }

    /** The visible texts of the views with this id under a view, in order (e.g. the titles of a list). */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, out, id);
        return out;
    }

    private static void collect(View v, List<String> out, int id) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && (id == 0 || v.getId() == id) && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, id);
        }
    }

    /** Clicks what shows this text under a view (or the nearest clickable view holding it). */
    public static void click(View root, String text) {
        View view = testsupport.AppHost.withText(root, text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\" in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        testsupport.AppHost.settle(0);
    }

    /** The row of a list whose view of the given id shows the text. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View v = row.findViewById(id);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Drags a finger up over a view from near its bottom, as a user pulls a list for more. */
    public static void dragUp(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() - 50;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** The content of the pop-up window shown last. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) throw new AssertionError("no pop-up shows");
        return window.getContentView();
    }
}
