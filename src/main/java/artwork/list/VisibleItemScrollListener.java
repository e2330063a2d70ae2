/*
 * Each time a list scroll comes to rest, records one visible position into the fragment's
 * ArtworkViewModel.visibleItem. The position comes from the layout manager fixed at construction,
 * using a rule for each type: linear, staggered or Greedo. Any other manager gives 0. The value is
 * also written to the debug log.
 */
package artwork.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fivehundredpx.greedolayout.GreedoLayoutManager;
import com.tordenix.mellevo.ui.artworks.ArtworkListFragment;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class VisibleItemScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Captured once. recyclerView.getLayoutManager() is never consulted, so a RecyclerView that
     * gets a new layout manager needs a new listener.
     */
    public final RecyclerView.LayoutManager layoutManager;
    public final ArtworkListFragment fragment;

    public VisibleItemScrollListener(RecyclerView.LayoutManager layoutManager, ArtworkListFragment artworkListFragment) {
        this.layoutManager = layoutManager;
        this.fragment = artworkListFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 is RecyclerView.SCROLL_STATE_IDLE. Dragging and settling states are ignored, and the
        // value is written once per stop.
        if (newState == 0) {
            RecyclerView.LayoutManager layoutManager = this.layoutManager;
            int visibleItem;
            if (layoutManager instanceof LinearLayoutManager) {
                visibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                visibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Passing null makes the manager allocate an array with one entry per span. The
                // first span's position is used, and an empty array gives 0.
                int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
                if (positions.length != 0) {
                    visibleItem = positions[0];
                } else {
                    visibleItem = 0;
                }
            } else if (layoutManager instanceof GreedoLayoutManager) {
                GreedoLayoutManager manager = (GreedoLayoutManager) layoutManager;
                // An empty Greedo layout gives -1 without asking the manager for a position.
                if (manager.getChildCount() == 0) {
                    visibleItem = -1;
                } else {
                    visibleItem = manager.findFirstVisibleItemPosition();
                }
            } else {
                // Any other kind of layout manager reports 0.
                visibleItem = 0;
            }
            Logger.debug("visibleItem: " + visibleItem);
            ((ArtworkViewModel) this.fragment.getViewModel()).visibleItem = visibleItem;
        }
    }
}
