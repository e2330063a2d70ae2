package app.explore;

import androidx.lifecycle.k0_2;

import solvono.DailyArtworkViewModel;

import app.boot.BaseActivity;
import base.LiveDataUpdates;

import data.result.NullChecks;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.filter.FilterActivity;
import com.tordenix.mellevo.ui.home.HomeActivity;

import app.filter.category.FilterViewModel;

import navigation.Destination;
import navigation.DestinationListener;
import navigation.NavigationController;

import search.SearchState;

/**
 * One listener serves two screens, chosen by kind. The host is cast to match, so a kind that does
 * not fit the activity fails with a ClassCastException.
 */
public final class DestinationToolbarListener implements DestinationListener {
    // 0 serves the filter screen, any other value the home screen
    public final int kind;
    public final BaseActivity host;

    public DestinationToolbarListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onDestinationChanged(NavigationController navigationController, Destination destination) {
        int kind = this.kind;
        BaseActivity baseActivity = this.host;
        switch (kind) {
            case 0:
                // At the filter root the toolbar shows a back arrow. Deeper destinations show a
                // close icon and set loading to true.
                if (destination.id == ((FilterActivity) baseActivity).rootDestinationId) {
                    ((FilterActivity) baseActivity).setToolbarIcon(R.drawable.ic_baseline_arrow_back_24, -1);
                    break;
                } else {
                    ((FilterActivity) baseActivity).setToolbarIcon(R.drawable.ic_baseline_close_24, -1);
                    LiveDataUpdates.set(((FilterViewModel) ((FilterActivity) baseActivity).getViewModel()).mutableLoading, Boolean.TRUE);
                    break;
                }
            // Destinations other than action_search leave the home screen unchanged.
            default:
                if (destination.id == R.id.action_search) {
                    HomeActivity homeActivity = (HomeActivity) baseActivity;
                    int defaultIndex = HomeActivity.DEFAULT_INDEX;
                    DailyArtworkViewModel viewModel = (DailyArtworkViewModel) homeActivity.getViewModel();
                    k0_2 searchOpen = viewModel.searchOpen;
                    Object current = searchOpen.d();
                    Boolean opened = Boolean.TRUE;
                    // Only reports the search once until the flag is reset
                    if (!NullChecks.areEqual(current, opened)) {
                        ((SearchState) viewModel.searchState).setActive(true);
                        searchOpen.i(opened);
                    }
                    break;
                }
                break;
        }
    }
}
