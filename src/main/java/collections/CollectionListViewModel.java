package collections;

import app.artist2.ArtistCountFetcher;
import app.boot.BaseViewModel;
import app.common.ui.SingleEventLiveData;
import eldelio.CollectionRepository;
import data.result.NullChecks;
import kotlinx.coroutines.flow.e_2;

public final class CollectionListViewModel extends BaseViewModel {
    public final CollectionRepository collectionRepo;
    public final ArtistCountFetcher deleteCollectionUseCase;
    public final SingleEventLiveData stateHolder;
    public final e_2 collectionsFlow;

    public CollectionListViewModel(CollectionRepository collectionRepository, ArtistCountFetcher deleteCollectionUseCase) {
        super();
        NullChecks.checkNotNullParameter(collectionRepository, "collectionRepo");
        // Both dependencies are checked before any field is set.
        NullChecks.checkNotNullParameter(deleteCollectionUseCase, "deleteCollectionUseCase");
        this.collectionRepo = collectionRepository;
        this.deleteCollectionUseCase = deleteCollectionUseCase;
        this.stateHolder = new SingleEventLiveData(false);
        // The flow is obtained once, at construction, and kept for the view model's lifetime.
        this.collectionsFlow = collectionRepository.observeAll();
    }
}
