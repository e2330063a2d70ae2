package text;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Text conversions used by the bindings and screens.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /** The text with its HTML markup applied, or null for a null text. */
    public static Spanned toSpanned(String text) {
        return text == null ? null : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
