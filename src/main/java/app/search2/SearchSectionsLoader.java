package app.search2;

import androidx.lifecycle.MutableLiveData;

import helpers.FirestoreHelper;

import data.result.g_2;
import data.result.j_2;

import java.util.List;

import lg.p_2;

/**
 * Index 0 handles a loaded section list; any other index handles a failure.
 */
public final class SearchSectionsLoader extends xg.k_2 implements wg.k_2 {
  public final int index;
  public final SearchSectionsViewModel viewModel;

  public SearchSectionsLoader(SearchSectionsViewModel searchSectionsViewModel, int index) {
    super(1);
    this.index = index;
    this.viewModel = searchSectionsViewModel;
  }

  @Override
  public final Object invoke(Object invokedObj) {
    p_2 unit = p_2.a;
    int index = this.index;
    SearchSectionsViewModel viewModel = this.viewModel;
    switch (index) {
      case 0:
        {
          List list = (List) invokedObj;
          j_2.P(list, "sections");
          MutableLiveData sectionCountData = viewModel.sectionCount;
          Integer size = Integer.valueOf(list.size());
          j_2.P(sectionCountData, "<this>");
          // In both branches the count is set before the state.
          sectionCountData.i(size);
          MutableLiveData stateData = viewModel.state;
          SuccessState success = new SuccessState(list);
          j_2.P(stateData, "<this>");
          stateData.i(success);
          return unit;
        }
      default:
        {
          g_2 failure = (g_2) invokedObj;
          j_2.P(failure, "error");
          MutableLiveData sectionCountData = viewModel.sectionCount;
          // -1 marks a failed load, distinct from 0 for an empty successful result.
          Integer size = -1;
          j_2.P(sectionCountData, "<this>");
          sectionCountData.i(size);
          MutableLiveData stateData = viewModel.state;
          ErrorState errorState = new ErrorState(
              FirestoreHelper.errorMessageRes(failure.a));
          j_2.P(stateData, "<this>");
          stateData.i(errorState);
          return unit;
        }
    }
  }
}
