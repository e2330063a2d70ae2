package data.result;

import java.util.Locale;

/**
 * The locale the app shows its content in (billing.ScopedPreferenceService). Written in Java so
 * Kotlin callers may use both getCurrentLocale() and currentLocale.
 */
public interface LocaleManager {
    Locale getApplicationLocale();

    Locale getCurrentLocale();

    void applyLocale(Locale locale);

    default Locale currentLanguage() {
        return getCurrentLocale();
    }
}
