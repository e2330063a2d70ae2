/*
 * A Dagger Factory that builds one of seventeen bindings from two providers. These are the
 * Retrofit client (0), the art ID reader (1), the artist dictionary repository (2) and the Room
 * database (3). They also include six view models (4–9), five use cases (10–14), the ZensaRia
 * loader (15) and the artist flag setter (any other id). get switches on providerId and casts the
 * provider values to the types that case needs, so a provider wired to the wrong id throws
 * ClassCastException. Cases 0–3 and 10 onward reject null inputs with Kotlin's parameter null
 * checks.
 */
package factories;

import android.content.Context;

import app.artist.ArtistDetailsMapper;
import app.artist2.ArtistCountFetcher;
import app.artist2.ArtistFlagSetter;
import app.artist2.ArtistSaver;
import app.artist2.CollectionFavoritesUseCase;
import app.filter.category.FilterViewModel;
import app.http.ArtistApiService;
import app.http.ResultCallAdapterFactory;
import app.painting.PaintingDetailsUseCase;

import artdata.ArtMapper;
import artdata.ArtSourceImpl;

import artist.dictionary.ArtistDictionaryRepository;

import artwork.list.ArtworkViewModel;

import billing.RemoteConfigInitializer;

import retrofit2.Retrofit;

import collections.CollectionListViewModel;

import com.tordenix.mellevo.data.local.MellevoDatabase;

import config.ConfigViewModel;

import retrofit2.converter.moshi.MoshiConverterFactory;

import zensaria.ZensaRiaLoader;

import eldelio.ArtIdReader;
import eldelio.ArtistRepo;
import eldelio.CollectionRepo;
import eldelio.ZensaRiaRepository;
import eldelio.DelegatingArtSteps;
import eldelio.FavoritesRepo;
import eldelio.PaintingRepository;

import data.result.ListParser;
import data.result.LocaleManager;
import kotlin.jvm.internal.Intrinsics;
import data.result.SettingsStore;

import androidx.room.Room;

import dagger.Lazy;

import kotlinx.coroutines.Dispatchers;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import favorites.FavoritesViewModel;

import okhttp3.HttpUrl;

import app.di.LifecycleHolder;
import app.di.OkHttpCallFactory;
import java.util.List;

import com.squareup.moshi.Moshi;

import androidx.room.RoomDatabase;

import localesettings.LocaleSettingsViewModel;

import migrations.DatabaseMigrations;

import javax.inject.Provider;


/**
 * Builds bindings that need two inputs, primary and secondary. Their meaning depends on
 * providerId.
 */
