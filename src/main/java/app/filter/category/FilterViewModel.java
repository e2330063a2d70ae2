package app.filter.category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.boot.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import data.result.Result;
import data.result.ResultKt;

import eldelio.DelegatingArtSteps;
import eldelio.PaintingRepository;

import filter.FilterType;

import app.dictionary.Dictionary;
import com.tordenix.mellevo.model.Category;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.EmptyList;

/**
 * Holds the filter screen state. Each mutable LiveData is also exposed through a second field that
 * points to the same object.
 */
public final class FilterViewModel extends BaseViewModel {

  public final PaintingRepository paintingRepository;
  public final DelegatingArtSteps artistCategoryRepository;
  public FilterType selectedFilter;
  public final MutableLiveData mutableCategories;
  public final MutableLiveData categories;
  public final MutableLiveData mutableSubCategories;
  public final MutableLiveData subCategories;
  public final MutableLiveData mutableSelectedItem;
  public final MutableLiveData selectedItem;
  public final MutableLiveData mutableLoading;
  public final MutableLiveData loading;
  /** Set by the Apply button; FilterActivity answers it with the chosen category as its result. */
  public final MutableLiveData<Boolean> mutableApplyFiltersLiveData = new MutableLiveData<>();

  public FilterViewModel(PaintingRepository paintingRepository, DelegatingArtSteps artistCategoryRepository) {
    Intrinsics.checkNotNullParameter(paintingRepository, "paintingRepo");
    Intrinsics.checkNotNullParameter(artistCategoryRepository, "artistCategoryRepo");
    this.paintingRepository = paintingRepository;
    this.artistCategoryRepository = artistCategoryRepository;
    // The screen starts on the ARTWORK filter.
    selectedFilter = FilterType.ARTWORK;
    mutableCategories = new MutableLiveData();
    categories = mutableCategories;
    mutableSubCategories = new MutableLiveData();
    subCategories = mutableSubCategories;
    mutableSelectedItem = new MutableLiveData();
    selectedItem = mutableSelectedItem;
    // Loading starts as true, so observers see a loading state before any data arrives.
    mutableLoading = new MutableLiveData(Boolean.TRUE);
    loading = mutableLoading;
  }

  /** The chosen category (with its chosen item): the value that subCategories shows. */
  public MutableLiveData<Category> getSelectedCategory() {
    return (MutableLiveData<Category>) mutableSubCategories;
  }

  public MutableLiveData<Category> getActiveCategory() {
    return (MutableLiveData<Category>) subCategories;
  }

  /** Loads the artwork categories (genres, media, styles) into selectedItem. */
  public final void loadStyleMediaGenres() {
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, completion) -> new StyleMediaGenreLoader(this).invoke((CoroutineScope) scope, completion));
  }

  /** Loads the artist categories (the artist dictionaries) into selectedItem. */
  public final void loadAllCategories() {
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, completion) -> new AllCategoriesLoader(this).invoke((CoroutineScope) scope, completion));
  }

  // the list held by the result, or an empty list when it holds none
  public List<Dictionary> listOrEmpty(Result result) {
    List list = (List) ResultKt.getOrNull(result);
    // EmptyList stands in for a missing list, so callers never need a null check.
    return list == null ? EmptyList.INSTANCE : list;
  }
}
