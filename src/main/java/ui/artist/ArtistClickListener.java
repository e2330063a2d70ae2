package ui.artist;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.e0_2;

import app.mellevo.navigation.NavigationRouter;

import com.tordenix.mellevo.model.Category;
import com.tordenix.mellevo.ui.artists.ArtistListFragment;

import data.result.NullChecks;

import filter.FilterType;

public final class ArtistClickListener implements View.OnClickListener {

    /**
     * Action 0 re-fetches the artists. Any other value opens the filter screen for the artist
     * filter type.
     */
    public final int action;

  public final ArtistListFragment fragment;

  public ArtistClickListener(ArtistListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
  }

  /**
   * Called when a view has been clicked.
   *
   * @param v The view that was clicked.
   */
  @Override
  public final void onClick(final View v) {
    Intent intent = null;

        switch (action) {
      case 0:
        // Retry loading the artists.
        NullChecks.checkNotNullParameter(this.fragment, "this$0");
        ArtistListFragment artistListFragment = this.fragment;
        ArtistViewModel artistViewModel = (ArtistViewModel)artistListFragment.getViewModel();
        artistViewModel.fetchArtists(true);
        break;

      default:
        // Open the filter screen for the current category.
        NullChecks.checkNotNullParameter(this.fragment, "this$0");
          e0_2 activity = this.fragment.X();
          FilterType type = FilterType.ARTIST;
          ArtistViewModel viewModelIntent = (ArtistViewModel)fragment.getViewModel();
          // The view model's category value must be non-null at click time, or the check below
          // throws.
          Object category = viewModelIntent.category.d();
          NullChecks.checkNotNull(category);
          intent = NavigationRouter.createFilterIntent(activity, type, (Category)category);
          // The filter intent goes through the fragment's permissionLauncher rather than being
          // started directly.
          this.fragment.permissionLauncher.a(intent);

        break;
    }
  }
}
