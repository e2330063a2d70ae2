/*
 * Implements three separate callbacks in one class, all acting on the same ArtworkListFragment's
 * binding and chosen by an index fixed at construction. Index 0 writes the selected category and
 * an optional subcategory into the toolbar. Index 1 rebuilds the recycler view for a new layout
 * type, replacing the layout manager, scroll listeners, adapter and item decorations together
 * while carrying the paging counter across. Any other index reacts to the loading, loaded and
 * failed paintings states. invoke casts its argument to the type its index expects and returns the
 * unit value.
 */
package artwork.list;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.SwitchRunnable;
import app.binding.ErrorRetryBindingBase;
import app.binding.ItemDetailsBinding;
import app.binding.SwipeListBaseBinding;
import app.boot.PaintingsFailed;
import app.boot.PaintingsLoaded;
import app.boot.PaintingsLoading;
import app.boot.PaintingsState;
import app.dictionary.Dictionary;
import solvono.DailyArtworkViewModel;
import solvono.IntroShownLoader;
import b4.d1_2;
import b4.g1_2;
import b4.p0_2;
import carousel.EndlessScrollListener;
import com.fivehundredpx.greedolayout.GreedoLayoutManager;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.model.Category;
import com.tordenix.mellevo.ui.artworks.ArtworkListFragment;
import data.result.j_2;
import ui.artist.IndexedItem;
import util.FirestoreHelper;

import java.util.ArrayList;
import java.util.List;

public final class ArtworkListObserver extends xg.k_2 implements wg.k_2 {
    /**
     * Fixed per instance; passing a value of the wrong type for this index fails with a
     * ClassCastException at the cast in invoke.
     */
    public final int index;
    public final ArtworkListFragment fragment;

