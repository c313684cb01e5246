/**
 * Stand-in for the BadgeView library (not served): a red number badge drawn over a corner of a
 * target view. The badge view is added to the overlay of the target's parent (so the target
 * keeps its place in the layout) and follows the target's position; 0 or less hides it, numbers
 * above 99 show as "99+".
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private final float mScaledDensity;

    private View mTarget;
    private ViewGroup mHost;
    private int mNumber;
    private float mPadding;
    private float mOffsetX;
    private float mOffsetY;
    private float mStrokeWidth;
    private int mGravity = Gravity.TOP | Gravity.END;
    private final View.OnLayoutChangeListener mFollow = (v, l, t, r, b, ol, ot, or, ob) -> place();

    public QBadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mScaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        mBackgroundPaint.setColor(0xFFE84E40);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * mScaledDensity);
        mPadding = 4 * mDensity;
    }

    @Override
    public Badge bindTarget(View target) {
        unbind();
        mTarget = target;
        if (target != null && target.getParent() instanceof ViewGroup) {
            mHost = (ViewGroup) target.getParent();
            // The badge is added to the overlay of the target's parent, so the target stays in its
            // place in the layout; the BadgeView library instead wraps the target in a container
            // view that replaces it in its parent.
            mHost.getOverlay().add(this);
            target.addOnLayoutChangeListener(mFollow);
            mHost.addOnLayoutChangeListener(mFollow);
        }
        place();
        return this;
    }

    private void unbind() {
        if (mHost != null) {
            mHost.getOverlay().remove(this);
            mHost.removeOnLayoutChangeListener(mFollow);
        }
        if (mTarget != null) mTarget.removeOnLayoutChangeListener(mFollow);
        mHost = null;
        mTarget = null;
    }

    private String text() {
        return mNumber > 99 ? "99+" : String.valueOf(mNumber);
    }

    /** Sizes the badge for its text and puts it at the chosen corner of the target. */
    private void place() {
        if (mTarget == null) return;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight + 2 * mPadding * 0.5f + 2 * mStrokeWidth;
        float width = Math.max(height, mTextPaint.measureText(text()) + 2 * mPadding + 2 * mStrokeWidth);
        int w = (int) Math.ceil(width), h = (int) Math.ceil(height);
        int horizontal = Gravity.getAbsoluteGravity(mGravity, mTarget.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float x, y;
        if (horizontal == Gravity.LEFT) x = mTarget.getLeft() - mOffsetX;
        else if (horizontal == Gravity.CENTER_HORIZONTAL) x = mTarget.getLeft() + (mTarget.getWidth() - w) / 2f;
        else x = mTarget.getRight() - w + mOffsetX;
        if (vertical == Gravity.BOTTOM) y = mTarget.getBottom() - h + mOffsetY;
        else if (vertical == Gravity.CENTER_VERTICAL) y = mTarget.getTop() + (mTarget.getHeight() - h) / 2f;
        else y = mTarget.getTop() - mOffsetY;
        int left = Math.round(x + mTarget.getTranslationX()), top = Math.round(y + mTarget.getTranslationY());
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        layout(left, top, left + w, top + h);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber <= 0) return;
        float half = mStrokeWidth / 2f;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        float r = mRect.height() / 2f;
        canvas.drawRoundRect(mRect, r, r, mBackgroundPaint);
        if (mStrokeWidth > 0) canvas.drawRoundRect(mRect, r, r, mStrokePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(text(), getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    public int getBadgeNumber() {
        return mNumber;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        mNumber = number;
        // A negative number hides the badge here, as 0 does; in the BadgeView library a negative
        // number shows a plain dot with no text.
        setVisibility(number > 0 ? VISIBLE : INVISIBLE);
        place();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean dp) {
        mPadding = dp ? padding * mDensity : padding;
        place();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean sp) {
        mTextPaint.setTextSize(sp ? size * mScaledDensity : size);
        place();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) mBackgroundPaint.setShadowLayer(mDensity, 0, mDensity, 0x55000000);
        else mBackgroundPaint.clearShadowLayer();
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean dp) {
        mOffsetX = dp ? offsetX * mDensity : offsetX;
        mOffsetY = dp ? offsetY * mDensity : offsetY;
        place();
        return this;
    }

    @Override
    public Badge stroke(int color, float width, boolean dp) {
        mStrokePaint.setColor(color);
        mStrokeWidth = dp ? width * mDensity : width;
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        place();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        place();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        if (animate && getVisibility() == VISIBLE) {
            // With animation the badge fades out over 200 ms, then takes the number 0 and gets its
            // alpha back; the BadgeView library plays an exploding-particle animation instead.
            animate().alpha(0f).setDuration(200).withEndAction(() -> {
                setBadgeNumber(0);
                setAlpha(1f);
            }).start();
        } else {
            setBadgeNumber(0);
        }
    }
}
