package com.ch999.classify.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that scales its picture to cover the view and keeps the picture's bottom edge:
 * what does not fit is cut off at the top (and equally at both sides), as for a background whose
 * lower part matters.
 */
class BottomCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // imageMatrix only takes effect with MATRIX. With any other scale type the view computes
        // its own matrix and ignores this one.
        scaleType = ScaleType.MATRIX
    }

    /**
     * The content size is known only once the frame is set, so the matrix is recomputed on every
     * layout change.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        applyMatrix()
        return changed
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        applyMatrix()
    }

    private fun applyMatrix() {
        val d = drawable ?: return
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        val drawableWidth = d.intrinsicWidth.toFloat()
        val drawableHeight = d.intrinsicHeight.toFloat()
        // Skipped before layout and for drawables without an intrinsic size (a colour gives -1),
        // which would give a zero or negative scale.
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) return
        // The larger ratio makes the picture cover the view on both axes. For example, a 100x200
        // picture in a 300x300 view gives max(3, 1.5) = 3, so it is drawn at 300x600, moved up by
        // 300, and its top half is cut off.
        val scale = maxOf(viewWidth / drawableWidth, viewHeight / drawableHeight)
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        // The scaled picture is centred across and pinned to the bottom.
        matrix.postTranslate((viewWidth - drawableWidth * scale) / 2f, viewHeight - drawableHeight * scale)
        imageMatrix = matrix
    }
}
