package app.artistdetails;

import billing.RemoteConfigInitializer;
import data.result.SettingsStore;
import app.artist.ArtistRepository;
import app.artist.ArtistDetailsMapper;
import app.artist.PaintingListLoader;
import app.artist.ArtistUrlLoader;
import app.coroutines.AnalyticsTracker;
import app.artist2.ArtistSaver;
import app.artist2.ArtistYearFetcher;

/**
 * The type each provider yields is fixed by the cast in get(), not by its field name. A provider
 * passed in the wrong position fails with ClassCastException when get() runs.
 */
public final class ArtistDetailsViewModelFactory implements yf.b_2 {

    public final kg.a_2 dispatcherProvider;

    public final kg.a_2 artistRepositoryProvider;

    public final kg.a_2 collectionRepositoryProvider;

    public final kg.a_2 artworkRepositoryProvider;

    public final kg.a_2 preferenceProvider;

    public final kg.a_2 analyticsProvider;

    public final kg.a_2 paintingRepositoryProvider;

    public final kg.a_2 favoriteRepositoryProvider;

    public final kg.a_2 navigatorProvider;

    /**
     * Argument order must match the casts in get(): the first provider must yield SettingsStore,
     * the last RemoteConfigInitializer.
     */
    public ArtistDetailsViewModelFactory(kg.a_2 dispatcherProvider,
            kg.a_2 artistRepositoryProvider,
            kg.a_2 collectionRepositoryProvider,
            kg.a_2 artworkRepositoryProvider,
            kg.a_2 preferenceProvider, kg.a_2 analyticsProvider,
            kg.a_2 paintingRepositoryProvider,
            kg.a_2 favoriteRepositoryProvider,
            kg.a_2 navigatorProvider) {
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

    /**
     * Calls every provider once and returns a new ArtistViewModel on each call; nothing is cached
     * here.
     */
    @Override
    public final Object get() {
        SettingsStore settingsStore = (SettingsStore) dispatcherProvider.get();
        ArtistRepository artistRepository = (ArtistRepository) artistRepositoryProvider.get();
        ArtistDetailsMapper artistDetailsMapper = (ArtistDetailsMapper) collectionRepositoryProvider.get();
        PaintingListLoader paintingListLoader = (PaintingListLoader) artworkRepositoryProvider.get();
        ArtistUrlLoader artistUrlLoader = (ArtistUrlLoader) preferenceProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analyticsProvider.get();
        ArtistSaver artistSaver = (ArtistSaver) paintingRepositoryProvider.get();
        ArtistYearFetcher artistYearFetcher = (ArtistYearFetcher) favoriteRepositoryProvider.get();
        RemoteConfigInitializer remoteConfigInitializer = (RemoteConfigInitializer) navigatorProvider.get();
        return new ArtistViewModel(settingsStore, artistRepository, artistDetailsMapper, paintingListLoader,
                artistUrlLoader, analyticsTracker, artistSaver, artistYearFetcher, remoteConfigInitializer);
    }
}
