package ui.artist;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import artistlist.ArtistListViewModel;

import com.tordenix.mellevo.model.Category;
import com.tordenix.mellevo.ui.artists.ArtistListFragment;
import com.tordenix.mellevo.ui.filter.FilterActivity;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        ArtistListFragment artistListFragment = this.fragment;
        ArtistListViewModel artistViewModel = (ArtistListViewModel)artistListFragment.getViewModel();
        artistViewModel.fetchArtists(true);
        break;

      default:
        // Open the filter screen for the current category.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
          FragmentActivity activity = this.fragment.requireActivity();
          FilterType type = FilterType.ARTIST;
          ArtistListViewModel viewModelIntent = (ArtistListViewModel)fragment.getViewModel();
          // The view model's category value must be non-null at click time, or the check below
          // throws.
          Object category = viewModelIntent.getCategory().getValue();
          Intrinsics.checkNotNull(category);
          intent = FilterActivity.createFilterIntent(activity, type, (Category)category);
          // The filter intent goes through the fragment's filterLauncher rather than being
          // started directly.
          this.fragment.filterLauncher.launch(intent);

        break;
    }
  }
}