    public ArtworkListObserver(ArtworkListFragment artworkListFragment, int index) {
        super(1);
        this.index = index;
        this.fragment = artworkListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch that returns gives back this same unit value, so callers get no result.
        lg.p_2 unit = lg.p_2.a;
        String subCategory = null;
        p0_2 adapter = null;
        // Zero serves both as View.VISIBLE for the subcategory and as the padding applied to all
        // four sides when switching to Greedo.
        int padding = 0;
        ArtworkListFragment artworkListFragment = this.fragment;
        // 0 shows the selected category, 1 switches the list layout, anything else renders the paintings state
        switch (this.index) {
            case 0: {
                Category category = (Category) obj;
                j_2.P(category, "category");
                e_2 binding = artworkListFragment.binding;
                j_2.M(binding);
                TextView textView = ((SwipeListBaseBinding) binding).toolbar.textCategory;
                String title = artworkListFragment.v(category.getTitleRes());
                j_2.O(title, "getString(category.titleRes)");
                textView.setText(lj.k_2.G1(title));
                binding = artworkListFragment.binding;
                j_2.M(binding);
                View view = ((SwipeListBaseBinding) binding).toolbar.textSubCategory;
                j_2.O(view, "binding.toolbar.textSubCategory");
                // The subcategory view is visible only when a selected item exists; otherwise it
                // is GONE (8) and takes no space.
                view.setVisibility(category.getSelectedItem() != null ? padding : 8);
                binding = artworkListFragment.binding;
                j_2.M(binding);
                TextView textView2 = ((SwipeListBaseBinding) binding).toolbar.textSubCategory;
                Dictionary selectedItem = category.getSelectedItem();
                // Subcategory text stays null when there is no selected item or its title is null,
                // which clears any earlier text.
                if (selectedItem != null) {
                    String selectedTitle = selectedItem.title;
                    if (selectedTitle != null) {
                        subCategory = lj.k_2.G1(selectedTitle);
                    }
                }
                textView2.setText(subCategory);
                return unit;
            }
            case 1: {
                // Layout switch: the three LayoutType singletons are compared with j_2.w, and each
                // one chooses its own layout manager.
                LayoutType layoutType = (LayoutType) obj;
                j_2.P(layoutType, "type");
                int defaultLayoutIndex = ArtworkListFragment.DEFAULT_LAYOUT_INDEX;
                LinearLayoutType linearLayoutType = LinearLayoutType.INSTANCE;
                boolean isLinear = j_2.w(layoutType, linearLayoutType);
                GreedoLayoutType greedoLayoutType = GreedoLayoutType.INSTANCE;
                StaggeredLayoutType staggeredLayoutType = StaggeredLayoutType.INSTANCE;
                g1_2 layoutManager;
                if (isLinear) {
                    artworkListFragment.Z();
                    layoutManager = new LinearLayoutManager(1);
                } else if (j_2.w(layoutType, staggeredLayoutType)) {
                    // The staggered grid uses the fragment's spanCount as its number of columns.
                    int spanCount = artworkListFragment.spanCount;
                    layoutManager = new StaggeredGridLayoutManager(spanCount);
                } else {
                    // Any LayoutType other than the three singletons throws here, before the
                    // recycler view is touched.
                    if (!j_2.w(layoutType, greedoLayoutType)) {
                        throw new x_2();
                    }
                    ArtworkOnlyAdapter artworkOnlyAdapter = artworkListFragment.secondaryAdapter;
                    GreedoLayoutManager greedoLayoutManager = new GreedoLayoutManager(artworkOnlyAdapter);
                    layoutManager = greedoLayoutManager;
                    // Greedo row height is capped by a pixel dimension read through the fragment's
                    // Z() context.
                    int maxRowHeight = FirestoreHelper.dimenPx(artworkListFragment.Z(), R.dimen.artwork_list_greedo_max_height);
                    b4.r_2 sizeCalculator = greedoLayoutManager.u;
                    if (sizeCalculator.a != maxRowHeight) {
                        sizeCalculator.a = maxRowHeight;
                        sizeCalculator.g();
                    }
                }
                e_2 binding = artworkListFragment.binding;
                j_2.M(binding);
                ((SwipeListBaseBinding) binding).recyclerView.setLayoutManager(layoutManager);
                binding = artworkListFragment.binding;
                j_2.M(binding);
                SwipeListBaseBinding listBinding = (SwipeListBaseBinding) binding;
                // Posting defers SwitchRunnable to a later pass of the main thread, after this
                // switch has returned and the new manager is attached.
                SwitchRunnable runnable = new SwitchRunnable(5, artworkListFragment, layoutManager);
                listBinding.recyclerView.post(runnable);
                // The previous load-more listener is removed first, so repeated switches do not
                // pile up listeners that each hold a stale layout manager; H0 is null when no
                // scroll listener was ever added.
                VisibleItemScrollListener oldLoadMoreListener = artworkListFragment.loadMoreListener;
                if (oldLoadMoreListener != null) {
                    binding = artworkListFragment.binding;
                    j_2.M(binding);
                    ArrayList scrollListeners = ((SwipeListBaseBinding) binding).recyclerView.H0;
                    if (scrollListeners != null) {
                        scrollListeners.remove(oldLoadMoreListener);
                    }
                }
                // A new listener is built for the new layout manager, because each listener is
                // bound to the manager it was created with.
                artworkListFragment.loadMoreListener = new VisibleItemScrollListener(layoutManager, artworkListFragment);
                binding = artworkListFragment.binding;
                j_2.M(binding);
                listBinding = (SwipeListBaseBinding) binding;
                VisibleItemScrollListener loadMoreListener = artworkListFragment.loadMoreListener;
                j_2.M(loadMoreListener);
                listBinding.recyclerView.h(loadMoreListener);
                // The page counter is read before the old listener is replaced; on the first
                // switch there is none, and the new listener starts at 0.
                EndlessScrollListener previousListener = artworkListFragment.dividerDecoration;
                Integer currentPage;
                if (previousListener != null) {
                    currentPage = previousListener.currentPage;
                } else {
                    currentPage = null;
                }
                IndexedItem indexedItem = artworkListFragment.dividerDecoration;
                if (indexedItem != null) {
                    binding = artworkListFragment.binding;
                    j_2.M(binding);
                    ArrayList scrollListeners = ((SwipeListBaseBinding) binding).recyclerView.H0;
                    if (scrollListeners != null) {
                        scrollListeners.remove(indexedItem);
                    }
                }
                IndexedItem newIndexedItem = new IndexedItem(layoutManager, artworkListFragment, 1);
                artworkListFragment.dividerDecoration = newIndexedItem;
                // The page is carried over, so if the old listener was at page 3 the new one
                // continues from 3 instead of reloading earlier pages.
                newIndexedItem.currentPage = currentPage != null ? currentPage.intValue() : 0;
                // The item total is reset to 0 so that the new manager's first count becomes the
                // new baseline.
                newIndexedItem.previousTotalItemCount = 0;
                binding = artworkListFragment.binding;
                j_2.M(binding);
                listBinding = (SwipeListBaseBinding) binding;
                IndexedItem indexedItem2 = artworkListFragment.dividerDecoration;
                j_2.M(indexedItem2);
                listBinding.recyclerView.h(indexedItem2);
                // Linear and staggered share artworkAdapter, which is told the new type; Greedo
                // uses secondaryAdapter. If artworkAdapter is null, the recycler view gets a null
                // adapter.
                if (j_2.w(layoutType, linearLayoutType) ? true : j_2.w(layoutType, staggeredLayoutType)) {
                    ArtworkAdapter artworkAdapter = artworkListFragment.artworkAdapter;
                    if (artworkAdapter != null) {
                        artworkAdapter.setType(layoutType);
                        adapter = artworkAdapter;
                    }
                } else {
                    if (!j_2.w(layoutType, greedoLayoutType)) {
                        throw new x_2();
                    }
                    adapter = artworkListFragment.secondaryAdapter;
                }
                binding = artworkListFragment.binding;
                j_2.M(binding);
                ((SwipeListBaseBinding) binding).recyclerView.setAdapter(adapter);
                d1_2 itemDecoration;
                // Linear and staggered share the plain spacing decoration, and Greedo uses its
                // own; an unknown type throws.
                if (layoutType instanceof LinearLayoutType || layoutType instanceof StaggeredLayoutType) {
                    itemDecoration = artworkListFragment.spaceItemDecoration;
                } else {
                    if (!(layoutType instanceof GreedoLayoutType)) {
                        throw new x_2();
                    }
                    itemDecoration = artworkListFragment.greedoItemDecoration;
                }
                binding = artworkListFragment.binding;
                j_2.M(binding);
                RecyclerView recyclerView = ((SwipeListBaseBinding) binding).recyclerView;
                j_2.P(recyclerView, "<this>");
                // Drop every existing decoration before adding the one for the new layout
                while (recyclerView.getItemDecorationCount() > 0) {
                    int decorationCount = recyclerView.getItemDecorationCount();
                    if (decorationCount <= 0) {
                        throw new IndexOutOfBoundsException(a2.b_2.i("0 is an invalid index for size ", decorationCount));
                    }
                    int checkedCount = recyclerView.getItemDecorationCount();
                    if (checkedCount <= 0) {
                        throw new IndexOutOfBoundsException(a2.b_2.i("0 is an invalid index for size ", checkedCount));
                    }
                    // Removing index 0 on each pass works because the remaining decorations shift
                    // down until the count reaches zero.
                    recyclerView.c0((d1_2) recyclerView.N.get(0));
                }
                // Greedo clears the padding on all sides to 0; the other layouts keep their
                // current padding.
                if (j_2.w(layoutType, greedoLayoutType)) {
                    binding = artworkListFragment.binding;
                    j_2.M(binding);
                    ((SwipeListBaseBinding) binding).recyclerView.setPadding(padding, padding, padding, padding);
                }
                // A null decoration from the fragment leaves the recycler view with no decoration
                // at all after the loop above.
                if (itemDecoration != null) {
                    binding = artworkListFragment.binding;
                    j_2.M(binding);
                    ((SwipeListBaseBinding) binding).recyclerView.g(itemDecoration);
                }
                binding = artworkListFragment.binding;
                j_2.M(binding);
                ItemDetailsBinding itemDetailsBinding = ((SwipeListBaseBinding) binding).toolbar;
                // Exactly one of the three toolbar layout buttons ends up selected, the one
                // matching the new type.
                itemDetailsBinding.buttonGreedo.setSelected(j_2.w(layoutType, greedoLayoutType));
                itemDetailsBinding.buttonStaggered.setSelected(j_2.w(layoutType, staggeredLayoutType));
                itemDetailsBinding.buttonLinear.setSelected(j_2.w(layoutType, linearLayoutType));
                return unit;
            }
            default: {
                // Paintings state: loading, loaded or failed; any other state subtype does nothing
                // and still returns unit.
                PaintingsState state = (PaintingsState) obj;
                j_2.P(state, "state");
                // Loading sets the empty flag unless swipeRefresh.c is set, and clears the loading
                // flag in both cases.
                if (state instanceof PaintingsLoading) {
                    int defaultLayoutIndex = ArtworkListFragment.DEFAULT_LAYOUT_INDEX;
                    e_2 binding = artworkListFragment.binding;
                    j_2.M(binding);
                    if (!((SwipeListBaseBinding) binding).swipeRefresh.c) {
                        binding = artworkListFragment.binding;
                        j_2.M(binding);
                        ((SwipeListBaseBinding) binding).setEmpty(Boolean.TRUE);
                    }
                    binding = artworkListFragment.binding;
                    j_2.M(binding);
                    ((SwipeListBaseBinding) binding).setLoading(Boolean.FALSE);
                    return unit;
                }
                if (state instanceof PaintingsLoaded) {
                    // Both adapters get the same list, so a later layout switch shows the loaded
                    // paintings without fetching them again.
                    List paintings = mg.s_2.W1((Iterable) ((PaintingsLoaded) state).paintings);
                    ArtworkAdapter artworkAdapter = artworkListFragment.artworkAdapter;
                    if (artworkAdapter != null) {
                        artworkAdapter.r(paintings);
                    }
                    ArtworkOnlyAdapter artworkOnlyAdapter2 = artworkListFragment.secondaryAdapter;
                    if (artworkOnlyAdapter2 != null) {
                        artworkOnlyAdapter2.r(paintings);
                    }
                    e_2 binding = artworkListFragment.binding;
                    j_2.M(binding);
                    SwipeListBaseBinding swipeListBaseBinding = (SwipeListBaseBinding) binding;
                    swipeListBaseBinding.setEmpty(Boolean.FALSE);
                    SwipeRefreshLayout swipeRefreshLayout = swipeListBaseBinding.swipeRefresh;
                    // After a load, pull to refresh is enabled again and any running refresh
                    // indicator is stopped.
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    DailyArtworkViewModel dailyArtworkViewModel = (DailyArtworkViewModel) artworkListFragment.artworkListViewModel.getValue();
                    // The flag is set before the IntroShownLoader job is launched, so later loaded
                    // states on the same view model do not launch it again.
                    if (!dailyArtworkViewModel.rationaleShown) {
                        dailyArtworkViewModel.rationaleShown = true;
                        com.bumptech.glide.h_2.j0(com.bumptech.glide.h_2.f0(dailyArtworkViewModel), null, 0,
                                new IntroShownLoader(dailyArtworkViewModel, null), 3);
                    }
                } else if (state instanceof PaintingsFailed) {
                    e_2 binding = artworkListFragment.binding;
                    j_2.M(binding);
                    ((SwipeListBaseBinding) binding).setEmpty(Boolean.FALSE);
                    int defaultLayoutIndex = ArtworkListFragment.DEFAULT_LAYOUT_INDEX;
                    binding = artworkListFragment.binding;
                    j_2.M(binding);
                    // With swipeRefresh.c set, the current list stays, refresh is re-enabled, and
                    // the failure text is shown as a message.
                    if (((SwipeListBaseBinding) binding).swipeRefresh.c) {
                        binding = artworkListFragment.binding;
                        j_2.M(binding);
                        SwipeRefreshLayout swipeRefreshLayout2 = ((SwipeListBaseBinding) binding).swipeRefresh;
                        swipeRefreshLayout2.setEnabled(true);
                        swipeRefreshLayout2.setRefreshing(false);
                        String message = artworkListFragment.v(((PaintingsFailed) state).messageRes);
                        j_2.O(message, "getString(state.messageRes)");
                        FirestoreHelper.showMessage(artworkListFragment, message);
                    } else {
                        // Otherwise the loading flag is set and pull to refresh is disabled, so
                        // the user cannot refresh while the error layout shows.
                        binding = artworkListFragment.binding;
                        j_2.M(binding);
                        ((SwipeListBaseBinding) binding).setLoading(Boolean.TRUE);
                        binding = artworkListFragment.binding;
                        j_2.M(binding);
                        ((SwipeListBaseBinding) binding).swipeRefresh.setEnabled(false);
                        PaintingsFailed paintingsFailed = (PaintingsFailed) state;
                        binding = artworkListFragment.binding;
                        j_2.M(binding);
                        ErrorRetryBindingBase errorRetryBindingBase = ((SwipeListBaseBinding) binding).errorLayout;
                        // The error layout's text comes straight from the failure's string
                        // resource id.
                        errorRetryBindingBase.messageText.setText(paintingsFailed.messageRes);
                        // The retry button gets an ArtworkListClickListener bound to this fragment
                        // with mode 0.
                        ArtworkListClickListener clickListener = new ArtworkListClickListener(artworkListFragment, 0);
                        errorRetryBindingBase.retryButton.setOnClickListener(clickListener);
                    }
                }
                return unit;
            }
        }
    }
}
