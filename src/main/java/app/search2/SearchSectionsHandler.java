/*
 * One callback class that does one of three jobs on the sections screen, chosen by the index fixed
 * at construction. Index 0 takes the search term and drives SearchSectionsViewModel, starting a
 * load for a new term or republishing the count for a term already loaded. Index 1 forwards a
 * position to the parent SearchViewModel's paging. Any other index renders a SearchState into the
 * fragment's ListWithErrorBindingBase. Every branch returns the same unit value.
 */
package app.search2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import b4.p0_2;

import app.binding.ErrorRetryBindingBase;
import app.binding.ListWithErrorBindingBase;

import app.boot.BaseViewModel;

import com.tordenix.mellevo.R;
import com.tordenix.mellevo.ui.search.sections.SearchSectionsFragment;

import helpers.FirestoreHelper;

import data.result.j_2;

import java.util.Collection;
import java.util.List;

import lg.p_2;

import app.search.SearchViewModel;

public final class SearchSectionsHandler extends xg.k_2 implements wg.k_2 {
  public final int index;
  public final SearchSectionsFragment fragment;

  public SearchSectionsHandler(SearchSectionsFragment fragment, int index) {
    super(1);
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object invokedObj) {
    p_2 unit = p_2.a;
    int index = this.index;
    SuccessState success = null;
    int i = 1;
    SearchSectionsFragment fragment = this.fragment;
    // The switch reads the index, not the argument, so each index must be paired with the type its
    // branch casts to: String, Number or SearchState.
    switch (index) {
      case 0:
        {
          String s = (String) invokedObj;
          j_2.P(s, "term");
          // i becomes 0 for a non-empty term; an empty term skips all work and returns at once.
          i = s.length() != 0 ? 0 : 1;
          if (i == 0) {
            int i2 = SearchSectionsFragment.STABLE_FLAGS;
            SearchSectionsViewModel viewModel = (SearchSectionsViewModel) fragment.getViewModel();
            boolean w = j_2.w(s, viewModel.query);
            MutableLiveData stateData = viewModel.state;
            // Same term with sections already loaded: no reload, only the count is published
            // again.
            if (w && stateData.d() instanceof SuccessState) {
              if (stateData.d() instanceof SuccessState) {
                MutableLiveData sectionCountData = viewModel.sectionCount;
                Object current = stateData.d();
                if (current instanceof SuccessState) {
                  success = (SuccessState) current;
                }
                int size;
                List sectionList;
                if (success != null && (sectionList = success.sections) != null) {
                  size = sectionList.size();
                } else {
                  // A SuccessState with null sections publishes -1, the value SearchSectionsLoader
                  // uses after a failure; with three loaded sections the count is 3.
                  size = -1;
                }
                BaseViewModel.setLiveValue(sectionCountData, Integer.valueOf(size));
              }
            } else {
              // The query is stored and the state set to loading before the work starts, so
              // repeating this term while it loads lands here again rather than in the count
              // branch.
              viewModel.query = s;
              BaseViewModel.setLiveValue(stateData, LoadingState.INSTANCE);
              // Starts the work through a LoadSectionsCoroutine built from the view model and the
              // term.
              com.bumptech.glide.h_2.j0(
                  com.bumptech.glide.h_2.f0(viewModel),
                  null,
                  0,
                  new LoadSectionsCoroutine(viewModel, s, null),
                  3);
            }
          }
          return unit;
        }
      case 1:
        {
          int intValue = ((Number) invokedObj).intValue();
          int i3 = SearchSectionsFragment.STABLE_FLAGS;
          SearchViewModel searchViewModel = (SearchViewModel) fragment.searchViewModel.getValue();
          // Only a position that differs from the current paging position calls updatePaging, so
          // repeating the same position does nothing.
          if (intValue != searchViewModel.pagingParams.position) {
            SearchViewModel.updatePaging(searchViewModel, intValue, 0, 0, 6);
          }
          return unit;
        }
      default:
        {
          SearchState state = (SearchState) invokedObj;
          j_2.P(state, "state");
          // Loading and error states set both binding flags; success always clears empty but sets
          // loading only when its list is empty.
          if (state instanceof LoadingState) {
            ViewDataBinding binding = fragment.binding;
            j_2.M(binding);
            ((ListWithErrorBindingBase) binding).setEmpty(Boolean.TRUE);
            ViewDataBinding binding2 = fragment.binding;
            j_2.M(binding2);
            ((ListWithErrorBindingBase) binding2).setLoading(Boolean.FALSE);
          } else if (state instanceof SuccessState) {
            ViewDataBinding binding = fragment.binding;
            j_2.M(binding);
            ((ListWithErrorBindingBase) binding).setEmpty(Boolean.FALSE);
            List sections = ((SuccessState) state).sections;
            // A non-empty list makes the recycler visible and, when the fragment has an adapter,
            // is passed on to it.
            if (!((Collection) sections).isEmpty()) {
              ViewDataBinding bindingList = fragment.binding;
              j_2.M(bindingList);
              ((ListWithErrorBindingBase) bindingList).recyclerView.setVisibility(View.VISIBLE);
              p0_2 adapter = fragment.adapter;
              if (adapter != null) {
                adapter.r(mg.s_2.W1((Iterable) sections));
              }
            } else {
              // An empty success is shown as the error_no_sections message with the recycler
              // hidden.
              int i4 = SearchSectionsFragment.STABLE_FLAGS;
              ViewDataBinding binding2 = fragment.binding;
              j_2.M(binding2);
              ((ListWithErrorBindingBase) binding2).setLoading(Boolean.TRUE);
              ViewDataBinding binding3 = fragment.binding;
              j_2.M(binding3);
              ErrorRetryBindingBase errorView =
                  ((ListWithErrorBindingBase) binding3).errorState;
              j_2.O(errorView, "binding.viewError");
              FirestoreHelper.showEmpty(errorView, true, fragment.v(R.string.error_no_sections));
              ViewDataBinding binding4 = fragment.binding;
              j_2.M(binding4);
              View recyclerView =
                  ((ListWithErrorBindingBase) binding4).recyclerView;
              j_2.O(recyclerView, "binding.recyclerView");
              recyclerView.setVisibility(View.GONE);
            }
          } else if (state instanceof ErrorState) {
            ViewDataBinding binding = fragment.binding;
            j_2.M(binding);
            ((ListWithErrorBindingBase) binding).setEmpty(Boolean.FALSE);
            ErrorState errorState = (ErrorState) state;
            int i5 = SearchSectionsFragment.STABLE_FLAGS;
            ViewDataBinding binding2 = fragment.binding;
            j_2.M(binding2);
            ((ListWithErrorBindingBase) binding2).setLoading(Boolean.TRUE);
            ViewDataBinding binding3 = fragment.binding;
            j_2.M(binding3);
            ErrorRetryBindingBase errorView =
                ((ListWithErrorBindingBase) binding3).errorState;
            j_2.O(errorView, "binding.viewError");
            // The error text comes from the state's message resource; unlike the empty case, the
            // recycler's visibility is left as it was.
            FirestoreHelper.showError(
                errorView, fragment.v(errorState.messageRes), false, null);
          }
          return unit;
        }
    }
  }
}
