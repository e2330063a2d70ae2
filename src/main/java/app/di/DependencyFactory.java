/*
 * Builds one of five bindings per get() call, chosen by the providerId fixed at construction, from
 * three injected providers. Case 0 assembles an HTTP client from a cache, a shared logging
 * interceptor and three further interceptors, and refuses to run on the main thread. Cases 1 to 3
 * build two repositories and a preference service, and any other id builds the artist home view
 * model. Each call constructs a new object, so any reuse has to come from whoever wraps this
 * factory.
 */
package app.di;

import android.content.Context;
import android.os.Looper;

import app.billing.suspend.DictionaryRepository;
import app.firestore.FirestoreDataSource;
import app.http.CacheControlInterceptor;
import app.http.LocalDictionarySource;
import app.http.LocalizationInterceptor;
import app.http.OfflineInterceptor;
import app.http.RemoteDictionarySource;

import artisthome.ArtistHomeViewModel;

import billing.RemoteConfigInitializer;
import billing.ScopedPreferenceService;

import eldelio.ArtistRepo;
import eldelio.ZensaRiaRepository;

import data.result.LocaleManager;
import kotlin.jvm.internal.Intrinsics;
import data.result.SettingsStore;

import dagger.Lazy;

import kotlinx.coroutines.Dispatchers;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import okhttp3.Interceptor;

import java.util.List;


import javax.inject.Provider;

public final class DependencyFactory implements Factory {
    /**
     * The three providers change role per case: firstProvider supplies the cache in case 0, for
     * example, but a Context in case 3.
     */
    public final int providerId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public DependencyFactory(Provider firstProvider, Provider secondProvider,
            Provider thirdProvider, int providerId) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int id = providerId;
        Provider third = thirdProvider;
        Provider second = secondProvider;
        Provider first = firstProvider;
        // providerId selects which binding to build
        switch (id) {
            case 0:
                {
                    // The lazy wrapper defers nothing here, because cache.get() is called below
                    // while the builder is configured.
                    Lazy cache = DoubleCheck.lazy(first);
                    OfflineInterceptor noConnectionInterceptor = (OfflineInterceptor) second.get();
                    LocalizationInterceptor dynamicBaseUrlInterceptor = (LocalizationInterceptor) third.get();
                    kotlin.Lazy logger = LifecycleHolder.lifecycleLogger;
                    Intrinsics.checkNotNullParameter(cache, "cache");
                    Intrinsics.checkNotNullParameter(noConnectionInterceptor, "noConnectionInterceptor");
                    Intrinsics.checkNotNullParameter(dynamicBaseUrlInterceptor, "dynamicBaseUrlInterceptor");
                    // Looper.myLooper() is null on threads without a looper, so only the main
                    // thread throws; by this point the second and third providers have already
                    // been called.
                    if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                        throw new IllegalStateException("Initializing OkHttpClient on main thread.");
                    }
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.cache((Cache) cache.get());
                    // One logging interceptor instance, held in a process-wide Kotlin lazy, is
                    // shared by every client built here.
                    Interceptor interceptor = (Interceptor) LifecycleHolder.lifecycleLogger.getValue();
                    Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                    // Application interceptors run in insertion order on every call, cache hits
                    // included, so logging runs before cache control.
                    List interceptors = builder.interceptors();
                    interceptors.add(interceptor);
                    interceptors.add(new CacheControlInterceptor());
                    // Network interceptors run only when a request reaches the network, so offline
                    // and localization handling are skipped for cache hits; offline runs first.
                    List networkInterceptors = builder.networkInterceptors();
                    networkInterceptors.add(noConnectionInterceptor);
                    networkInterceptors.add(dynamicBaseUrlInterceptor);
                    return builder.build();
                }
            case 1:
                {
                    // Every dependency is fetched before the checks, so a null one fails at the
                    // check that carries its parameter name.
                    FirestoreDataSource remoteSource = (FirestoreDataSource) first.get();
                    app.zensaria.ZensaRiaRepository localSource = (app.zensaria.ZensaRiaRepository) second.get();
                    SettingsStore preferenceManager = (SettingsStore) third.get();
                    Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
                    Intrinsics.checkNotNullParameter(localSource, "localSource");
                    Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
                    return new ZensaRiaRepository(remoteSource, localSource, preferenceManager);
                }
            case 2:
                {
                    LocalDictionarySource apiService = (LocalDictionarySource) first.get();
                    RemoteDictionarySource popularStylesService = (RemoteDictionarySource) second.get();
                    LocaleManager localeManager = (LocaleManager) third.get();
                    Intrinsics.checkNotNullParameter(apiService, "apiService");
                    Intrinsics.checkNotNullParameter(popularStylesService, "popularStylesService");
                    Intrinsics.checkNotNullParameter(localeManager, "localeManager");
                    return new DictionaryRepository(apiService, popularStylesService, localeManager, Dispatchers.getIO());
                }
            case 3:
                {
                    Context context = (Context) first.get();
                    SettingsStore preferenceManager = (SettingsStore) second.get();
                    // DoubleCheck memoizes the scope, so the third provider is called at most
                    // once, and only when the service first asks for it.
                    Lazy scope = DoubleCheck.lazy(third);
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    return new ScopedPreferenceService(context, preferenceManager, scope);
                }
            // Reached for every id other than 0 to 3, such as 4 or -1; this case does no null
            // checks.
            default:
                {
                    ArtistRepo repository = (ArtistRepo) first.get();
                    SettingsStore preferenceManager = (SettingsStore) second.get();
                    RemoteConfigInitializer initializer = (RemoteConfigInitializer) third.get();
                    return new ArtistHomeViewModel(repository, preferenceManager, initializer);
                }
        }
    }
}
