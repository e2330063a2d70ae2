/*
 * Adjusts the host screen when its NavController reports a new destination. The kind fixed at
 * construction picks the host this listener serves. The host passed in must be a FilterActivity
 * for kind 0 and a HomeActivity for any other kind, or the casts below throw ClassCastException.
 */
package app.explore;

import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import solvono.DailyArtworkViewModel;

import app.boot.BaseActivity;
import app.boot.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.filter.FilterActivity;
import com.tordenix.mellevo.ui.home.HomeActivity;

import app.filter.category.FilterViewModel;

import billing.PreferenceStore;

public final class DestinationToolbarListener implements NavController.OnDestinationChangedListener {
    // 0 serves the filter screen, any other value the home screen
    public final int kind;
    public final BaseActivity host;

    public DestinationToolbarListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navigationController, NavDestination destination, Bundle arguments) {
        int kind = this.kind;
        BaseActivity baseActivity = this.host;
        switch (kind) {
            case 0:
                // On the sub categories screen the toolbar shows a back arrow. Other destinations
                // show a close icon and set loading to true.
                if (destination.getId() == ((FilterActivity) baseActivity).getSubCategoriesDestinationId()) {
                    ((FilterActivity) baseActivity).setToolbarIcon(R.drawable.ic_baseline_arrow_back_24, -1);
                    // These breaks keep case 0 from falling into the default branch, which would
                    // cast the filter host to HomeActivity.
                    break;
                } else {
                    ((FilterActivity) baseActivity).setToolbarIcon(R.drawable.ic_baseline_close_24, -1);
                    // Loading is raised on every destination other than sub categories, including
                    // repeat visits, since nothing here checks its current value first.
                    BaseViewModel.setLiveValue(((FilterViewModel) ((FilterActivity) baseActivity).getViewModel()).mutableLoading, Boolean.TRUE);
                    break;
                }
            default:
                if (destination.getId() == R.id.action_search) {
                    HomeActivity homeActivity = (HomeActivity) baseActivity;
                    int defaultIndex = HomeActivity.DEFAULT_INDEX;
                    DailyArtworkViewModel viewModel = (DailyArtworkViewModel) homeActivity.getViewModel();
                    MutableLiveData searchOpen = viewModel.notificationLiveData;
                    Object current = searchOpen.getValue();
                    Boolean opened = Boolean.TRUE;
                    // Only reports the search once until the flag is reset
                    if (!Intrinsics.areEqual(current, opened)) {
                        ((PreferenceStore) viewModel.preferenceManager).setEnabled(true);
                        // The preference is enabled before the flag is set. Both null and false
                        // count as not yet opened, so the store is touched once each time the flag
                        // goes from not true to true.
                        searchOpen.setValue(opened);
                    }
                    break;
                }
                // Any destination other than the search action leaves the home screen unchanged.
                break;
        }
    }
}
