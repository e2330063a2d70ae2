package billing;

import android.content.SharedPreferences;

import data.result.SettingsStore;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * SettingsStore over the SharedPreferences file "mellevo_preferences". The settings screen writes
 * the keys "theme" and "language" there.
 */
public final class PreferenceStore implements SettingsStore {
    public final SharedPreferences prefs;

    /** Called with the new value on every setProStatus. */
    public Function1<? super Boolean, ?> proStatusListener;

    /** Called with the new value on every setDailyArtworkSeen. */
    public Function1<? super Boolean, ?> dailyArtworkSeenListener;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public SharedPreferences getPreferences() {
        return prefs;
    }

    @Override
    public boolean isMellevoPro() {
        return prefs.getBoolean("is_mellevo_pro", false);
    }

    public boolean isPro() {
        return isMellevoPro();
    }

    public void setProStatus(boolean isPro) {
        prefs.edit().putBoolean("is_mellevo_pro", isPro).apply();
        if (proStatusListener != null) {
            proStatusListener.invoke(isPro);
        }
    }

    @Override
    public void setDailyArtworkSeen(boolean seen) {
        setEnabled(seen);
        if (dailyArtworkSeenListener != null) {
            dailyArtworkSeenListener.invoke(seen);
        }
    }

    /**
     * Stores the daily-artwork-seen flag without calling the listener (the listener itself calls
     * this).
     */
    @Override
    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean("daily_artwork_seen", enabled).apply();
    }

    /** "light", "dark", or "default" to follow the system. */
    public String getTheme() {
        return prefs.getString("theme", "default");
    }

    @Override
    public String getPrefAppColor() {
        return getTheme();
    }

    /** The language chosen in settings; null or "default" when none was chosen. */
    @Override
    public Locale getPreferredLocale() {
        String language = prefs.getString("language", null);
        return language == null ? null : new Locale(language);
    }
}