public final class ProviderSelector implements Factory {
    /**
     * Selects the case in get; ids above 15 or below 0 fall to the default branch.
     */
    public final int providerId;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    /**
     * providerId comes last here, although the field is set first. Passing the two providers
     * swapped builds the same case with the inputs crossed.
     */
    public ProviderSelector(Provider primaryProvider, Provider secondaryProvider,
            int providerId) {
        this.providerId = providerId;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * Nothing is cached between calls: each call resolves its providers again and returns a new
     * object. Every case except 0 calls primary before secondary.
     */
    @Override
    public final Object get() {
        int id = providerId;
        Provider secondary = secondaryProvider;
        Provider primary = primaryProvider;
        // providerId selects which binding to build
        switch (id) {
            case 0:
                {
                    // The client stays behind a lazy handle that only OkHttpCallFactory reads. The
                    // HTTP client, which refuses the main thread, is built at the first request,
                    // not here.
                    Lazy okHttpClient = DoubleCheck.lazy(primary);
                    // DoubleCheck.lazy resolves its provider at most once and keeps the value, so
                    // the client and the JSON parser are each built at most once per call of get.
                    Lazy moshiProvider = DoubleCheck.lazy(secondary);
                    kotlin.Lazy logger = LifecycleHolder.lifecycleLogger;
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Intrinsics.checkNotNullParameter(moshiProvider, "moshi");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // A mellevo.api.url system property, when set, replaces the default base.
                    // HttpUrl.get throws IllegalArgumentException if the text is not a valid http
                    // or https URL.
                    HttpUrl baseUrl = HttpUrl.get(System.getProperty("mellevo.api.url", "https://www.wikiart.org/en/"));
                    // A base with no path, such as a bare host, has the single segment "" and
                    // passes the check below.
                    List segments = baseUrl.pathSegments();
                    // The base URL must end in "/": a base ending in "en/" splits into segments
                    // ["en", ""]. Without the slash the last segment is "en" and this throws.
                    if (!"".equals(segments.get(segments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    // The base is set only after the check, so a rejected base never reaches the
                    // builder.
                    builder.baseUrl(baseUrl);
                    // The JSON parser, by contrast, is resolved right away, so building this
                    // client also builds the parser.
                    Moshi moshi = (Moshi) moshiProvider.get();
                    // A provider that yields null stops the build here with a
                    // NullPointerException, before the converter is made.
                    if (moshi == null) {
                        throw new NullPointerException("moshi == null");
                    }
                    // The converter factory wraps this one Moshi instance, so every JSON adapter
                    // it hands out comes from it.
                    MoshiConverterFactory moshiAdapter = MoshiConverterFactory.create(moshi);
                    builder.addConverterFactory(moshiAdapter);
                    OkHttpCallFactory callFactory = new OkHttpCallFactory(okHttpClient);
                    builder.callFactory(callFactory);
                    // Retrofit consults added call adapter factories before its built-in ones.
                    builder.addCallAdapterFactory(new ResultCallAdapterFactory());
                    // The built Retrofit carries the base URL, JSON converter, lazy call factory
                    // and adapter set above into every service made from it.
                    return builder.build();
                }
            case 1:
                {
                    ArtSourceImpl localSource = (ArtSourceImpl) primary.get();
                    ArtMapper remoteSource = (ArtMapper) secondary.get();
                    // A null from either provider throws NullPointerException naming the
                    // parameter, before ArtIdReader is built with the local source first and the
                    // remote source second.
                    Intrinsics.checkNotNullParameter(localSource, "localSource");
                    Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
                    return new ArtIdReader(localSource, remoteSource);
                }
            case 2:
                {
                    ArtistApiService apiService = (ArtistApiService) primary.get();
                    LocaleManager localeManager = (LocaleManager) secondary.get();
                    Intrinsics.checkNotNullParameter(apiService, "apiService");
                    Intrinsics.checkNotNullParameter(localeManager, "localeManager");
                    // The coroutine dispatcher comes from Dispatchers.IO directly, not from a
                    // provider, so only this line chooses it.
                    return new ArtistDictionaryRepository(apiService, localeManager, Dispatchers.getIO());
                }
            case 3:
                {
                    Context context = (Context) primary.get();
                    ListParser roomTypeConverter = (ListParser) secondary.get();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(roomTypeConverter, "roomTypeConverter");
                    // The third argument is the database file name. Changing it opens a different,
                    // empty file instead of the existing data.
                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, MellevoDatabase.class, "mellevo_db");
                    // The three migrations of DatabaseMigrations run in order. No
                    // destructive fallback is set on this builder, so an upgrade path that lacks a
                    // migration makes opening the database fail.
                    databaseBuilder.addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third);
                    // Registers this converter instance, so the database uses it rather than
                    // building its own.
                    databaseBuilder.addTypeConverter(roomTypeConverter);
                    // build does not open the file. Room opens it and runs any migration on first
                    // use, so a missing migration fails there, not in this factory.
                    return (MellevoDatabase) databaseBuilder.build();
                }
            case 4:
                {
                    PaintingRepository paintingRepository = (PaintingRepository) primary.get();
                    LocaleManager localeManager = (LocaleManager) secondary.get();
                    // The view model cases 4–9 have no null checks, so a null input reaches the
                    // constructor unchanged.
                    return new ArtworkViewModel(paintingRepository, localeManager);
                }
            case 5:
                {
                    // Cases 5–9 pass the primary value as the first constructor argument and the
                    // secondary value as the second.
                    FavoritesRepo favoritesRepo = (FavoritesRepo) primary.get();
                    ArtistFlagSetter artistFlagSetter = (ArtistFlagSetter) secondary.get();
                    return new FavoritesViewModel(favoritesRepo, artistFlagSetter);
                }
            case 6:
                {
                    CollectionRepo collectionRepo = (CollectionRepo) primary.get();
                    ArtistCountFetcher artistCountFetcher = (ArtistCountFetcher) secondary.get();
                    return new CollectionListViewModel(collectionRepo, artistCountFetcher);
                }
            case 7:
                {
                    PaintingRepository paintingRepository = (PaintingRepository) primary.get();
                    DelegatingArtSteps delegate = (DelegatingArtSteps) secondary.get();
                    return new FilterViewModel(paintingRepository, delegate);
                }
            case 8:
                {
                    SettingsStore settingsStore = (SettingsStore) primary.get();
                    RemoteConfigInitializer initializer = (RemoteConfigInitializer) secondary.get();
                    return new ConfigViewModel(settingsStore, initializer);
                }
            case 9:
                {
                    // Cases 8 and 9 both take the settings store as primary; only the secondary
                    // input differs.
                    SettingsStore settingsStore = (SettingsStore) primary.get();
                    LocaleManager localeManager = (LocaleManager) secondary.get();
                    return new LocaleSettingsViewModel(settingsStore, localeManager);
                }
            case 10:
                {
                    FavoritesRepo favoritesRepo = (FavoritesRepo) primary.get();
                    CollectionRepo collectionRepo = (CollectionRepo) secondary.get();
                    // The checks run only after both providers are read, so a null primary is
                    // reported after secondary has already been built.
                    Intrinsics.checkNotNullParameter(favoritesRepo, "favoritesRepo");
                    Intrinsics.checkNotNullParameter(collectionRepo, "collectionRepo");
                    // Cases 10 and 11 fetch the favorites repo first but pass the collection repo
                    // first. The constructor order differs from the provider order.
                    return new ArtistSaver(collectionRepo, favoritesRepo);
                }
            case 11:
                {
                    FavoritesRepo favoritesRepo = (FavoritesRepo) primary.get();
                    CollectionRepo collectionRepo = (CollectionRepo) secondary.get();
                    Intrinsics.checkNotNullParameter(favoritesRepo, "favoritesRepo");
                    Intrinsics.checkNotNullParameter(collectionRepo, "collectionRepo");
                    return new CollectionFavoritesUseCase(collectionRepo, favoritesRepo);
                }
            case 12:
                {
                    // Case 12 and the default take the collection repo from primary, the reverse
                    // of cases 10 and 11. The same two repos must therefore be wired to opposite
                    // providers for these ids.
                    CollectionRepo collectionRepo = (CollectionRepo) primary.get();
                    FavoritesRepo favoritesRepo = (FavoritesRepo) secondary.get();
                    Intrinsics.checkNotNullParameter(collectionRepo, "collectionRepo");
                    Intrinsics.checkNotNullParameter(favoritesRepo, "favoritesRepo");
                    return new ArtistCountFetcher(collectionRepo, favoritesRepo);
                }
            case 13:
                {
                    ArtistRepo repo = (ArtistRepo) primary.get();
                    LocaleManager localeManager = (LocaleManager) secondary.get();
                    Intrinsics.checkNotNullParameter(repo, "repo");
                    Intrinsics.checkNotNullParameter(localeManager, "localeManager");
                    // Cases 13 and 14 pair a repository with the locale manager, and both are
                    // checked for null before the constructor runs.
                    return new ArtistDetailsMapper(repo, localeManager);
                }
            case 14:
                {
                    PaintingRepository repo = (PaintingRepository) primary.get();
                    LocaleManager localeManager = (LocaleManager) secondary.get();
                    Intrinsics.checkNotNullParameter(repo, "repo");
                    Intrinsics.checkNotNullParameter(localeManager, "localeManager");
                    return new PaintingDetailsUseCase(repo, localeManager);
                }
            case 15:
                {
                    ZensaRiaRepository repo = (ZensaRiaRepository) primary.get();
                    SettingsStore settingsStore = (SettingsStore) secondary.get();
                    Intrinsics.checkNotNullParameter(repo, "repo");
                    // The null check names this parameter preferenceManager, so a failure message
                    // shows that name rather than settingsStore.
                    Intrinsics.checkNotNullParameter(settingsStore, "preferenceManager");
                    return new ZensaRiaLoader(repo, settingsStore);
                }
            // Any id outside 0–15 builds an ArtistFlagSetter. The inputs are collection repo
            // first, then favorites repo.
            default:
                {
                    CollectionRepo collectionRepo = (CollectionRepo) primary.get();
                    FavoritesRepo favoritesRepo = (FavoritesRepo) secondary.get();
                    Intrinsics.checkNotNullParameter(collectionRepo, "collectionRepo");
                    Intrinsics.checkNotNullParameter(favoritesRepo, "favoritesRepo");
                    return new ArtistFlagSetter(collectionRepo, favoritesRepo);
                }
        }
    }
}
