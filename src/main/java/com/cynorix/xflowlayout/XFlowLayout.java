/*
 * The layout builds its children from an Adapter. setAdapter links the adapter back to this
 * layout, and fill removes every child and adds one view per item, so notifyDataChanged replaces
 * the whole set of views. onMeasure and onLayout walk the children with the same wrapping test: a
 * child starts a new row when the current row is not empty and its width plus margins would pass
 * the space between the paddings. Because both passes use that test, the rows measured are the
 * rows laid out. lineAllowed decides which rows count, and every child carries MarginLayoutParams,
 * which both passes cast to.
 */
package com.cynorix.xflowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the views of an {@link Adapter} out left to right in rows, starting a new row when the
 * next view does not fit, and shows at most {@code maxLine} rows (-1 or 0: all rows); views past
 * the last shown row are not laid out. With {@code centerHorizontal} each row is centred.
 * Attributes (R.styleable.XFlowLayout): max_line, center_horizontal.
 */
public class XFlowLayout extends ViewGroup {

    /** Supplies the views of an XFlowLayout; notifyDataChanged() rebuilds them. */
    public abstract static class Adapter {
        /**
         * Back-link that setAdapter sets and clears when another adapter replaces this one; while
         * it is null, notifyDataChanged does nothing.
         */
        private XFlowLayout mLayout;

        public abstract int getItemCount();

        public abstract View getItemViewByPos(int position);

        public void notifyDataChanged() {
            if (mLayout != null) mLayout.fill();
        }
    }

    private Adapter mAdapter;
    private int mMaxLine;
    private boolean mCenterHorizontal;

    public XFlowLayout(Context context) {
        this(context, null);
    }

    public XFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxLine = -1;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XFlowLayout);
            mMaxLine = a.getInt(R.styleable.XFlowLayout_max_line, -1);
            mCenterHorizontal = a.getBoolean(R.styleable.XFlowLayout_center_horizontal, false);
            a.recycle();
        }
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter is unlinked first so that its later notifyDataChanged calls no longer
        // rebuild this layout.
        if (mAdapter != null) mAdapter.mLayout = null;
        mAdapter = adapter;
        if (adapter != null) adapter.mLayout = this;
        // Runs for a null adapter too, which leaves the layout empty.
        fill();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setMaxLine(int maxLine) {
        // Only a new layout pass is needed: the children stay, and the next onMeasure and onLayout
        // apply the new limit.
        mMaxLine = maxLine;
        requestLayout();
    }

    public int getMaxLine() {
        return mMaxLine;
    }

    private void fill() {
        // The rebuild always starts from scratch. An item whose view is null is skipped, so after
        // such an item the child index and the adapter position no longer match.
        removeAllViews();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            View child = mAdapter.getItemViewByPos(i);
            if (child == null) continue;
            // addView throws for a view that still has a parent, so a view the adapter hands back
            // while it is attached elsewhere is detached first.
            if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Converted params are always MarginLayoutParams, copying the margins when the given
            // params already have them, so the casts in onMeasure and onLayout hold.
            addView(child, lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
        }
    }

    private boolean lineAllowed(int line) {
        // Rows count from 0: with mMaxLine 2, rows 0 and 1 pass and row 2 does not; any value of 0
        // or below passes every row.
        return mMaxLine <= 0 || line < mMaxLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit the available width is Integer.MAX_VALUE, so the children stay on
        // one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int line = 0, lineWidth = 0, lineHeight = 0, maxWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the full spec minus padding and its own margins; the
            // used width is 0 because wrapping is done here, not by shrinking children.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a child wider than the whole row on a row of its own
            // instead of leaving an empty row before it. Example with 300 available and children
            // 120, 120 and 100 wide: 120 + 120 = 240 fits, 240 + 100 = 340 > 300, so the third
            // child opens row 1 and 240 goes into maxWidth.
            if (lineWidth > 0 && lineWidth + w > available) {
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                line++;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Stops at the first child of a row past the limit, so hidden rows add neither width
            // nor height.
            if (!lineAllowed(line)) break;
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is counted only if it is allowed.
        if (lineAllowed(line)) {
            maxWidth = Math.max(maxWidth, lineWidth);
            height += lineHeight;
        }
        // EXACTLY keeps the given width. Otherwise the width is the widest counted row plus
        // padding, capped by an AT_MOST size; the height is resolved against its spec the same
        // way.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The rows are rebuilt from the final width using the break test of onMeasure; each loop
        // pass collects one row, start up to end, and then places it.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int line = 0;
        int start = 0;
        while (start < getChildCount()) {
            int end = start, rowWidth = 0, rowHeight = 0;
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                if (rowWidth > 0 && rowWidth + w > available) break;
                rowWidth += w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            boolean shown = lineAllowed(line);
            // Centring shifts a row by half its free width: with 300 available and a row 240 wide,
            // x is paddingLeft + 30. A row wider than the space, made of one oversized child, gets
            // 0.
            int x = getPaddingLeft() + (mCenterHorizontal ? Math.max(0, (available - rowWidth) / 2) : 0);
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                if (!shown) {
                    // Children of rows past the limit get zero-size bounds at the origin, so they
                    // take no room on screen.
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = x + lp.leftMargin, ct = y + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Only shown rows move y down, while every row advances the line count.
            if (shown) y += rowHeight;
            line++;
            // The max makes each pass advance by at least one child.
            start = Math.max(end, start + 1);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get their layout_margin attributes read into
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for plain LayoutParams makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams), which keeps the margin casts valid.
        return p instanceof MarginLayoutParams;
    }
}
