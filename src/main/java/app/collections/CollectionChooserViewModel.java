package app.collections;

import androidx.lifecycle.k0_2;

import com.bumptech.glide.h_2;

import data.result.NullChecks;

import app.boot.BaseViewModel;

import repository.CollectionRepository;

/**
 * Chooser view model. collections receives the item lists published by CollectionsLoader.
 */
public final class CollectionChooserViewModel extends BaseViewModel {

  public final CollectionRepository collectionRepo;
  public final k0_2 collections;

  public CollectionChooserViewModel(CollectionRepository collectionRepo) {
    super();
    // A missing repository fails at construction instead of later.
    NullChecks.checkNotNullParameter(collectionRepo, "collectionRepo");
    this.collectionRepo = collectionRepo;
    this.collections = new k0_2();
    h_2.j0(h_2.f0(this), null, 0, new CollectionsCollector(this, null), 3);
  }
}
