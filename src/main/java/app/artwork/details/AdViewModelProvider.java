/*
 * Builds a new ArtworkDetailsViewModel on each get call. It takes one value from each of eight
 * dependency providers and casts it to the type the constructor expects.
 */
package app.artwork.details;

import app.coroutines.DispatcherProvider;
import app.painting.PaintingByPathUseCase;
import app.painting.PaintingDetailsUseCase;
import app.artist2.ArtistRepository;
import app.artist2.ArtistYearFetcher;
import billing.ContentUriResolver;
import billing.RemoteConfigInitializer;
import data.result.SettingsStore;
import di.Factory;
import provider.DependencyProvider;

public final class AdViewModelProvider implements Factory {
    public final DependencyProvider artworkProvider;       // provides PaintingDetailsUseCase
    public final DependencyProvider collectionProvider;    // provides PaintingByPathUseCase
    public final DependencyProvider preferencesProvider;   // provides DispatcherProvider
    public final DependencyProvider paintingProvider;      // provides ArtistRepository
    public final DependencyProvider userProvider;          // provides ContentUriResolver
    public final DependencyProvider contextProvider;       // provides SettingsStore
    public final DependencyProvider cacheProvider;         // provides ArtistYearFetcher
    public final DependencyProvider settingsProvider;      // provides RemoteConfigInitializer

    public AdViewModelProvider(
            DependencyProvider artworkProvider,
            DependencyProvider collectionProvider,
            DependencyProvider preferencesProvider,
            DependencyProvider paintingProvider,
            DependencyProvider userProvider,
            DependencyProvider contextProvider,
            DependencyProvider cacheProvider,
            DependencyProvider settingsProvider) {
        // The providers are only stored here; none is called until get, so the dependencies are
        // resolved when a view model is requested.
        this.artworkProvider = artworkProvider;
        this.collectionProvider = collectionProvider;
        this.preferencesProvider = preferencesProvider;
        this.paintingProvider = paintingProvider;
        this.userProvider = userProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed in the constructor's parameter order. A provider that yields the
        // wrong type fails with ClassCastException here, at get time, not at construction.
        return new ArtworkDetailsViewModel(
                (PaintingDetailsUseCase) this.artworkProvider.get(),
                (PaintingByPathUseCase) this.collectionProvider.get(),
                (DispatcherProvider) this.preferencesProvider.get(),
                (ArtistRepository) this.paintingProvider.get(),
                (ContentUriResolver) this.userProvider.get(),
                (SettingsStore) this.contextProvider.get(),
                (ArtistYearFetcher) this.cacheProvider.get(),
                (RemoteConfigInitializer) this.settingsProvider.get());
    }
}
