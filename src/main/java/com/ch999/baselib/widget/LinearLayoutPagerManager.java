package com.ch999.baselib.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that shares the list's width (or height, when vertical) equally among a
 * given number of items, so exactly that many fill one screen of the list, e.g. 5 items across a
 * 1000 px wide list are 200 px each.
 */
public class LinearLayoutPagerManager extends LinearLayoutManager {

    private final int mItemCount;

    public LinearLayoutPagerManager(Context context, int orientation, boolean reverseLayout, int itemCount) {
        super(context, orientation, reverseLayout);
        mItemCount = itemCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Every params object made here gets the item size once the list has a size.
        return scaledLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return scaledLayoutParams(super.generateLayoutParams(lp));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, android.util.AttributeSet attrs) {
        return scaledLayoutParams(super.generateLayoutParams(c, attrs));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Params made before the list had a size are made again, sized.
        return super.checkLayoutParams(lp) && hasItemSize(lp);
    }

    private boolean hasItemSize(RecyclerView.LayoutParams lp) {
        int size = getItemSize();
        // With no size yet, or an item count of 0 or less, any params are accepted and left as
        // they are.
        if (size <= 0) return true;
        return getOrientation() == HORIZONTAL ? lp.width == size : lp.height == size;
    }

    private int getItemSize() {
        // Guards the division below. An item count of 0 or less means no item size.
        if (mItemCount <= 0) return 0;
        if (getOrientation() == HORIZONTAL) {
            // Integer division drops the remainder. 1000 px across 3 items gives 333 px each,
            // leaving 1 px empty.
            return (getWidth() - getPaddingLeft() - getPaddingRight()) / mItemCount;
        }
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / mItemCount;
    }

    private RecyclerView.LayoutParams scaledLayoutParams(RecyclerView.LayoutParams lp) {
        int size = getItemSize();
        if (size > 0) {
            if (getOrientation() == HORIZONTAL) {
                lp.width = size;
            } else {
                lp.height = size;
            }
        }
        return lp;
    }
}
