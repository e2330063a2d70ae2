package app.search2;

import androidx.lifecycle.MutableLiveData;

import app.boot.BaseViewModel;

import data.result.j_2;

import usecase.GetSearchSectionsUseCase;

public final class SearchSectionsViewModel extends BaseViewModel {

  public final GetSearchSectionsUseCase useCase;

  /**
   * Starts empty. The handler ignores empty terms, so the first real term always differs from it
   * and triggers a load.
   */
  public String query;

  /**
   * Number of sections in the latest result, or -1 after a failure.
   */
  public final MutableLiveData<Integer> sectionCount;

  public final MutableLiveData<SearchState> state;

  public SearchSectionsViewModel(
      GetSearchSectionsUseCase getSearchSectionsUseCase) {
    j_2.P(getSearchSectionsUseCase, "getSearchSectionsUseCase");
    this.useCase = getSearchSectionsUseCase;
    this.query = "";
    sectionCount = new MutableLiveData<>();
    state = new MutableLiveData<>();
  }
}
