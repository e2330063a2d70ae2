/*
 * Dagger factory that builds a new ArtistViewModel each time get() is called. The constructor only
 * stores the nine providers. Each get() takes one object from every provider, casts it, and passes
 * them on in the same order the providers were given to the constructor.
 */
package app.artistdetails;

import billing.RemoteConfigInitializer;
import data.result.SettingsStore;
import app.artist.ArtistRepository;
import app.artist.ArtistDetailsMapper;
import app.artist.PaintingListLoader;
import app.artist.ArtistUrlLoader;
import app.coroutines.IsFavoriteUseCase;
import app.artist2.ArtistSaver;
import app.artist2.ArtistYearFetcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArtistDetailsViewModelFactory implements Factory {

    /**
     * Supplies the SettingsStore that get() passes first. What each provider field supplies is
     * fixed by its cast in get(), not by its name.
     */
    public final Provider dispatcherProvider;

    public final Provider artistRepositoryProvider;

    public final Provider collectionRepositoryProvider;

    public final Provider artworkRepositoryProvider;

    public final Provider preferenceProvider;

    public final Provider analyticsProvider;

    public final Provider paintingRepositoryProvider;

    public final Provider favoriteRepositoryProvider;

    public final Provider navigatorProvider;

    /**
     * Nothing is resolved here, so no dependency is created until get() runs.
     */
    public ArtistDetailsViewModelFactory(Provider dispatcherProvider,
            Provider artistRepositoryProvider,
            Provider collectionRepositoryProvider,
            Provider artworkRepositoryProvider,
            Provider preferenceProvider, Provider analyticsProvider,
            Provider paintingRepositoryProvider,
            Provider favoriteRepositoryProvider,
            Provider navigatorProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.artistRepositoryProvider = artistRepositoryProvider;
        this.collectionRepositoryProvider = collectionRepositoryProvider;
        this.artworkRepositoryProvider = artworkRepositoryProvider;
        this.preferenceProvider = preferenceProvider;
        this.analyticsProvider = analyticsProvider;
        this.paintingRepositoryProvider = paintingRepositoryProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried again on each call, so whether instances are shared depends on
        // how each provider was bound. A provider that yields the wrong type fails here with
        // ClassCastException.
        SettingsStore settingsStore = (SettingsStore) dispatcherProvider.get();
        ArtistRepository artistRepository = (ArtistRepository) artistRepositoryProvider.get();
        ArtistDetailsMapper artistDetailsMapper = (ArtistDetailsMapper) collectionRepositoryProvider.get();
        PaintingListLoader paintingListLoader = (PaintingListLoader) artworkRepositoryProvider.get();
        ArtistUrlLoader artistUrlLoader = (ArtistUrlLoader) preferenceProvider.get();
        IsFavoriteUseCase analyticsTracker = (IsFavoriteUseCase) analyticsProvider.get();
        ArtistSaver artistSaver = (ArtistSaver) paintingRepositoryProvider.get();
        ArtistYearFetcher artistYearFetcher = (ArtistYearFetcher) favoriteRepositoryProvider.get();
        RemoteConfigInitializer remoteConfigInitializer = (RemoteConfigInitializer) navigatorProvider.get();
        // The argument order must follow the parameters of the ArtistViewModel constructor. If a
        // provider is added or swapped, both this call and the constructor above must change
        // together.
        return new ArtistViewModel(settingsStore, artistRepository, artistDetailsMapper, paintingListLoader,
                artistUrlLoader, analyticsTracker, artistSaver, artistYearFetcher, remoteConfigInitializer);
    }
}
