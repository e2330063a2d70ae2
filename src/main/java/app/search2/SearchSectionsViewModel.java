package app.search2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.boot.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import searchsections.GetSearchSectionsUseCase;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

  /** The sections of the last successful load, empty otherwise: what the list shows. */
  public final LiveData<List> sections;

  public SearchSectionsViewModel(
      GetSearchSectionsUseCase getSearchSectionsUseCase) {
    Intrinsics.checkNotNullParameter(getSearchSectionsUseCase, "getSearchSectionsUseCase");
    this.useCase = getSearchSectionsUseCase;
    this.query = "";
    sectionCount = new MutableLiveData<>();
    state = new MutableLiveData<>();
    sections = Transformations.map(state,
        current -> current instanceof SuccessState ? ((SuccessState) current).sections : EmptyList.INSTANCE);
  }


  /**
   * Takes the search term of the parent screen. A new non-empty term loads its sections; the same
   * term with sections already loaded only republishes their count.
   */
  public final void onLoadStateChanged(String term) {
    if (term == null || term.length() == 0) {
      return;
    }
    if (term.equals(query) && state.getValue() instanceof SuccessState) {
      setLiveValue(sectionCount, ((SuccessState) state.getValue()).sections.size());
      return;
    }
    query = term;
    setLiveValue(state, LoadingState.INSTANCE);
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        new LoadSectionsCoroutine(this, term));
  }
}
