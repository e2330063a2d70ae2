/*
 * Base activity that shows a list of artworks in a Greedo grid of justified rows and, for users
 * who are not pro, a banner ad in a container view. onCreate first runs the subclass hook
 * initViews. It then builds the adapter around a Glide request manager and sets up the toolbar
 * with a close icon and the subclass's title and subtitle. Last, it wires the Greedo layout
 * manager, spacing decoration and scroll listener into the recycler view and starts observing
 * view-model states. onResume swaps in a freshly loaded banner, and onDestroy destroys the banner
 * and empties its container.
 */
package artwork.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import utils.AdUtils;
import app.binding.MainLayoutBinding;
import app.boot.BaseActivity;
import app.boot.PaintingsViewModel;
import app.common.GlideRequests;
import app.lambda.SwitchLambda;
import billing.PreferenceStore;
import billing.RemoteConfigInitializer;
import com.fivehundredpx.greedolayout.GreedoLayoutManager;
import com.fivehundredpx.greedolayout.GreedoSpacingItemDecoration;
import com.google.android.material.appbar.MaterialToolbar;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.model.AdRemoteConfig;
import data.result.SettingsStore;
import glide.GlideApp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.artist.IndexedItem;

public abstract class AllArtworkListActivity extends BaseActivity implements OnPaintingClickListener {
    /**
     * Assigned in onCreate; any read before that throws an uninitialized-property exception
     * instead of returning null.
     */
    public ArtworkOnlyAdapter artworkGreedoAdapter;
    /**
     * Not assigned in this class, so it must be set from outside before onResume runs, or onResume
     * throws.
     */
    public SettingsStore preferenceManager;
    /**
     * Must be set from outside before onResume for non-pro users; for pro users it is never read.
     */
    public RemoteConfigInitializer remoteConfigManager;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_all_artwork_list;
    }

    public abstract void initViews();

    public abstract void loadArtworks();

    public abstract void observeViewModel();

    public abstract String getSubtitle();

    public abstract String getTitle2();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs right after the base onCreate and before the adapter and recycler view are set up,
        // so the subclass hook must not depend on them.
        initViews();
        GlideRequests requests = GlideApp.with(this);
        Intrinsics.checkNotNullExpressionValue(requests, "with(this)");
        ArtworkOnlyAdapter artworkOnlyAdapter = new ArtworkOnlyAdapter(requests);
        // Taps on artwork tiles are reported back to this activity through its
        // OnPaintingClickListener role.
        artworkOnlyAdapter.listener = this;
        this.artworkGreedoAdapter = artworkOnlyAdapter;
        MaterialToolbar materialToolbar = ((MainLayoutBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "binding.toolbar");
        setupToolbar(materialToolbar);
        setToolbarIcon(R.drawable.ic_baseline_close_24, R.color.color_on_surface);
        // Only the title is trimmed of leading and trailing whitespace; the subtitle is passed
        // unchanged.
        setTitleAndSubtitle(StringsKt.trim((CharSequence) getTitle2()), getSubtitle());
        ArtworkOnlyAdapter artworkOnlyAdapter2 = this.artworkGreedoAdapter;
        if (artworkOnlyAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("artworkGreedoAdapter");
            throw null;
        }
        // The Greedo layout manager takes the adapter as its source of item aspect ratios when it
        // packs rows.
        GreedoLayoutManager greedoLayoutManager = new GreedoLayoutManager(artworkOnlyAdapter2);
        // The dimension is read in pixels, so the row-height cap follows the screen density.
        int maxRowHeight = getResources().getDimensionPixelSize(R.dimen.artwork_list_greedo_max_height);
        greedoLayoutManager.setMaxRowHeight(maxRowHeight);
        GreedoSpacingItemDecoration spaceGreedoItemDecoration = new GreedoSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.artwork_list_space_greedo));
        RecyclerView recyclerView = ((MainLayoutBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(greedoLayoutManager);
        ArtworkOnlyAdapter artworkOnlyAdapter3 = this.artworkGreedoAdapter;
        if (artworkOnlyAdapter3 != null) {
            recyclerView.setAdapter(artworkOnlyAdapter3);
            recyclerView.addItemDecoration(spaceGreedoItemDecoration);
            recyclerView.addOnScrollListener(new IndexedItem(greedoLayoutManager, this, 2));
            // distinctUntilChanged passes a state on only when it differs from the previous one,
            // so repeated equal states do not redraw the list; observation follows this activity's
            // lifecycle.
            Transformations.distinctUntilChanged(((PaintingsViewModel) getViewModel()).state).observe(this, new SwitchLambda(this, 2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("artworkGreedoAdapter");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only an AdManagerAdView in the first slot of the container is destroyed; any other child
        // is simply removed with the rest.
        com.google.android.gms.ads.BaseAdView adView = null;
        View childAt = ((MainLayoutBinding) getBinding()).container.getChildAt(0);
        if (childAt instanceof com.google.android.gms.ads.admanager.AdManagerAdView) {
            adView = (com.google.android.gms.ads.admanager.AdManagerAdView) childAt;
        }
        if (adView != null) {
            adView.destroy();
        }
        ((MainLayoutBinding) getBinding()).container.removeAllViews();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsStore settingsStore = this.preferenceManager;
        if (settingsStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
            throw null;
        }
        // Pro users skip the whole ad block, so no banner is created or replaced.
        if (!((PreferenceStore) settingsStore).isPro()) {
            RemoteConfigInitializer remoteConfigInitializer = this.remoteConfigManager;
            if (remoteConfigInitializer != null) {
                AdRemoteConfig adRemoteConfig = remoteConfigInitializer.getAdRemoteConfig();
                // The old banner is destroyed and the container cleared before a new banner is
                // added, so each resume leaves exactly one banner instead of stacking them.
                View oldAdView = ((MainLayoutBinding) getBinding()).container.getChildAt(0);
                if (oldAdView instanceof com.google.android.gms.ads.admanager.AdManagerAdView) {
                    ((com.google.android.gms.ads.admanager.AdManagerAdView) oldAdView).destroy();
                }
                ((MainLayoutBinding) getBinding()).container.removeAllViews();
                MainLayoutBinding binding = (MainLayoutBinding) getBinding();
                // The remote config's adaptive flag is passed to AdUtils, which decides which
                // banner form to load.
                binding.container.addView(AdUtils.loadBannerAd(this, adRemoteConfig.getAdaptiveEnabled()));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfigManager");
            throw null;
        }
    }
}
