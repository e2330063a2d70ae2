package helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.common.ui.CollectionNameDialogShowListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tordenix.mellevo.R;

import databinding.CollectionNameBinding;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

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

    /** "1 artwork", "12 artworks": the number of items in a collection. */
    public static String formatCount(Context context, int count) {
        return context.getResources().getQuantityString(R.plurals.collection_items_count, count, count);
    }

    public static void showToast(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The collection name dialog (not shown yet): [title], an optional helper line, the field
     * prefilled with [initialText]; the positive button hands a non-empty name to [onConfirm].
     */
    public static AlertDialog showInputDialog(Context context, String title, String helperText, String initialText,
                                              int positiveText, Function1<? super String, ?> onConfirm) {
        CollectionNameBinding binding = CollectionNameBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(binding.root)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(new CollectionNameDialogShowListener(binding, title, initialText, dialog, helperText, context, onConfirm));
        return dialog;
    }

    /**
     * The string resource that tells the user why a request failed.
     */
    public static int toErrorCode(Exception exception) {
        return exception instanceof data.result.NoInternetException ? com.tordenix.mellevo.R.string.error_no_internet : com.tordenix.mellevo.R.string.error_message;
    }
}
