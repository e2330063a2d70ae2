/*
 * One click listener class serves several buttons, told apart by actionId: 0 handles the favorite
 * button and any other value opens the artwork full screen. For favorites, a selected button
 * launches ToggleCollectionJob in the view model's coroutine scope. An unselected button opens the
 * collection chooser, whose callbacks either create a collection through an input dialog or launch
 * ToggleFavoriteJob for the chosen collection. Both paths then log an analytics event.
 */
package app.artwork.details;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import com.tordenix.mellevo.R;
import helpers.FirestoreHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.tordenix.mellevo.data.model.Painting;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;
import com.tordenix.mellevo.ui.collection.CollectionChooserBottomSheet;

import app.binding.ArtworkDetailsBaseBinding;
import companions.ActivityCompanion;
import kotlin.jvm.internal.Intrinsics;
import entity.FavoriteType;
import analytics.Analytics;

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
                Intrinsics.checkNotNullParameter(artworkDetailsActivity, "this$0");
                // The button's selected state decides the path: when selected, the job runs
                // directly with no chooser.
                if (((ArtworkDetailsBaseBinding) artworkDetailsActivity.getBinding()).fab.isSelected()) {
                    ArtworkDetailsViewModel artworkDetailsViewModel = (ArtworkDetailsViewModel) artworkDetailsActivity.getViewModel();
                    final Painting painting = artworkDetailsActivity.painting;
                    // Throws if the activity has no painting loaded yet.
                    Intrinsics.checkNotNull(painting);
                    // The job runs in the view model's scope, so it is cancelled with the view
                    // model, not with this click.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(artworkDetailsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleCollectionJob(artworkDetailsViewModel, painting).invoke(continuation));
                } else {
                    final int flags = CollectionChooserBottomSheet.DEFAULT_FLAGS;
                    FragmentManager supportFragmentManager = artworkDetailsActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    CollectionChooserBottomSheet.show(supportFragmentManager, FavoriteType.ARTWORK, () -> {
                        // A new collection: its name is asked first, then ArtworkDetailsCallback creates it and adds the artwork.
                        (artworkDetailsActivity.dialog = FirestoreHelper.showInputDialog(artworkDetailsActivity, artworkDetailsActivity.getString(R.string.create_collection), null, null, android.R.string.ok, new ArtworkDetailsCallback(artworkDetailsActivity, 4))).show();
                        return Unit.INSTANCE;
                    }, (collectionId, collectionName) -> {
                        ArtworkDetailsViewModel viewModel = (ArtworkDetailsViewModel) artworkDetailsActivity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleFavoriteJob(viewModel, artworkDetailsActivity.painting, collectionId, collectionName).invoke(continuation));
                        return Unit.INSTANCE;
                    });
                }
                // Analytics is logged on both paths, straight after the job or sheet is started,
                // not after the user's choice completes.
                Painting painting2 = artworkDetailsActivity.painting;
                Intrinsics.checkNotNull(painting2);
                // Logs the inverse of the button's state when it is read, so an unselected button
                // logs favorite=true.
                boolean favorite = true ^ ((ArtworkDetailsBaseBinding) artworkDetailsActivity.getBinding()).fab.isSelected();
                Pair[] pairs = new Pair[2];
                String title = painting2.get_title();
                // Untitled works get the year appended, ignoring case, e.g. "Untitled" from 1890
                // is logged as "Untitled-1890", so different untitled works can be told apart.
                if (kotlin.text.StringsKt.equals(title, "untitled", true)) {
                    title = title + "-" + painting2.getYear();
                }
                pairs[0] = new Pair("artwork", title);
                pairs[1] = new Pair("favorite", Boolean.valueOf(favorite));
                Bundle bundle = BundleKt.bundleOf(pairs);
                Analytics.getInstance().logEvent("artwork_favorite_click", bundle);
                return;
            case 1:
                ActivityCompanion companion3 = ArtworkDetailsActivity.Companion;
                Intrinsics.checkNotNullParameter(artworkDetailsActivity, "this$0");
                artworkDetailsActivity.openFullScreen();
                return;
            // Any action id other than 0 or 1 also opens full screen.
            default:
                ActivityCompanion companion4 = ArtworkDetailsActivity.Companion;
                Intrinsics.checkNotNullParameter(artworkDetailsActivity, "this$0");
                artworkDetailsActivity.openFullScreen();
                return;
        }
    }
}
