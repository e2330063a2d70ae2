/*
 * Shows long text cut to a set length and followed by a coloured read-more label, switching
 * between the full and cut text on each tap. setText stores the full text and builds the cut
 * version. Each toggle or trim change pushes one of the two versions to the base class along with
 * the stored buffer type.
 */
package com.tordenix.mellevo.widgets

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import com.tordenix.mellevo.R
import androidx.core.content.ContextCompat

class ExpandableTextView: MaterialTextView {

    private var originalText: CharSequence? = null
    private var displayText: CharSequence? = null
    private var bufferType: TextView.BufferType? = null
    /**
     * When true the cut text is shown; it starts true, so long text first appears cut.
     */
    private var expanded = true

    private val readMoreLabel: String
    /**
     * Text no longer than this, or null text, is shown whole in both states.
     */
    private var trimLength = 200

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        readMoreLabel = context.getString(R.string.read_more)
        setOnClickListener {
            expanded = !expanded
            applyDisplayText()
        }
    }

    /**
     * Rebuilds the cut text right away, so the new length applies without a fresh setText.
     */
    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        displayText = buildDisplayText()
        applyDisplayText()
    }

    fun getTrimLength() = trimLength

    fun getOriginalText() = originalText

    private val displayableText: CharSequence?
        get() = if (expanded) displayText else originalText

    fun buildDisplayText(): CharSequence? {
        if (originalText == null || originalText!!.length <= trimLength) {
            return originalText
        }

        val spannableStringBuilder = SpannableStringBuilder()

        // Copies trimLength + 1 characters, so with 200 the characters at indexes 0 to 200 are
        // kept.
        spannableStringBuilder.append(SpannableStringBuilder(originalText, 0, trimLength + 1))

        val readMoreText = " $readMoreLabel"
        spannableStringBuilder
            .append(readMoreText)
            .setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_primary)),
                trimLength + 1, trimLength + 1 + readMoreText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return SpannedString(spannableStringBuilder)
    }

    private fun applyDisplayText() {
        // Calls the base setText directly so originalText is not overwritten by the cut text.
        super.setText(displayableText, bufferType)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        originalText = text
        displayText = buildDisplayText()
        bufferType = type
        applyDisplayText()
    }
}
