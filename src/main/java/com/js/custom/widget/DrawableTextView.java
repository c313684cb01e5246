package com.js.custom.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose compound drawables (android:drawableStart/Left/Top/Right/End/Bottom) are kept to
 * the height of one text line: a drawable taller than the line is scaled down, keeping its aspect
 * ratio, so icons sit in line with the text.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
        // Drawables given as XML attributes exist once super returns, so every constructor fits
        // them.
        fitDrawables();
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fitDrawables();
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fitDrawables();
    }

    @Override
    public void setTextSize(int unit, float size) {
        // The line height follows the text size, so the drawables are fitted again.
        super.setTextSize(unit, size);
        fitDrawables();
    }

    /** Bounds every compound drawable to at most one line height. */
    private void fitDrawables() {
        Paint.FontMetricsInt fm = getPaint().getFontMetricsInt();
        // Ascent to descent only, without extra line spacing.
        int line = fm.descent - fm.ascent;
        Drawable[] relative = getCompoundDrawablesRelative();
        // Start/end drawables are written back through the relative setter. Setting them as
        // left/right would lose the swap in right-to-left layouts.
        boolean isRelative = relative[0] != null || relative[2] != null;
        Drawable[] drawables = isRelative ? relative : getCompoundDrawables();
        boolean changed = false;
        for (Drawable d : drawables) {
            if (d == null) continue;
            // A drawable with no intrinsic size, such as a colour, becomes a square one line high.
            int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : line;
            int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : line;
            if (h > line && line > 0) {
                // Example: a 48x96 icon on a 24 px line becomes 12x24. Math.max stops a very
                // narrow drawable from getting width 0.
                w = Math.max(1, w * line / h);
                h = line;
            }
            // Drawables are set again only when a size changed, which avoids a needless relayout.
            if (d.getBounds().width() != w || d.getBounds().height() != h) {
                d.setBounds(0, 0, w, h);
                changed = true;
            }
        }
        if (!changed) return;
        if (isRelative) {
            // setCompoundDrawables keeps the bounds set above instead of applying intrinsic sizes.
            setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        } else {
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
