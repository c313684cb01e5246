package com.ch999.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the browsing tests share: texts of lists, rows, drags and pop-ups (besides what all tests share). */
public final class BrowseScreens extends Screens {
    private BrowseScreens() {
    }

    /** The visible texts of the views with this id under a view, in order (e.g. the titles of a list). */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, out, id);
        return out;
    }

    private static void collect(View v, List<String> out, int id) {
        // A hidden view's whole subtree is skipped, even children that are themselves visible.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so a blank label never shows up as "".
        if (v instanceof TextView && v.getId() == id && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, id);
        }
    }

    /** The row of a list whose view of the given id shows the text. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int id, String text) {
        // Only rows the RecyclerView has laid out are its children, so a row below the visible
        // height is not found. This is why the tests use tall screen sizes.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View v = row.findViewById(id);
            // contentEquals compares the text as a CharSequence, so styled (spanned) text still
            // matches the plain string.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Drags a finger up over a view from near its bottom, as a user pulls a list for more. */
    public static void dragUp(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        // The drag starts 50 px above the bottom and makes ten moves of 40 px, 16 ms apart. It
        // lifts 400 px higher at 200 ms. A view shorter than 450 px ends the drag above its top.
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
        // A dismissed pop-up counts as none, so a stale window from an earlier step is never read.
        if (window == null || !window.isShowing()) throw new AssertionError("no pop-up shows");
        return window.getContentView();
    }
}
