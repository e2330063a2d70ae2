package app.filter.category;

import androidx.lifecycle.MutableLiveData;

import app.boot.BaseViewModel;

import data.result.NullChecks;
import data.result.Result;

import eldelio.DelegatingArtSteps;
import eldelio.PaintingRepository;

import filter.FilterType;

import java.util.List;

import mg.u_2;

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

  public FilterViewModel(PaintingRepository paintingRepository, DelegatingArtSteps artistCategoryRepository) {
    NullChecks.checkNotNullParameter(paintingRepository, "paintingRepo");
    NullChecks.checkNotNullParameter(artistCategoryRepository, "artistCategoryRepo");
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
  }

  // the list held by the result, or an empty list when it holds none
  public static List listOrEmpty(Result result) {
    List list = (List) NullChecks.getOrThrow(result);
    // u_2.a stands in for a missing list, so callers never need a null check.
    return list == null ? u_2.a : list;
  }
}
