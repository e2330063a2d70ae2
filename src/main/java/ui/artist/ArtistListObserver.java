/*
 * Observer callback for the artist list screen that writes into the fragment's binding. With kind
 * 0 it receives a Category and updates the toolbar's title and subtitle. With any other kind it
 * receives a LoadState and switches the list among its loading, loaded and error views. The
 * binding is re-read from the fragment and null-checked before each use, so it must be set while
 * this runs. The failed branch hands retries to ArtistClickListener with action 0, which refetches
 * the artists.
 */
package ui.artist;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ErrorRetryBindingBase;
import app.binding.SwipeListBaseBinding;
import app.boot.ArtistsFailed;
import app.boot.ArtistsLoaded;
import app.boot.ArtistsLoading;
import app.boot.LoadState;

import collections.ThrowableUtils;

import com.tordenix.mellevo.model.Category;
import com.tordenix.mellevo.ui.artists.ArtistListFragment;

import data.result.NullChecks;

import functions.Function1;

import lambda.Lambda;

import lang.Unit;

import options.FilterOption;

import recycler.ListAdapter;

import text.StringUtils;

import util.FirestoreHelper;

public final class ArtistListObserver extends Lambda implements Function1 {

    public final int kind;

  public final ArtistListFragment fragment;

  public ArtistListObserver(ArtistListFragment fragment, int kind) {
    super(1);
      this.kind = kind;
      this.fragment = fragment;
  }

  /**
   * Shows the selected category (kind 0) or renders a load state of the artist list.
   *
   * @param value The selected category or the load state.
   */
  @Override
  public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      ArtistListFragment fragment = this.fragment;
      androidx.databinding.e_2 binding;
      SwipeListBaseBinding swipeBinding;
      SwipeRefreshLayout swipeLayout;

          switch (kind) {
      case 0: {
        Category category = (Category) value;
        NullChecks.checkNotNullParameter(category, "category");
        binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        TextView titleView = ((SwipeListBaseBinding) binding).toolbar.textCategory;
        int titleres = category.getTitleRes();
        String title = fragment.getString(titleres);
        NullChecks.checkNotNullExpressionValue(title, "getString(category.titleRes)");
        // The title comes from the category's string resource, capitalized before display.
        titleView.setText(StringUtils.capitalize(title));

        binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        View textview = ((SwipeListBaseBinding) binding).toolbar.textSubCategory;
        NullChecks.checkNotNullExpressionValue(textview, "binding.toolbar.textSubCategory");
        boolean hasSelection = true;
        if (category.getSelectedItem() == null) {
          hasSelection = false;
        }
        // The subtitle is hidden entirely when no filter option is selected, rather than shown
        // empty.
        textview.setVisibility(hasSelection == false ? View.GONE : View.VISIBLE);

        binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        TextView subTitleView = ((SwipeListBaseBinding) binding).toolbar.textSubCategory;
        FilterOption selectedItem = category.getSelectedItem();
        String location;
        // A selected option with a null title leaves the subtitle visible but blank, because
        // visibility only checks the option itself.
        if (selectedItem != null && selectedItem.title != null) {
          location = StringUtils.capitalize(selectedItem.title);
        } else {
          location = null;
        }

        subTitleView.setText(location);
            return unit;
      }

      default: {
        LoadState state = (LoadState) value;
        NullChecks.checkNotNullParameter(state, "state");
        if (state instanceof ArtistsLoading) {
          binding = fragment.binding;
          NullChecks.checkNotNull(binding);
          // Empty is set only when the swipe layout's c flag is clear; otherwise the empty flag is
          // left as it was.
          if (!((SwipeListBaseBinding) binding).swipeRefresh.c) {
            binding = fragment.binding;
            NullChecks.checkNotNull(binding);
            ((SwipeListBaseBinding) binding).setEmpty(Boolean.TRUE);
          }
          binding = fragment.binding;
          NullChecks.checkNotNull(binding);
          ((SwipeListBaseBinding) binding).setLoading(Boolean.FALSE);
        } else if (state instanceof ArtistsLoaded) {
          ListAdapter adapter = fragment.adapter;
          // A null adapter skips submission, but the view states below are still reset.
          if (null != adapter) {
            adapter.submitList(ThrowableUtils.toList((Iterable) ((ArtistsLoaded) state).artists));
          }

          binding = fragment.binding;
          NullChecks.checkNotNull(binding);
          swipeBinding = (SwipeListBaseBinding) binding;
          swipeBinding.setEmpty(Boolean.FALSE);
          swipeLayout = swipeBinding.swipeRefresh;
          // Swipe-to-refresh is re-enabled and its spinner stopped, undoing the disabled state an
          // earlier error may have set.
          swipeLayout.setEnabled(true);
          swipeLayout.setRefreshing(false);
        } else if (state instanceof ArtistsFailed) {
          binding = fragment.binding;
          NullChecks.checkNotNull(binding);
          ((SwipeListBaseBinding) binding).setEmpty(Boolean.FALSE);
          binding = fragment.binding;
          NullChecks.checkNotNull(binding);
          swipeBinding = (SwipeListBaseBinding) binding;

          // When the swipe layout's c flag is set, the error is shown as a message and swiping
          // stays enabled; otherwise the error layout gets the message and a retry button, and
          // swiping is disabled.
          if (swipeBinding.swipeRefresh.c) {
            binding = fragment.binding;
            NullChecks.checkNotNull(binding);
            swipeLayout = ((SwipeListBaseBinding) binding).swipeRefresh;
            swipeLayout.setEnabled(true);
            swipeLayout.setRefreshing(false);
            // errorCode is a string resource id, resolved here and also passed straight to the
            // error layout's text view.
            String message = fragment.getString(((ArtistsFailed) state).errorCode);
            NullChecks.checkNotNullExpressionValue(message, "getString(state.messageRes)");
            FirestoreHelper.showMessage(fragment, message);
          } else {
            binding = fragment.binding;
            NullChecks.checkNotNull(binding);
            ((SwipeListBaseBinding) binding).setLoading(Boolean.TRUE);

            binding = fragment.binding;
            NullChecks.checkNotNull(binding);
            ((SwipeListBaseBinding) binding).swipeRefresh.setEnabled(false);

            ArtistsFailed failed = (ArtistsFailed) state;
            binding = fragment.binding;
            NullChecks.checkNotNull(binding);
            ErrorRetryBindingBase errors = ((SwipeListBaseBinding) binding).errorLayout;
            errors.messageText.setText(failed.errorCode);
            // Action 0 makes the listener call fetchArtists(true) on the fragment's view model.
            ArtistClickListener retryListener = new ArtistClickListener(fragment, 0);
            errors.retryButton.setOnClickListener(retryListener);
          }
        }

          // States other than the three handled fall through with no change and still return Unit.
          return unit;
      }
    }
  }
}
