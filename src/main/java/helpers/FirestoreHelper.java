package helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Static UI helpers (the name stands for several unrelated helper files).
 */
public final class FirestoreHelper {

    private FirestoreHelper() {
    }

    /**
     * Sets the locale on the context's resources and returns a context configured with it.
     */
    public static Context applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /** Columns of the artwork and artist grids (viewutils.getSpanCount). */
    public static int getSpanCount(Context context) {
        return viewutils.ListUtilsKt.getSpanCount(context);
    }

    public static int getDimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /** Glide requests bound to the fragment's lifecycle. */
    public static app.common.GlideRequests with(androidx.fragment.app.Fragment fragment) {
        return glide.GlideApp.with(fragment);
    }

    /**
     * The string resource that tells the user why a request failed.
     */
    public static int toErrorCode(Exception exception) {
        return exception instanceof data.result.NoInternetException ? com.tordenix.mellevo.R.string.error_no_internet : com.tordenix.mellevo.R.string.error_message;
    }
}
