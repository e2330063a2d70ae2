package data.result;

import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app's stored settings and flags (billing.PreferenceStore keeps them in SharedPreferences).
 * Written in Java so Kotlin callers may use both isMellevoPro() and isMellevoPro.
 */
public interface SettingsStore {
    SharedPreferences getPreferences();

    boolean isMellevoPro();

    void setDailyArtworkSeen(boolean seen);

    void setEnabled(boolean enabled);

    Locale getPreferredLocale();

    String getPrefAppColor();
}
