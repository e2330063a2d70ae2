package app.artwork.details;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;

/**
 * Forgets the activity's snackbar once it is dismissed, so a later check sees no snackbar shown.
 */
public final class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final ArtworkDetailsActivity activity;

    public SnackbarCallback(ArtworkDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        if (activity.snackbar == snackbar) {
            activity.snackbar = null;
        }
    }
}
