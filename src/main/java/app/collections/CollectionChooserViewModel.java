/*
 * Holds the list shown by the collection chooser. The constructor rejects a null repository,
 * creates the empty collections LiveData, then launches a CollectionsCollector coroutine in
 * viewModelScope, which cancels it when the view model is cleared. CollectionsLoader writes the
 * mapped rows into collections.
 */
package app.collections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.CollectionItem;

import app.boot.BaseViewModel;

import eldelio.CollectionRepo;

public final class CollectionChooserViewModel extends BaseViewModel {

  public final CollectionRepo collectionRepo;
  public final MutableLiveData<List<CollectionItem>> collections;

  public CollectionChooserViewModel(CollectionRepo collectionRepo) {
    super();
    Intrinsics.checkNotNullParameter(collectionRepo, "collectionRepo");
    this.collectionRepo = collectionRepo;
    this.collections = new MutableLiveData<>();
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionsCollector(this, null));
  }
}
