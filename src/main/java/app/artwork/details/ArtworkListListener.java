/*
 * Adapts one target object to two list callbacks: a pull-to-refresh handler that reloads
 * paintings, and a model click handler that forwards Epoxy clicks to the details controller. Each
 * method casts the target to a different type, so an instance built for one role throws
 * ClassCastException if used for the other.
 */
package app.artwork.details;

import android.view.View;

import artwork.list.ArtworkViewModel;
import com.airbnb.epoxy.y0_2;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsController;
import com.tordenix.mellevo.ui.artworks.ArtworkListFragment;
import com.tordenix.mellevo.ui.base.BaseFragment;
import data.result.NullChecks;
import models.ItemModel;
import refresh.OnRefreshListener;
import refresh.RefreshCallback;

public final class ArtworkListListener implements y0_2, OnRefreshListener, RefreshCallback {
    public final Object target;

    public ArtworkListListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        BaseFragment baseFragment = (ArtworkListFragment) this.target;
        int layoutIndex = ArtworkListFragment.DEFAULT_LAYOUT_INDEX;
        NullChecks.checkNotNullParameter(baseFragment, "this$0");
        ((ArtworkViewModel) baseFragment.getViewModel()).loadPaintings(true);
    }

    @Override
    public final void f(com.airbnb.epoxy.e0_2 model, Object parent, View view, int position) {
        // Forwards the click unchanged, casting model and parent to the types onModelClicked
        // expects.
        ArtworkDetailsController.onModelClicked((ArtworkDetailsController) this.target, (ItemModel) model, (com.airbnb.epoxy.p_2) parent, view, position);
    }
}
