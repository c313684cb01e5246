/*
 * Draws an empty placeholder block that pulses forever by scaling along one axis. The constructor
 * reads a duration and an orientation, picks a random direction and posts the animation setup. The
 * animation is cancelled on detach and started again on reattach.
 */
package com.lorriren.thomas.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import java.util.Random;

public class SkeletonBlock extends View {


    private static final String TAG = SkeletonBlock.class.getSimpleName();
    /**
     * A static default shared by every block. It is used when sb_duration is 0 or absent and is
     * read when the posted setup runs.
     */
    public static int duration = 500;
    private Animation animation;

    public SkeletonBlock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkeletonBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkeletonBlock);
       int durs= typedArray.getInteger(R.styleable.SkeletonBlock_sb_duration, 0);
       // 0 scales along x; any other value scales along y.
       int orientation= typedArray.getInt(R.styleable.SkeletonBlock_sb_orientation, 0);
        typedArray.recycle();
        // true shrinks from full size down to the scale, false grows from the scale up to full
        // size.
        boolean random = new Random().nextBoolean();
        this.post(new Runnable() {
            @Override
            public void run() {
                float v = new Random().nextFloat();
                // Clamps the scale to 0.3 to 0.8: 0.95 becomes 0.8, 0.1 becomes 0.3 and 0.5 stays
                // as it is.
                if (v < 0.3) v = 0.3f;
                else if (v > 0.8) v = 0.8f;
                float scale = v;
                if (orientation == 0) {
                    // A pivot of 0 relative to the view itself anchors the scaling at the left
                    // edge, or at the top edge in the vertical branch.
                    animation = new ScaleAnimation(random ? 1 : scale, random ? scale : 1, 1, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                } else {
                    animation = new ScaleAnimation(1, 1, random ? 1 : scale, random ? scale : 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                }
                animation.setDuration(durs==0?duration:durs);
                // REVERSE with INFINITE makes the block swing back and forth without end.
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                startAnimation(animation);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animation != null) {
            animation.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animation != null) {
            // animation stays null until the posted setup runs, so an attach before that point
            // does nothing here.
            animation.start();
        }
    }
}
