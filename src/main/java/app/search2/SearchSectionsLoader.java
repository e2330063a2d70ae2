/*
 * Result callback for a sections load: index 0 takes the loaded list and any other index takes a
 * Failure. Both paths publish to the view model's sectionCount first and to its state second.
 */
package app.search2;

import androidx.lifecycle.MutableLiveData;

import helpers.FirestoreHelper;

import data.result.Failure;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchSectionsLoader extends Lambda implements Function1 {
  public final int index;
  public final SearchSectionsViewModel viewModel;

  public SearchSectionsLoader(SearchSectionsViewModel searchSectionsViewModel, int index) {
    super(1);
    this.index = index;
    this.viewModel = searchSectionsViewModel;
  }

  @Override
  public final Object invoke(Object invokedObj) {
    Unit unit = Unit.INSTANCE;
    int index = this.index;
    SearchSectionsViewModel viewModel = this.viewModel;
    // The index chooses the branch, so it must match the argument's type: a List for 0, a Failure
    // otherwise.
    switch (index) {
      case 0:
        {
          List list = (List) invokedObj;
          Intrinsics.checkNotNullParameter(list, "sections");
          MutableLiveData sectionCountData = viewModel.sectionCount;
          Integer size = Integer.valueOf(list.size());
          Intrinsics.checkNotNullParameter(sectionCountData, "<this>");
          // setValue dispatches to active observers right away, so for a four-section list the
          // count observers see 4 before state becomes a SuccessState.
          sectionCountData.setValue(size);
          MutableLiveData stateData = viewModel.state;
          SuccessState success = new SuccessState(list);
          Intrinsics.checkNotNullParameter(stateData, "<this>");
          stateData.setValue(success);
          return unit;
        }
      default:
        {
          Failure failure = (Failure) invokedObj;
          Intrinsics.checkNotNullParameter(failure, "error");
          MutableLiveData sectionCountData = viewModel.sectionCount;
          // -1 marks that no count is known; the handler publishes the same value for a success
          // with null sections.
          Integer size = -1;
          Intrinsics.checkNotNullParameter(sectionCountData, "<this>");
          sectionCountData.setValue(size);
          MutableLiveData stateData = viewModel.state;
          ErrorState errorState = new ErrorState(
              FirestoreHelper.toErrorCode(failure.exception));
          Intrinsics.checkNotNullParameter(stateData, "<this>");
          stateData.setValue(errorState);
          return unit;
        }
    }
  }
}
