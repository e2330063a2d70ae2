/*
 * Handles clicks on the artist screen, and action picks the behavior. Action 0 toggles the
 * favorite. When the FAB is already selected, it launches removal in the view model's scope.
 * Otherwise it opens the collection chooser, which either asks for a new collection name or adds
 * the artist to the collection the user picks. Either way it then logs an analytics event. Every
 * other action reloads the artist details.
 */
package app.artistdetails;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import com.tordenix.mellevo.R;
import helpers.FirestoreHelper;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity;
import com.tordenix.mellevo.ui.collection.CollectionChooserBottomSheet;

import app.binding.ListScreenBaseBinding;
import entity.FavoriteType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import analytics.Analytics;

public final class ArtistDetailsClickListener implements View.OnClickListener {

    public final ArtistDetailsActivity activity;
    public final int action;

    public ArtistDetailsClickListener(ArtistDetailsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        ArtistDetailsActivity activity = this.activity;
        switch (action) {
            case 0:
                Object companion = ArtistDetailsActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ArtistStateHandler sets the FAB's selected flag from isFavorite, so a selected
                // FAB means this click removes the artist. checkNotNull throws when no artist is
                // loaded.
                if (((ListScreenBaseBinding) activity.getBinding()).fab.isSelected()) {
                    ArtistViewModel viewModel = (ArtistViewModel) activity.getViewModel();
                    Artist artist = ((ArtistViewModel) activity.getViewModel()).getArtist();
                    Intrinsics.checkNotNull(artist);

                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> new RemoveArtistFromCollection(viewModel, artist).run(continuation));
                } else {
                    int flags = CollectionChooserBottomSheet.DEFAULT_FLAGS;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    CollectionChooserBottomSheet.show(
                            fragmentManager,
                            FavoriteType.ARTIST,
                            () -> {
                                // A new collection: its name is asked first, then ArtistStateHandler creates it and adds the artist.
                                (activity.dialog = FirestoreHelper.showInputDialog(activity, activity.getString(R.string.create_collection), null, null, android.R.string.ok, new ArtistStateHandler(activity, 1))).show();
                                return Unit.INSTANCE;
                            },
                            (collectionId, collectionName) -> {
                                ArtistViewModel viewModel = (ArtistViewModel) activity.getViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new AddArtistToCollection(viewModel, viewModel.getArtist(), collectionId, collectionName).run(continuation));
                                return Unit.INSTANCE;
                            });
                }

                // Runs after both branches, so every favorite click is logged. checkNotNull throws
                // when no artist is loaded.
                Artist artist = ((ArtistViewModel) activity.getViewModel()).getArtist();
                Intrinsics.checkNotNull(artist);
                // Surrounding whitespace is trimmed before logging, so a title of "  Name " is
                // sent as "Name".
                String title = kotlin.text.StringsKt.trim((CharSequence) artist.getTitle()).toString();
                // favorite is the negation of the FAB's selected flag as read at this point, so a
                // click on an unselected FAB logs true.
                boolean favorite = !((ListScreenBaseBinding) activity.getBinding()).fab.isSelected();
                Intrinsics.checkNotNullParameter(title, "title");
                Pair[] params = new Pair[2];
                params[0] = new Pair("artist", title);
                Boolean bool = favorite;
                params[1] = new Pair("favorite", bool);
                Bundle bundle = BundleKt.bundleOf(params);
                Analytics.get().logEvent("artist_favorite_click", bundle);
                return;
        }

        // Any action other than 0 falls through to here and asks the view model to load the artist
        // details again.
        Object companion1 = ArtistDetailsActivity.companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ArtistViewModel) activity.getViewModel()).loadArtistDetails();
    }

}
