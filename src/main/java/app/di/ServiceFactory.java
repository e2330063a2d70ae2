/*
 * Builds one of thirty bindings per get() call from a single injected provider, with providerId
 * choosing the case. Ids 0 to 3 turn a Retrofit instance into API service proxies, and 4 to 8 wrap
 * one source in a repository. Ids 9 to 14 build objects that are handed the IO dispatcher, four of
 * them from database DAOs. Ids 15 to 17 wrap a serializer, a Context or shared preferences, and 18
 * onward build view models from one use case, loader or repository. The provider's expected type
 * differs per id, so a mismatched provider fails with ClassCastException inside get().
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.artist.ArtistPageLoader;
import app.artist.ArtistUrlLoader;
import app.collection.data.CollectionRepository;
import app.collections.CollectionChooserViewModel;
import app.zensaria.ZensaRiaRepository;
import app.favorites.FavoritesStore;
import app.http.ArtistApiService;
import app.http.LocalDictionarySource;
import app.http.RemoteDictionarySource;
import app.http.SearchApiService;
import app.painting.ArtistUseCase;
import app.painting.PaintingByPathUseCase;
import app.painting.PaintingListUseCase;
import searchartists.SearchArtistsViewModel;
import app.search2.SearchSectionsViewModel;
import app.ui.billing.ProBillingState;
import app.billing.suspend.DictionaryRepository;

import artdata.ArtMapper;
import artdata.ArtSourceImpl;

import artist.dictionary.ArtistDictionaryRepository;
import artist.dictionary.ArtistSearchRepository;

import searchartworks.SearchArtworksViewModel;

import popularartists.PopularStyleArtistsViewModel;

import artisturl.ArtistUrlViewModel;

import billing.BillingManager;
import billing.ContentUriResolver;
import billing.PreferenceStore;

import com.tordenix.mellevo.data.local.MellevoDatabase;

import eldelio.ArtistRepo;
import eldelio.CollectionRepo;
import eldelio.DelegatingArtSteps;
import eldelio.FavoritesRepo;
import eldelio.PaintingRepository;

import data.result.ListParser;
import kotlin.jvm.internal.Intrinsics;
import data.result.SettingsStore;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import com.squareup.moshi.Moshi;


import more.MoreViewModel;

import paintingbrowse.PaintingBrowseViewModel;

import paintingfeed.PaintingFeedViewModel;

import paintinglist.PaintingListViewModel;

import paintingpath.PaintingPathViewModel;

import javax.inject.Provider;

import retrofit2.Retrofit;

import searchsections.GetSearchSectionsUseCase;

public final class ServiceFactory implements Factory {
    public final int providerId;
    /**
     * This is the only dependency, and its expected type depends on providerId: a Retrofit for ids
     * 0 to 3, for example, and the database for 10 to 13.
     */
    public final Provider delegate;

    public ServiceFactory(Provider delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Each call builds a new object and nothing is cached in this factory, so reuse depends on
        // the scope applied by whoever holds it.
        int id = providerId;
        Provider provider = this.delegate;
        // providerId selects which binding to build
        switch (id) {
            // Retrofit.create returns a proxy implementing the interface from its annotations; the
            // result is checked before the cast, so a null raises NullPointerException here rather
            // than later.
            case 0:
                {
                    Retrofit retrofit = (Retrofit) provider.get();
                    Lazy logger = LifecycleHolder.lifecycleLogger;
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ArtistApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ArtistApiService::class.java)");
                    return (ArtistApiService) service;
                }
            // Cases 1 to 3 repeat case 0 for other service interfaces; each get() asks the
            // provider for Retrofit again and creates a fresh proxy.
            case 1:
                {
                    Retrofit retrofit = (Retrofit) provider.get();
                    Lazy logger = LifecycleHolder.lifecycleLogger;
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(LocalDictionarySource.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(PaintingApiService::class.java)");
                    return (LocalDictionarySource) service;
                }
            case 2:
                {
                    Retrofit retrofit = (Retrofit) provider.get();
                    Lazy logger = LifecycleHolder.lifecycleLogger;
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(RemoteDictionarySource.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(PopularStylesService::class.java)");
                    return (RemoteDictionarySource) service;
                }
            case 3:
                {
                    Retrofit retrofit = (Retrofit) provider.get();
                    Lazy logger = LifecycleHolder.lifecycleLogger;
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(SearchApiService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(SearchApiService::class.java)");
                    return (SearchApiService) service;
                }
            // Cases 4 to 8 each take one source and wrap it in a repository; the factory itself
            // only checks the source for null.
            case 4:
                {
                    ArtistDictionaryRepository networkSource = (ArtistDictionaryRepository) provider.get();
                    Intrinsics.checkNotNullParameter(networkSource, "networkSource");
                    return new DelegatingArtSteps(networkSource);
                }
            case 5:
                {
                    ArtistSearchRepository networkSource = (ArtistSearchRepository) provider.get();
                    Intrinsics.checkNotNullParameter(networkSource, "networkSource");
                    return new ArtistRepo(networkSource);
                }
            case 6:
                {
                    CollectionRepository localSource = (CollectionRepository) provider.get();
                    Intrinsics.checkNotNullParameter(localSource, "localSource");
                    return new CollectionRepo(localSource);
                }
            case 7:
                {
                    FavoritesStore localSource = (FavoritesStore) provider.get();
                    Intrinsics.checkNotNullParameter(localSource, "localSource");
                    return new FavoritesRepo(localSource);
                }
            case 8:
                {
                    DictionaryRepository networkSource = (DictionaryRepository) provider.get();
                    Intrinsics.checkNotNullParameter(networkSource, "networkSource");
                    return new PaintingRepository(networkSource);
                }
            // Dispatchers.getIO() returns the shared IO dispatcher, so everything built in cases 9
            // to 14 is given the same thread pool.
            case 9:
                {
                    ArtistApiService apiService = (ArtistApiService) provider.get();
                    Intrinsics.checkNotNullParameter(apiService, "apiService");
                    return new ArtistSearchRepository(apiService, Dispatchers.getIO());
                }
            // Cases 10 to 13 each take one DAO from the database returned by the provider and keep
            // no reference to the database itself; the null-check label is db in all four.
            case 10:
                {
                    MellevoDatabase database = (MellevoDatabase) provider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    return new CollectionRepository(database.artistDao(), Dispatchers.getIO());
                }
            case 11:
                {
                    MellevoDatabase database = (MellevoDatabase) provider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    return new ZensaRiaRepository(database.artworkDao(), Dispatchers.getIO());
                }
            case 12:
                {
                    MellevoDatabase database = (MellevoDatabase) provider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    return new FavoritesStore(database.favoriteDao(), Dispatchers.getIO());
                }
            case 13:
                {
                    MellevoDatabase database = (MellevoDatabase) provider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    return new ArtSourceImpl(database.historyDao(), Dispatchers.getIO());
                }
            // The API service is wrapped in a memoizing lazy, so the provider is not called during
            // construction and is called at most once afterwards for this mapper.
            case 14:
                {
                    dagger.Lazy apiService = DoubleCheck.lazy(provider);
                    Intrinsics.checkNotNullParameter(apiService, "apiService");
                    return new ArtMapper(apiService, Dispatchers.getIO());
                }
            // Cases 15 to 17 wrap a single library or platform object and, unlike 9 to 14, take no
            // dispatcher.
            case 15:
                {
                    Moshi moshi = (Moshi) provider.get();
                    Intrinsics.checkNotNullParameter(moshi, "moshi");
                    return new ListParser(moshi);
                }
            case 16:
                {
                    Context context = (Context) provider.get();
                    Intrinsics.checkNotNullParameter(context, "context");
                    return new ContentUriResolver(context);
                }
            case 17:
                {
                    SharedPreferences preferences = (SharedPreferences) provider.get();
                    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                    return new PreferenceStore(preferences);
                }
            // From id 18 on, view models are built with no null check on their dependency, so a
            // null from the provider goes straight to the constructor.
            case 18:
                {
                    ArtistUrlLoader loader = (ArtistUrlLoader) provider.get();
                    return new ArtistUrlViewModel(loader);
                }
            case 19:
                {
                    PaintingByPathUseCase useCase = (PaintingByPathUseCase) provider.get();
                    return new PaintingPathViewModel(useCase);
                }
            case 20:
                {
                    PaintingListUseCase useCase = (PaintingListUseCase) provider.get();
                    return new PaintingListViewModel(useCase);
                }
            case 21:
                {
                    CollectionRepo repository = (CollectionRepo) provider.get();
                    return new CollectionChooserViewModel(repository);
                }
            case 22:
                {
                    BillingManager billingManager = (BillingManager) provider.get();
                    return new ProBillingState(billingManager);
                }
            case 23:
                {
                    SettingsStore settingsStore = (SettingsStore) provider.get();
                    return new MoreViewModel(settingsStore);
                }
            case 24:
                {
                    ArtistRepo repository = (ArtistRepo) provider.get();
                    return new PopularStyleArtistsViewModel(repository);
                }
            case 25:
                {
                    // Case 25 and the default branch both take the painting repository; only the
                    // view model built from it differs.
                    PaintingRepository repository = (PaintingRepository) provider.get();
                    return new PaintingBrowseViewModel(repository);
                }
            case 26:
                {
                    ArtistPageLoader loader = (ArtistPageLoader) provider.get();
                    return new SearchArtistsViewModel(loader);
                }
            case 27:
                {
                    ArtistUseCase useCase = (ArtistUseCase) provider.get();
                    return new SearchArtworksViewModel(useCase);
                }
            case 28:
                {
                    GetSearchSectionsUseCase useCase = (GetSearchSectionsUseCase) provider.get();
                    return new SearchSectionsViewModel(useCase);
                }
            // Any id other than 0 to 28, such as 29 or -1, lands here and builds the feed view
            // model, so an out-of-range id never throws but quietly yields this binding.
            default:
                {
                    PaintingRepository repository = (PaintingRepository) provider.get();
                    return new PaintingFeedViewModel(repository);
                }
        }
    }
}
