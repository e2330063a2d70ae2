package formatting

import androidx.core.text.HtmlCompat

/** The API's HTML texts as plain text. */
object TextCleaner {
    fun clean(text: String?): String? = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() }
}
