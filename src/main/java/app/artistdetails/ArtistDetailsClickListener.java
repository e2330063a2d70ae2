package app.artistdetails;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.v0_2;

import com.bumptech.glide.h_2;
import com.tordenix.mellevo.data.model.Artist;
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity;
import com.tordenix.mellevo.ui.collection.CollectionChooserBottomSheet;

import app.compose.internal.f0_2;

import w.h0_2;

import app.dynamite.TypedDispatcher;
import app.binding.ListScreenBaseBinding;
import entity.FavoriteType;
import data.result.j_2;
import lg.g_2;
import ta.a_2;
import xg.i_2;

/**
 * Action 0 toggles the artist's favorite state and logs it; any other action reloads the artist
 * info.
 */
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
                TypedDispatcher companion = ArtistDetailsActivity.companion;
                j_2.P(activity, "this$0");
                // A selected fab marks the artist as favorite, so the click removes it; otherwise
                // the collection chooser opens.
                if (((ListScreenBaseBinding) activity.getBinding()).fab.isSelected()) {
                    ArtistViewModel viewModel = (ArtistViewModel) activity.getViewModel();
                    Artist artist = ((ArtistViewModel) activity.getViewModel()).artist;
                    j_2.M(artist);

                    h_2.j0(h_2.f0(viewModel),
                            null,
                            0,
                            new RemoveArtistFromCollection(viewModel, artist, null),
                            3);
                } else {
                    int flags = CollectionChooserBottomSheet.DEFAULT_FLAGS;
                    v0_2 fragmentManager = activity.q();
                    j_2.O(fragmentManager, "supportFragmentManager");
                    TypedDispatcher.showCollectionChooser(
                            fragmentManager,
                            FavoriteType.ARTIST,
                            new f0_2(activity, 29),
                            new h0_2(activity, 9));
                }

                // Runs on both branches. The removal is launched asynchronously, so the fab still
                // shows the pre-click state.
                Artist artist = ((ArtistViewModel) activity.getViewModel()).artist;
                j_2.M(artist);
                String title = i_2.P0(artist.title).toString();
                // Logged as the inverse of the fab's selection, meaning the state the user asked
                // for.
                boolean favorite = !((ListScreenBaseBinding) activity.getBinding()).fab.isSelected();
                j_2.P(title, "title");
                g_2[] params = new g_2[2];
                params[0] = new g_2("artist", title);
                Boolean bool = favorite;
                params[1] = new g_2("favorite", bool);
                Bundle bundle = h_2.t(params);
                a_2.a().a.zzy("artist_favorite_click", bundle);
                // Returning here keeps action 0 from falling through to the reload below.
                return;
        }

        TypedDispatcher companion1 = ArtistDetailsActivity.companion;
        j_2.P(activity, "this$0");
        ((ArtistViewModel) activity.getViewModel()).loadArtistInfo();
    }

}
