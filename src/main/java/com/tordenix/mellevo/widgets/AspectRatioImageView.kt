/*
 * Keeps an image view at a set width-to-height ratio by deriving whichever side is 0dp or
 * wrap_content from the other side. The ratio comes from the first styled attribute, defaulting to
 * 1.33, or from setAspectRatioFromSize, and each change requests a new layout. onMeasure rewrites
 * the incoming specs into the reused MeasureSpecs holder and passes those to the base class.
 */
package com.tordenix.mellevo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.tordenix.mellevo.R
import measure.MeasureSpecs

internal class AspectRatioImageView : AppCompatImageView {

    /**
     * Read as width divided by height; null makes onMeasure pass the specs to the base class
     * unchanged.
     */
    private var aspectRatio: Double? = 1.33

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        // Index 0 is the first attribute of the AspectRatioImageView styleable, and the array is
        // recycled once read.
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        setAspectRatio(ta.getFloat(0, 1.33f).toDouble())
        ta.recycle()
    }

    private val measureSpec = MeasureSpecs()

    private fun setAspectRatio(aspectRatio: Double?) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    /**
     * For example, 800 by 600 gives 1.333.
     */
    fun setAspectRatioFromSize(width: Int, height: Int) {
        val aspectRatio = width.toDouble() / height.toDouble()
        setAspectRatio(aspectRatio)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Copied to a local so the null check holds for the rest of the method.
        val aspectRatio = aspectRatio

        if (aspectRatio != null) {
            measureSpec.width = widthMeasureSpec
            measureSpec.height = heightMeasureSpec

            val ratio = aspectRatio.toFloat()

            val layoutParams = layoutParams
            val horizontalPadding = paddingLeft + paddingRight
            val verticalPadding = paddingTop + paddingBottom

            // A 0dp or wrap_content side is derived from the other side and the ratio
            if (!(ratio <= 0.0f) && layoutParams != null) {
                if (layoutParams.height == 0 || layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    val widthSize = MeasureSpec.getSize(measureSpec.width)
                    // Padding is taken off before dividing and added back after. Width 400,
                    // horizontal padding 40, vertical padding 20 and ratio 1.33 give 360 / 1.33 +
                    // 20 = 290.7, cut to 290.
                    val desiredHeight = ((widthSize - horizontalPadding) / ratio + verticalPadding).toInt()
                    // resolveSize keeps 290 under an at-most limit of 1000 but gives 250 if the
                    // parent demands exactly 250; the result is then made exact.
                    val height = resolveSize(desiredHeight, measureSpec.height)
                    measureSpec.height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                } else if (layoutParams.width == 0 || layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    val heightSize = MeasureSpec.getSize(measureSpec.height)
                    // With a height of 300, no padding and ratio 1.33, this gives 399.
                    val desiredWidth = ((heightSize - verticalPadding) * ratio + horizontalPadding).toInt()
                    val width = resolveSize(desiredWidth, measureSpec.width)
                    measureSpec.width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                }
            }

            super.onMeasure(measureSpec.width, measureSpec.height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
