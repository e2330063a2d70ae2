/*
 * Scroll listener that asks the screen owning a list for its next page when the user nears the end
 * of what is loaded. Each onScrolled reads the child count, the item count and a visible position
 * from the layout manager. It then uses loading and previousTotalItemCount as a latch: a request
 * sets loading and zeroes the count, and a later scroll that sees more items than the recorded
 * count clears loading again. The object must also be an IndexedItem, whose index picks the screen
 * and whose item is that screen.
 */
package carousel;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fivehundredpx.greedolayout.GreedoLayoutManager;
import com.tordenix.mellevo.ui.artists.ArtistListFragment;
import com.tordenix.mellevo.ui.artworks.ArtworkListFragment;
import com.tordenix.mellevo.ui.base.BaseFragment;
import com.tordenix.mellevo.ui.popularstyle.artworks.PopularStyleArtworksFragment;
import com.tordenix.mellevo.ui.search.artworks.SearchArtworksFragment;
import com.tordenix.mellevo.ui.search.sections.artists.ArtistsBySearchUrlActivity;

import artwork.list.AllArtworkListActivity;
import artwork.list.ArtworkViewModel;
import artistlist.ArtistListViewModel;
import artisthome.ArtistHomeViewModel;
import paintingbrowse.PaintingBrowseViewModel;
import app.boot.BaseActivity;
import searchartworks.SearchArtworksViewModel;
import ui.artist.IndexedItem;

/**
 * Requests the next page once the last visible item comes within the visible threshold of the end of the list.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Page counter. It starts at 1 and goes up by one each time a load request is made.
     */
    public int currentPage = 1;
    /**
     * Item count recorded when loading was last cleared. It is reset to 0 on each request, so the
     * next scroll that has any items at all counts as growth.
     */
    public int previousTotalItemCount;
    /**
     * Starts true, so the first onScrolled with items records the count before checking whether a
     * request is due.
     */
    public boolean loading = true;
    /**
     * Distance from the end, in items, at which a request fires. It is five rows' worth; for
     * example, a 3-span grid gets 15.
     */
    public int visibleThreshold = 5;
    public int visibleItemCount, totalItemCount, lastVisibleItem;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;

        // Only the first matching branch runs. A linear manager keeps the default 5. The grid
        // managers multiply it by their span count.
        if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {

        } else if (layoutManager instanceof GridLayoutManager) {
            visibleThreshold *= ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            visibleThreshold *= ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Uses the RecyclerView's attached child views as the visible count.
        visibleItemCount = recyclerView.getChildCount();
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate an array with one entry per span.
            int[] firstVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            // On an empty array, lastVisibleItem keeps its value from the previous scroll.
            if (firstVisibleItemPositions.length != 0) {
                lastVisibleItem = firstVisibleItemPositions[0];
            }
        } else if (layoutManager instanceof GreedoLayoutManager) {
            // Uses -1 when no child is attached, otherwise the first visible position.
            lastVisibleItem = ((GreedoLayoutManager) layoutManager).getChildCount() == 0 ? -1
                    : ((GreedoLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }
        boolean load = false;
        // Example: with 40 items, 8 attached, last visible 28 and threshold 5, 40 - 8 = 32 <= 33,
        // so a request fires. With last visible 26 it is 32 <= 31, so nothing happens.
        if(!loading && totalItemCount - visibleItemCount <= (lastVisibleItem + visibleThreshold)) {
            currentPage++;
            load = true;
            previousTotalItemCount = 0;
        }
        if (load) {
            // The listener's type tells which screen owns it and how that screen loads its next page.
            IndexedItem listener = (IndexedItem) this;
            Object owner = listener.item;
            // Indexes 0 to 4 each name one owner type. Any other index falls to the default, which
            // treats the owner as ArtistsBySearchUrlActivity. An owner of another type throws
            // ClassCastException at its cast.
            switch (listener.index) {
                case 0: {
                    BaseFragment fragment = (ArtistListFragment) owner;
                    ((ArtistListViewModel) fragment.getViewModel()).fetchArtists(false);
                    break;
                }
                case 1: {
                    BaseFragment fragment = (ArtworkListFragment) owner;
                    ((ArtworkViewModel) fragment.getViewModel()).loadPaintings(false);
                    break;
                }
                case 2:
                    ((AllArtworkListActivity) owner).loadArtworks();
                    break;
                case 3: {
                    BaseFragment fragment = (PopularStyleArtworksFragment) owner;
                    ((PaintingBrowseViewModel) fragment.getViewModel()).load(false);
                    break;
                }
                case 4: {
                    BaseFragment fragment = (SearchArtworksFragment) owner;
                    ((SearchArtworksViewModel) fragment.getViewModel()).fetchSearchedArtworks(false);
                    break;
                }
                default: {
                    BaseActivity activity = (ArtistsBySearchUrlActivity) owner;
                    ((ArtistHomeViewModel) activity.getViewModel()).loadArtists(false);
                    break;
                }
            }
            // Re-arms the latch, so no further request is made until loading is cleared above.
            loading = true;
        }
    }
}
