package app.artwork.details;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.h_2;
import com.tordenix.mellevo.data.model.Painting;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;
import com.tordenix.mellevo.ui.collection.CollectionChooserBottomSheet;

import app.binding.ArtworkDetailsBaseBinding;
import app.dynamite.TypedDispatcher;
import base.StringPair;
import callbacks.CallbackFunction;
import companions.ActivityCompanion;
import data.result.NullChecks;
import entity.FavoriteType;
import shared.PaintingFormatter;
import strings.StringExtensions;
import text.StringUtils;
import tracking.Analytics;

/**
 * Handles clicks for several buttons. actionId 0 handles the favorite fab, and every other value
 * opens the full-screen view.
 */
public final class ArtworkActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final ArtworkDetailsActivity activity;

    public ArtworkActionClickListener(ArtworkDetailsActivity artworkDetailsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = artworkDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        ArtworkDetailsActivity artworkDetailsActivity = this.activity;
        switch (actionId) {
            case 0:
                ActivityCompanion companion = ArtworkDetailsActivity.Companion;
                NullChecks.checkNotNullParameter(artworkDetailsActivity, "this$0");
                // When the fab is selected, a ToggleCollectionJob for the painting goes to the
                // view model. Otherwise the collection chooser is shown for an ARTWORK favorite.
                if (((ArtworkDetailsBaseBinding) artworkDetailsActivity.getBinding()).fab.isSelected()) {
                    ArtworkDetailsViewModel artworkDetailsViewModel = (ArtworkDetailsViewModel) artworkDetailsActivity.getViewModel();
                    final Painting painting = artworkDetailsActivity.painting;
                    // The painting is required here. This action relies on it being loaded before
                    // the fab is clickable.
                    NullChecks.checkNotNull(painting);
                    h_2.j0(h_2.f0(artworkDetailsViewModel), null, 0, new ToggleCollectionJob(artworkDetailsViewModel, painting, null), 3);
                } else {
                    final int flags = CollectionChooserBottomSheet.DEFAULT_FLAGS;
                    FragmentManager supportFragmentManager = artworkDetailsActivity.getSupportFragmentManager();
                    NullChecks.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    TypedDispatcher.showCollectionChooser(supportFragmentManager, FavoriteType.ARTWORK, new ArtworkFunction(artworkDetailsActivity, 0), new CallbackFunction(artworkDetailsActivity, 10));
                }
                Painting painting2 = artworkDetailsActivity.painting;
                NullChecks.checkNotNull(painting2);
                // Analytics records the inverse of the fab's selected state as read at this point.
                boolean favorite = true ^ ((ArtworkDetailsBaseBinding) artworkDetailsActivity.getBinding()).fab.isSelected();
                StringPair[] pairs = new StringPair[2];
                String title = PaintingFormatter.getTitle(painting2);
                // Titles equal to "untitled" in any case get "-" and the year appended so they can
                // be told apart. For example, "Untitled" from 1890 becomes "Untitled-1890".
                if (StringExtensions.equalsIgnoreCase(title, "untitled", true)) {
                    title = StringUtils.concat(title, "-", PaintingFormatter.getYear(painting2));
                }
                pairs[0] = new StringPair("artwork", title);
                pairs[1] = new StringPair("favorite", Boolean.valueOf(favorite));
                Bundle bundle = h_2.t(pairs);
                Analytics.getInstance().analytics.zzy("artwork_favorite_click", bundle);
                return;
            case 1:
                ActivityCompanion companion3 = ArtworkDetailsActivity.Companion;
                NullChecks.checkNotNullParameter(artworkDetailsActivity, "this$0");
                artworkDetailsActivity.openFullScreen();
                return;
            // Any id other than 0 or 1 behaves like 1.
            default:
                ActivityCompanion companion4 = ArtworkDetailsActivity.Companion;
                NullChecks.checkNotNullParameter(artworkDetailsActivity, "this$0");
                artworkDetailsActivity.openFullScreen();
                return;
        }
    }
}
