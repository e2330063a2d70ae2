/*
 * One click listener class serves several controls of ArtworkListFragment and chooses its
 * behaviour from the action code fixed at construction. The actions are reloading paintings,
 * opening the filter screen for the current category, or switching the list between Greedo,
 * staggered and linear layouts.
 */
package artwork.list;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tordenix.mellevo.ui.filter.FilterActivity;
import app.boot.PaintingsViewModel;

import filter.FilterType;

import com.tordenix.mellevo.model.Category;
import com.tordenix.mellevo.ui.artworks.ArtworkListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ArtworkListClickListener implements View.OnClickListener {
    // Selects which control of the fragment this listener serves.
    public final int action;
    public final ArtworkListFragment fragment;

    public ArtworkListClickListener(ArtworkListFragment artworkListFragment, int action) {
        this.action = action;
        this.fragment = artworkListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArtworkListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                ((PaintingsViewModel) fragment.getViewModel()).loadPaintings(false);
                return;
            case 1: {
                FragmentActivity activity = fragment.requireActivity();
                FilterType filterType = FilterType.ARTWORK;
                Object category = ((ArtworkViewModel) fragment.getViewModel()).getCategory().getValue();
                // Throws if getCategory() holds no value yet, so the filter screen only opens once
                // a category exists.
                Intrinsics.checkNotNull(category);
                Intent intent = FilterActivity.createFilterIntent(activity, filterType, (Category) category);
                // The filter screen's result comes back through the fragment's filterLauncher.
                fragment.filterLauncher.launch(intent);
                return;
            }
            case 2:
                fragment.changeLayoutType(GreedoLayoutType.INSTANCE);
                return;
            case 3:
                fragment.changeLayoutType(StaggeredLayoutType.INSTANCE);
                return;
            // Any code other than 0 to 3 selects the linear layout.
            default:
                fragment.changeLayoutType(LinearLayoutType.INSTANCE);
                return;
        }
    }
}
