package app.util

import androidx.core.text.HtmlCompat

/** An artwork's HTML description as styled text, without the trailing blank lines of its paragraphs. */
object HtmlCleaner {
    fun clean(html: String): CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd()
}
