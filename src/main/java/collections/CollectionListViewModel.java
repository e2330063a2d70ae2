/*
 * Holds what the collection list screen needs: the repository's observeAll flow, captured once at
 * construction as collectionsFlow, a delete use case, and a SingleEventLiveData.
 * CollectionStateCallback writes DeletedState or ErrorState into that SingleEventLiveData.
 */
package collections;

import app.artist2.ArtistCountFetcher;
import app.boot.BaseViewModel;
import app.common.ui.SingleEventLiveData;
import eldelio.CollectionRepo;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class CollectionListViewModel extends BaseViewModel {
    public final CollectionRepo collectionRepo;
    public final ArtistCountFetcher deleteCollectionUseCase;
    public final SingleEventLiveData stateHolder;
    public final Flow collectionsFlow;

    public CollectionListViewModel(CollectionRepo collectionRepository, ArtistCountFetcher deleteCollectionUseCase) {
        super();
        // Both dependencies are checked first, so a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(collectionRepository, "collectionRepo");
        Intrinsics.checkNotNullParameter(deleteCollectionUseCase, "deleteCollectionUseCase");
        this.collectionRepo = collectionRepository;
        this.deleteCollectionUseCase = deleteCollectionUseCase;
        this.stateHolder = new SingleEventLiveData(false);
        this.collectionsFlow = collectionRepository.observeAll();
    }
}
