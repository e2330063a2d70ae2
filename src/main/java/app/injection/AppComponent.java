/*
 * Builds the app's dependency graph in the constructor and hands its parts out in three ways:
 * inject fills MellevoApplication's fields, buildActivityInjectorMap pairs each injectable Android
 * class with its injector factory, and buildViewModelMap pairs view-model classes with providers
 * for ViewModelFactory. The constructor assigns the provider fields in dependency order, wrapping
 * long-lived repositories and services in DoubleCheck so that each is created on its first get()
 * and reused after that. The others are plain providers and factories with no caching added here.
 * inject, buildActivityInjectorMap and createPreferenceRepository read provider fields that only
 * the constructor assigns, so calling them before it returns would find nulls.
 */
package app.injection;

import com.tordenix.mellevo.ApplicationStateObserver;
import com.tordenix.mellevo.MellevoApplication;
import com.tordenix.mellevo.appwidget.DailyArtworkWidget;
import com.tordenix.mellevo.notification.PushNotificationService;
import com.tordenix.mellevo.receivers.AppUpdateReceiver;
import com.tordenix.mellevo.receivers.BootReceiver;
import com.tordenix.mellevo.receivers.TimeZoneChangeReceiver;
import com.tordenix.mellevo.ui.artistdetails.ArtistDetailsActivity;
import com.tordenix.mellevo.ui.artistdetails.artworks.ArtistAllWorksActivity;
import com.tordenix.mellevo.ui.artists.ArtistListFragment;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;
import com.tordenix.mellevo.ui.artworkdetails.ArtworkFullScreenActivity;
import com.tordenix.mellevo.ui.artworkdetails.relatedartworks.RelatedArtworksActivity;
import com.tordenix.mellevo.ui.artworkdetails.tags.TagArtworksActivity;
import com.tordenix.mellevo.ui.artworks.ArtworkListFragment;
import com.tordenix.mellevo.ui.collection.CollectionChooserBottomSheet;
import com.tordenix.mellevo.ui.collectiondetails.CollectionDetailsActivity;
import com.tordenix.mellevo.ui.donate.MellevoProActivity;
import com.tordenix.mellevo.ui.favorites.CollectionListFragment;
import com.tordenix.mellevo.ui.favorites.actions.CollectionActionsBottomSheet;
import com.tordenix.mellevo.ui.filter.FilterActivity;
import com.tordenix.mellevo.ui.filter.category.CategoryFragment;
import com.tordenix.mellevo.ui.filter.subcategory.NestedCategoryFragment;
import com.tordenix.mellevo.ui.home.HomeActivity;
import com.tordenix.mellevo.ui.more.MoreFragment;
import com.tordenix.mellevo.ui.popularstyle.PopularStyleActivity;
import com.tordenix.mellevo.ui.popularstyle.PopularStyleInfoFragment;
import com.tordenix.mellevo.ui.popularstyle.artists.PopularStyleArtistsFragment;
import com.tordenix.mellevo.ui.popularstyle.artworks.PopularStyleArtworksFragment;
import com.tordenix.mellevo.ui.search.SearchFragment;
import com.tordenix.mellevo.ui.search.artists.SearchArtistsFragment;
import com.tordenix.mellevo.ui.search.artworks.SearchArtworksFragment;
import com.tordenix.mellevo.ui.search.sections.SearchSectionsFragment;
import com.tordenix.mellevo.ui.search.sections.artists.ArtistsBySearchUrlActivity;
import com.tordenix.mellevo.ui.search.sections.artworks.ArtworksBySearchUrlActivity;
import com.tordenix.mellevo.ui.settings.SettingsActivity;
import com.tordenix.mellevo.ui.settings.SettingsFragment;
import com.tordenix.mellevo.ui.webview.WebViewActivity;
import artisthome.ArtistHomeViewModel;
import app.artistdetails.ArtistDetailsViewModelFactory;
import app.artistdetails.ArtistViewModel;
import artistlist.ArtistListViewModel;
import artisturl.ArtistUrlViewModel;
import popularartists.PopularStyleArtistsViewModel;
import app.artwork.details.ArtworkDetailsViewModel;
import artworkdetails.ArtworkDetailsViewModelFactory;
import artwork.list.ArtworkViewModel;
import config.ConfigViewModel;
import billing.RemoteConfigInitializer;
import app.boot.PlaceholderViewModel;
import localesettings.LocaleSettingsViewModel;
import paintingpath.PaintingPathViewModel;
import paintingfeed.PaintingFeedViewModel;
import collections.CollectionListViewModel;
import app.collections.CollectionChooserViewModel;
import config.AppConfigFactory;
import context.ContextHolder;
import solvono.DailyArtworkViewModel;
import app.di.ModuleFactory;
import di.ProviderBinding;
import app.inject.ServiceProvider;
import app.inject.ViewModelFactory;
import app.di.DependencyFactory;
import factories.ProviderSelector;
import app.di.ServiceFactory;
import favorites.FavoritesViewModel;
import app.filter.category.FilterViewModel;
import data.result.LocaleManager;
import data.result.SettingsStore;
import modules.DiModule;
import more.MoreViewModel;
import app.notification.DeviceSetup;
import app.notification.FirebaseServices;
import paintingbrowse.PaintingBrowseViewModel;
import app.ui.billing.ProBillingState;
import scoped.FirebaseServicesHolder;
import scoped.ScopedProvider;
import app.search.SearchViewModel;
import searchartists.SearchArtistsViewModel;
import searchartworks.SearchArtworksViewModel;
import app.search2.SearchSectionsViewModel;
import paintinglist.PaintingListViewModel;
import viewmodel.StaticProviders;

import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the dependency graph and injects MellevoApplication through a(Object). The injector fields
 * are built by field initializers, which run before the constructor body. They keep only this
 * reference and an index, so building them reads nothing from the graph.
 */
public final class AppComponent implements AndroidInjector<MellevoApplication> {
    /**
     * Declared first so it is already set when the initializers below capture this. Each factory
     * passes it on only when get() runs.
     */
    public final AppComponent self = this;

    /**
     * Index 10 selects the HomeActivityKey case in ProviderFactory.get(). An index typed wrongly
     * here still compiles, and the class then receives another class's injector factory.
     */
    public ProviderFactory homeActivityInjector = new ProviderFactory(this, 10);
    /**
     * Across the thirty ProviderFactory fields, indices 0 through 29 are each used exactly once,
     * so a new injector field needs an index that no other field holds.
     */
    public ProviderFactory filterActivityInjector = new ProviderFactory(this, 21);
    /**
     * This factory serves ArtworkDetailsActivity because of its pairing in
     * buildActivityInjectorMap, not because of the field name.
     */
    public ProviderFactory artworkDetailsInjector = new ProviderFactory(this, 28);
    /**
     * Index 29 has no case of its own and is served by the default branch of
     * ProviderFactory.get().
     */
    public ProviderFactory artworkFullScreenInjector = new ProviderFactory(this, 29);

    /**
     * These indices belong to ProviderGroupFactory, so index 0 here is unrelated to
     * collectionDetailsInjector's index 0.
     */
    public ProviderGroupFactory artistDetailsInjector = new ProviderGroupFactory(this, 0);
    /**
     * ProviderGroupFactory indices 0 to 4 are each used once, one for each of the five detail and
     * search-url activities paired with them in buildActivityInjectorMap.
     */
    public ProviderGroupFactory artistAllWorksInjector = new ProviderGroupFactory(this, 1);
    public ProviderGroupFactory relatedArtworksInjector = new ProviderGroupFactory(this, 2);
    public ProviderGroupFactory artworksBySearchUrlInjector = new ProviderGroupFactory(this, 3);
    public ProviderGroupFactory artistsBySearchUrlInjector = new ProviderGroupFactory(this, 4);

    /**
     * ProviderFactory indices restart at 0 here and run up to 27 below. They skip 10, 21, 28 and
     * 29, which the fields above already hold.
     */
    public ProviderFactory collectionDetailsInjector = new ProviderFactory(this, 0);
    public ProviderFactory tagArtworksInjector = new ProviderFactory(this, 1);
    public ProviderFactory mellevoProInjector = new ProviderFactory(this, 2);
    public ProviderFactory webViewInjector = new ProviderFactory(this, 3);
    public ProviderFactory settingsInjector = new ProviderFactory(this, 4);
    public ProviderFactory popularStyleInjector = new ProviderFactory(this, 5);
    public ProviderFactory artworkListFragmentInjector = new ProviderFactory(this, 6);
    public ProviderFactory categoryFragmentInjector = new ProviderFactory(this, 7);
    public ProviderFactory nestedCategoryFragmentInjector = new ProviderFactory(this, 8);
    public ProviderFactory artistListFragmentInjector = new ProviderFactory(this, 9);
    /**
     * Index 10 is skipped between artistListFragmentInjector and this field because
     * homeActivityInjector holds it.
     */
    public ProviderFactory searchFragmentInjector = new ProviderFactory(this, 11);
    public ProviderFactory searchSectionsFragmentInjector = new ProviderFactory(this, 12);
    public ProviderFactory searchArtworksFragmentInjector = new ProviderFactory(this, 13);
    public ProviderFactory searchArtistsFragmentInjector = new ProviderFactory(this, 14);
    public ProviderFactory collectionListFragmentInjector = new ProviderFactory(this, 15);
    public ProviderFactory settingsFragmentInjector = new ProviderFactory(this, 16);
    public ProviderFactory collectionChooserInjector = new ProviderFactory(this, 17);
    public ProviderFactory collectionActionsInjector = new ProviderFactory(this, 18);
    public ProviderFactory moreFragmentInjector = new ProviderFactory(this, 19);
    public ProviderFactory popularStyleInfoInjector = new ProviderFactory(this, 20);
    /**
     * Index 21 is skipped here because filterActivityInjector holds it.
     */
    public ProviderFactory popularStyleArtworksInjector = new ProviderFactory(this, 22);
    public ProviderFactory popularStyleArtistsInjector = new ProviderFactory(this, 23);
    /**
     * Indices 24 to 27 serve the widget, the push notification service and the app-update and boot
     * receivers. TimeZoneChangeReceiver has no field here and gets an inline factory in
     * buildActivityInjectorMap.
     */
    public ProviderFactory dailyArtworkWidgetInjector = new ProviderFactory(this, 24);
    public ProviderFactory pushNotificationServiceInjector = new ProviderFactory(this, 25);
    public ProviderFactory appUpdateReceiverInjector = new ProviderFactory(this, 26);
    public ProviderFactory bootReceiverInjector = new ProviderFactory(this, 27);

    /**
     * Memoized by DoubleCheck and cast to CoroutineScope on use, so the application and
     * TimeZoneChangeReceiver receive the same scope object.
     */
    public Provider appConfigProvider;
    /**
     * Holds the MellevoApplication passed to the constructor. InstanceFactory returns that exact
     * object from every get().
     */
    public Provider applicationHolder;
    /**
     * Not wrapped in DoubleCheck, so the component keeps no single instance of what it yields. The
     * storage, database, system-service and local-store providers are built on it.
     */
    public ServiceProvider contextProvider;
    /**
     * Memoized settings store. inject, createPreferenceRepository and many view-model providers
     * read it, and all of them get the one instance created on its first get().
     */
    public Provider preferenceManagerProvider;
    /**
     * Cast to LocaleManager at injection. It is built from the context, the settings store and
     * appConfigProvider, and it is memoized.
     */
    public Provider cacheManagerProvider;
    public ServiceProvider localeContextProvider;
    public Provider sharedInstanceProvider;
    public Provider databaseProvider;
    public Provider apiProvider;
    /**
     * A plain selector over apiProvider and the settings store. It is not memoized here, although
     * both of its inputs are.
     */
    public ProviderSelector apiRepositoryFactory;
    public ServiceFactory contextFactory;
    public Provider systemServicesProvider;
    public Provider systemHelperProvider;
    /**
     * Reaches the application only through DoubleCheck.lazy in inject, so its object is built when
     * workerFactory is first read, not during injection.
     */
    public Provider appComponentProvider;
    /**
     * Cast to RemoteConfigInitializer at injection. The same memoized instance also goes to the
     * daily artwork, artwork detail, artist detail, app-update and artworks-by-search view-model
     * providers.
     */
    public Provider remoteConfigProvider;
    public Provider appStateProvider;
    /**
     * Cast to ApplicationStateObserver at injection. It is built over appStateProvider and
     * systemServicesProvider.
     */
    public Provider artistCacheProvider;
    public ModuleFactory artworkRepositoryProvider;
    public ProviderBinding dailyArtworkViewModelProvider;
    public Provider localStoreProvider;
    public Provider remoteClientProvider;
    public Provider remoteServiceProvider;
    public Provider dataSourceProvider;
    public Provider primaryDataProvider;
    /**
     * The artwork list, filter, localized, scoped, search, collection-detail and tag providers all
     * draw on this one memoized repository.
     */
    public Provider artworksProvider;
    public ProviderSelector artworkViewModelProvider;
    public Provider artistServiceProvider;
    public Provider artistSourceProvider;
    public ProviderSelector filterViewModelProvider;
    public ProviderSelector localizedArtworksFactory;
    public ScopedProvider artworksScopedProvider;
    public Provider collectionsProvider;
    public ScopedProvider collectionsScopedProvider;
    public Provider favoritesProvider;
    public ScopedProvider favoritesScopedProvider;
    public ArtworkDetailsViewModelFactory artworkDetailsViewModelProvider;
    public Provider artistsProvider;
    public ProviderBinding artistListViewModelProvider;
    public ArtistDetailsViewModelFactory artistViewModelProvider;
    public ServiceFactory artistsViewModelProvider;
    public Provider searchStoreProvider;
    public ProviderBinding searchViewModelProvider;
    public ServiceFactory searchSectionsViewModelProvider;
    public ServiceFactory searchResultsViewModelProvider;
    public ServiceFactory searchArtistsViewModelProvider;
    public ProviderSelector collectionListViewModelProvider;
    public ProviderSelector collectionViewModelProvider;
    public ServiceFactory collectionActionsViewModelProvider;
    public ServiceFactory collectionDetailsViewModelProvider;
    public DependencyFactory appUpdateViewModelProvider;
    public ServiceFactory favoritesViewModelProvider;
    public ProviderSelector collectionsViewModelProvider;
    public ServiceFactory proBillingStateProvider;
    public ServiceFactory moreViewModelProvider;
    public ServiceFactory popularStyleViewModelProvider;
    public ProviderSelector artworksBySearchViewModelProvider;
    public ServiceFactory tagViewModelProvider;
    public ServiceFactory artistsBySearchViewModelProvider;
    public Provider contextServiceProvider;

    // Wires the dependency graph; singletons are wrapped with yf.a_2.b so they are created once.
    public AppComponent(DiModule module, ContextHolder contextModule, MellevoApplication application) {
        // Needs only the module, so it can be built before application is checked.
        appConfigProvider = DoubleCheck.provider(new AppConfigFactory(module, 7));
        // A null application fails here, before applicationHolder or any provider that reads from
        // it exists.
        if (application == null) {
            // appConfigProvider is already assigned when this throws, but because the constructor
            // does not complete, no partly built component reaches a caller.
            throw new NullPointerException("instance cannot be null");
        }
        // contextProvider and appStateProvider both read this holder, so the application object
        // they see is the one passed in.
        applicationHolder = InstanceFactory.create(application);
        // Each constructor receives the current value of the fields it names, and a field not yet
        // assigned is still null. A line may move only if it stays below every line that assigns a
        // provider it takes.
        contextProvider = new ServiceProvider(module, applicationHolder, 2);
        // Locals such as this one are held only by the providers built from them, not by any
        // field.
        Provider preferencesStorageProvider = DoubleCheck.provider(new ServiceProvider(contextModule, contextProvider, 10));
        // Two memoized layers: the storage above is created once, and the settings store built on
        // it is also created once per component.
        preferenceManagerProvider = DoubleCheck.provider(new ServiceFactory(preferencesStorageProvider, 17));
        // Reads contextProvider, preferenceManagerProvider and appConfigProvider, so it must stay
        // below all three. localeContextProvider, the locale store and several view-model
        // providers read it next.
        cacheManagerProvider = DoubleCheck.provider(new DependencyFactory(contextProvider, preferenceManagerProvider, appConfigProvider, 3));
        localeContextProvider = new ServiceProvider(module, cacheManagerProvider, 3);
        // Has no inputs, so it can sit anywhere above its first reader. sharedInstanceFactory,
        // remoteConfigProvider and dataSourceProvider all receive this same memoized provider.
        sharedInstanceProvider = DoubleCheck.provider(new app.di.SimpleFactory(0));
        Provider sharedInstanceFactory = DoubleCheck.provider(new ServiceFactory(sharedInstanceProvider, 15));
        // Combines the application context with sharedInstanceFactory. Four wrappers are built on
        // it below, with indices 11, 12, 10 and 13, for the api, collection, favorite and search
        // stores.
        databaseProvider = DoubleCheck.provider(new ProviderSelector(contextProvider, sharedInstanceFactory, 3));
        Provider apiDatabaseProvider = DoubleCheck.provider(new ServiceFactory(databaseProvider, 11));
        // Chains back through localeContextProvider to cacheManagerProvider, and through
        // apiDatabaseProvider to databaseProvider, so all of those lines must stay above this one.
        apiProvider = DoubleCheck.provider(new DependencyFactory(localeContextProvider, apiDatabaseProvider, preferenceManagerProvider, 1));
        // Unlike apiProvider, this selector is not memoized. appComponentProvider and
        // artworkRepositoryProvider both take this same object.
        apiRepositoryFactory = new ProviderSelector(apiProvider, preferenceManagerProvider, 15);
        // The same contextFactory object is passed to appComponentProvider and to
        // artworkDetailsViewModelProvider.
        contextFactory = new ServiceFactory(contextProvider, 16);
        systemServicesProvider = DoubleCheck.provider(new ServiceProvider(module, contextProvider, 6));
        // Reads systemServicesProvider from the line above, so the two must keep this order.
        systemHelperProvider = DoubleCheck.provider(new ModuleFactory(module, contextProvider, systemServicesProvider, 2));
        // Built from four providers and memoized. inject exposes it only through a Lazy, so it is
        // first created when that Lazy is first read.
        appComponentProvider = DoubleCheck.provider(new ProviderBinding(apiRepositoryFactory, contextFactory, systemHelperProvider, preferenceManagerProvider, 0));
        // Takes the shared no-input instance from sharedInstanceProvider rather than the
        // application context.
        remoteConfigProvider = DoubleCheck.provider(new ServiceProvider(module, sharedInstanceProvider, 8));
        // This ProviderBinding call takes four inputs and no trailing index, unlike the other
        // ProviderBinding calls here, which pass an index last.
        appStateProvider = DoubleCheck.provider(new ProviderBinding(module, applicationHolder, appConfigProvider, preferenceManagerProvider));
        // Reads appStateProvider and systemServicesProvider, so it must follow both. inject casts
        // its result to ApplicationStateObserver.
        artistCacheProvider = DoubleCheck.provider(new ModuleFactory(module, appStateProvider, systemServicesProvider, 0));
        // Left unmemoized. dailyArtworkViewModelProvider and searchViewModelProvider both take
        // this same provider object.
        artworkRepositoryProvider = new ModuleFactory(module, contextProvider, apiRepositoryFactory, 1);
        // All of its inputs are assigned by this point: preferences, artworkRepositoryProvider
        // from the line above, cacheManagerProvider and remoteConfigProvider.
        dailyArtworkViewModelProvider = new ProviderBinding(preferenceManagerProvider, artworkRepositoryProvider, cacheManagerProvider, remoteConfigProvider, 2);
        localStoreProvider = DoubleCheck.provider(new ServiceProvider(module, contextProvider, 7));
        Provider clientConfigProvider = DoubleCheck.provider(new ServiceProvider(module, contextProvider, 1));
        // Two-step chain: clientConfigProvider, built from the context, feeds
        // remoteClientProvider, which in turn feeds remoteServiceProvider below. Each step is
        // memoized separately.
        remoteClientProvider = DoubleCheck.provider(new ServiceProvider(module, clientConfigProvider, 0));
        remoteServiceProvider = DoubleCheck.provider(new ServiceProvider(module, remoteClientProvider, 5));
        Provider localeStoreProvider = DoubleCheck.provider(new ServiceProvider(module, cacheManagerProvider, 4));
        // Joins the local store, the remote service and the locale store. All three must be
        // assigned first, and localeStoreProvider itself needs cacheManagerProvider.
        Provider dataSourceInputsProvider = DoubleCheck.provider(new DependencyFactory(localStoreProvider, remoteServiceProvider, localeStoreProvider, 0));
        // This memoized data source is the common root of the artwork, artist and search
        // repositories built next.
        dataSourceProvider = DoubleCheck.provider(new ProviderSelector(dataSourceInputsProvider, sharedInstanceProvider, 0));
        // dataSourceProvider backs four derived providers built with indices 1, 2, 0 and 3
        // (primary, secondary, artist service, search data). Each of them is a separate object
        // over the one source.
        primaryDataProvider = DoubleCheck.provider(new ServiceFactory(dataSourceProvider, 1));
        Provider secondaryDataProvider = DoubleCheck.provider(new ServiceFactory(dataSourceProvider, 2));
        // Combines the primary and secondary views of the data source with the cache manager.
        // artworksProvider wraps the result.
        Provider artworkSourcesProvider = DoubleCheck.provider(new DependencyFactory(primaryDataProvider, secondaryDataProvider, cacheManagerProvider, 2));
        artworksProvider = DoubleCheck.provider(new ServiceFactory(artworkSourcesProvider, 8));
        // Not memoized, unlike artworksProvider and cacheManagerProvider, which it reads.
        // ArtworkViewModel is served from this provider in buildViewModelMap.
        artworkViewModelProvider = new ProviderSelector(artworksProvider, cacheManagerProvider, 4);
        artistServiceProvider = DoubleCheck.provider(new ServiceFactory(dataSourceProvider, 0));
        // Follows the same pattern as the artwork chain: artistServiceProvider plus
        // cacheManagerProvider, with artistSourceProvider wrapping the result.
        Provider artistSourcesProvider = DoubleCheck.provider(new ProviderSelector(artistServiceProvider, cacheManagerProvider, 2));
        artistSourceProvider = DoubleCheck.provider(new ServiceFactory(artistSourcesProvider, 4));
        // Must come after both artworksProvider and artistSourceProvider, the two repositories it
        // combines.
        filterViewModelProvider = new ProviderSelector(artworksProvider, artistSourceProvider, 7);
        // Same two inputs as artworkViewModelProvider but index 14 instead of 4, so it is a
        // separate factory. Only artworkDetailsViewModelProvider receives it.
        localizedArtworksFactory = new ProviderSelector(artworksProvider, cacheManagerProvider, 14);
        // This one instance is shared by artworkDetailsViewModelProvider and
        // collectionActionsViewModelProvider.
        artworksScopedProvider = new ScopedProvider(artworksProvider, 6);
        // Collections and favorites each wrap a database-derived provider in a second memoized
        // layer: indices 12 then 7 for collections, and 10 then 6 for favorites.
        Provider collectionDaoProvider = DoubleCheck.provider(new ServiceFactory(databaseProvider, 12));
        collectionsProvider = DoubleCheck.provider(new ServiceFactory(collectionDaoProvider, 7));
        collectionsScopedProvider = new ScopedProvider(collectionsProvider, 8);
        Provider favoriteDaoProvider = DoubleCheck.provider(new ServiceFactory(databaseProvider, 10));
        favoritesProvider = DoubleCheck.provider(new ServiceFactory(favoriteDaoProvider, 6));
        // Same two inputs in the same order as favoriteCollectionsFactory below, but index 11
        // instead of 10, so these are two separate factories.
        ProviderSelector collectionFavoritesFactory = new ProviderSelector(collectionsProvider, favoritesProvider, 11);
        // favoritesScopedProvider and collectionsScopedProvider are each passed to both the
        // artwork and the artist detail factories.
        favoritesScopedProvider = new ScopedProvider(favoritesProvider, 0);
        // Arguments are matched by position. artworksScopedProvider and collectionsScopedProvider
        // share a type, so swapping them still compiles but wires the wrong source. The same holds
        // for the artist factory below.
        artworkDetailsViewModelProvider = new ArtworkDetailsViewModelFactory(localizedArtworksFactory, artworksScopedProvider, collectionsScopedProvider, collectionFavoritesFactory, contextFactory, preferenceManagerProvider, favoritesScopedProvider, remoteConfigProvider);
        // Artist repository chain: artistServiceProvider feeds artistRemoteProvider with index 9,
        // and artistsProvider wraps that with index 5. Each step is memoized.
        Provider artistRemoteProvider = DoubleCheck.provider(new ServiceFactory(artistServiceProvider, 9));
        artistsProvider = DoubleCheck.provider(new ServiceFactory(artistRemoteProvider, 5));
        // artistsProvider backs five scoped sources, with indices 4, 3, 2, 1 and 9. Each one is
        // its own object.
        ScopedProvider artistListSource = new ScopedProvider(artistsProvider, 4);
        // Needs artistsProvider, artistSourceProvider, the scoped list source and the cache
        // manager, so all four must be assigned above it.
        artistListViewModelProvider = new ProviderBinding(artistsProvider, artistSourceProvider, artistListSource, cacheManagerProvider, 1);
        ScopedProvider artistInfoSource = new ScopedProvider(artistsProvider, 3);
        // Same input pattern as localizedArtworksFactory, but over artists with index 13. Only
        // artistViewModelProvider receives it.
        ProviderSelector localizedArtistsFactory = new ProviderSelector(artistsProvider, cacheManagerProvider, 13);
        ScopedProvider artistWorksSource = new ScopedProvider(artistsProvider, 2);
        ScopedProvider artistRelatedSource = new ScopedProvider(artistsProvider, 1);
        ProviderSelector favoriteCollectionsFactory = new ProviderSelector(collectionsProvider, favoritesProvider, 10);
        // Inputs are matched by position. artistInfoSource, localizedArtistsFactory,
        // artistWorksSource and artistRelatedSource fill the second to fifth places, in that
        // order.
        artistViewModelProvider = new ArtistDetailsViewModelFactory(preferenceManagerProvider, artistInfoSource, localizedArtistsFactory, artistWorksSource, artistRelatedSource, collectionsScopedProvider, favoriteCollectionsFactory, favoritesScopedProvider, remoteConfigProvider);
        // Reuses artistRelatedSource, the same instance handed to artistViewModelProvider.
        artistsViewModelProvider = new ServiceFactory(artistRelatedSource, 18);
        // The search repository joins this database store with searchSourceProvider, which comes
        // from dataSourceProvider through indices 3 and then 14.
        searchStoreProvider = DoubleCheck.provider(new ServiceFactory(databaseProvider, 13));
        Provider searchDataProvider = DoubleCheck.provider(new ServiceFactory(dataSourceProvider, 3));
        Provider searchSourceProvider = DoubleCheck.provider(new ServiceFactory(searchDataProvider, 14));
        Provider searchRepositoryProvider = DoubleCheck.provider(new ProviderSelector(searchStoreProvider, searchSourceProvider, 1));
        // Among its inputs is the unmemoized artworkRepositoryProvider, the same object that
        // dailyArtworkViewModelProvider holds.
        searchViewModelProvider = new ProviderBinding(searchRepositoryProvider, artworksProvider, artworkRepositoryProvider, cacheManagerProvider, 3);
        ScopedProvider searchSectionsSource = new ScopedProvider(searchRepositoryProvider, 7);
        // Search sections, artwork results and artist results each wrap a scoped source in a
        // ServiceFactory, with indices 28, 27 and 26. They are built over the search repository,
        // artworks and artists respectively.
        searchSectionsViewModelProvider = new ServiceFactory(searchSectionsSource, 28);
        ScopedProvider searchResultsSource = new ScopedProvider(artworksProvider, 10);
        searchResultsViewModelProvider = new ServiceFactory(searchResultsSource, 27);
        ScopedProvider searchArtistsSource = new ScopedProvider(artistsProvider, 9);
        searchArtistsViewModelProvider = new ServiceFactory(searchArtistsSource, 26);
        ProviderSelector collectionListFactory = new ProviderSelector(favoritesProvider, collectionsProvider, 12);
        // favoritesProvider reaches this factory twice, once directly and once through
        // collectionListFactory.
        collectionListViewModelProvider = new ProviderSelector(favoritesProvider, collectionListFactory, 6);
        // Built only from the settings store and the cache manager. buildViewModelMap serves
        // LocaleSettingsViewModel from it.
        collectionViewModelProvider = new ProviderSelector(preferenceManagerProvider, cacheManagerProvider, 9);
        // Reads the shared artworksScopedProvider rather than a new scoped source.
        collectionActionsViewModelProvider = new ServiceFactory(artworksScopedProvider, 19);
        // The ServiceFactory view-model providers use indices 18 to 29, each once. The earlier
        // ServiceFactory calls in this constructor use 17 or lower, so none of them clash.
        collectionDetailsViewModelProvider = new ServiceFactory(artworksProvider, 29);
        // DependencyFactory index 4. The earlier DependencyFactory calls use 3, 1, 0 and 2, so
        // each index appears once.
        appUpdateViewModelProvider = new DependencyFactory(artistsProvider, preferenceManagerProvider, remoteConfigProvider, 4);
        favoritesViewModelProvider = new ServiceFactory(favoritesProvider, 21);
        // Same inputs and order as collectionListFactory, but index 16 instead of 12.
        ProviderSelector collectionsFactory = new ProviderSelector(favoritesProvider, collectionsProvider, 16);
        // collectionsProvider reaches this factory twice, once directly and once through
        // collectionsFactory.
        collectionsViewModelProvider = new ProviderSelector(collectionsProvider, collectionsFactory, 5);
        // ScopedProvider indices 0 to 10 are each used once in this constructor. This is the third
        // one over artworksProvider, after 6 and 10.
        ScopedProvider proBillingSource = new ScopedProvider(artworksProvider, 5);
        proBillingStateProvider = new ServiceFactory(proBillingSource, 20);
        // Among the view-model providers, only this one reads appStateProvider directly.
        moreViewModelProvider = new ServiceFactory(appStateProvider, 22);
        popularStyleViewModelProvider = new ServiceFactory(preferenceManagerProvider, 23);
        // Built from the settings store and the remote config. ConfigViewModel is served from it
        // in buildViewModelMap.
        artworksBySearchViewModelProvider = new ProviderSelector(preferenceManagerProvider, remoteConfigProvider, 8);
        tagViewModelProvider = new ServiceFactory(artworksProvider, 25);
        artistsBySearchViewModelProvider = new ServiceFactory(artistsProvider, 24);
        // ServiceProvider indices in this constructor run 0 to 10, each used once. This last one
        // is built over contextProvider with index 9.
        contextServiceProvider = DoubleCheck.provider(new ServiceProvider(module, contextProvider, 9));
    }

    /**
     * Maps each ViewModel class to its provider for ViewModelFactory. Every provider read here
     * except PlaceholderViewModel's is assigned in the constructor. PlaceholderViewModel's comes
     * from StaticProviders instead of the component.
     */
    public static ViewModelFactory buildViewModelMap(AppComponent component) {
        // 25 is the number of bindings below. Change this value and the builder size together
        // whenever a ViewModel is added or removed.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(25);
        builder.put(PlaceholderViewModel.class, StaticProviders.placeholderViewModelProvider);
        // The map is looked up by the class key on each line, so each line's pairing, not the
        // provider field's name, decides which provider serves that class.
        builder.put(DailyArtworkViewModel.class, component.dailyArtworkViewModelProvider);
        builder.put(ArtworkViewModel.class, component.artworkViewModelProvider);
        builder.put(FilterViewModel.class, component.filterViewModelProvider);
        builder.put(ArtworkDetailsViewModel.class, component.artworkDetailsViewModelProvider);
        builder.put(ArtistListViewModel.class, component.artistListViewModelProvider);
        builder.put(ArtistViewModel.class, component.artistViewModelProvider);
        builder.put(ArtistUrlViewModel.class, component.artistsViewModelProvider);
        builder.put(SearchViewModel.class, component.searchViewModelProvider);
        builder.put(SearchSectionsViewModel.class, component.searchSectionsViewModelProvider);
        builder.put(SearchArtworksViewModel.class, component.searchResultsViewModelProvider);
        builder.put(SearchArtistsViewModel.class, component.searchArtistsViewModelProvider);
        builder.put(CollectionListViewModel.class, component.collectionListViewModelProvider);
        builder.put(LocaleSettingsViewModel.class, component.collectionViewModelProvider);
        builder.put(PaintingPathViewModel.class, component.collectionActionsViewModelProvider);
        builder.put(PaintingFeedViewModel.class, component.collectionDetailsViewModelProvider);
        builder.put(ArtistHomeViewModel.class, component.appUpdateViewModelProvider);
        builder.put(CollectionChooserViewModel.class, component.favoritesViewModelProvider);
        builder.put(FavoritesViewModel.class, component.collectionsViewModelProvider);
        builder.put(PaintingListViewModel.class, component.proBillingStateProvider);
        builder.put(ProBillingState.class, component.moreViewModelProvider);
        builder.put(MoreViewModel.class, component.popularStyleViewModelProvider);
        builder.put(ConfigViewModel.class, component.artworksBySearchViewModelProvider);
        builder.put(PaintingBrowseViewModel.class, component.tagViewModelProvider);
        builder.put(PopularStyleArtistsViewModel.class, component.artistsBySearchViewModelProvider);
        // buildOrThrow throws IllegalArgumentException on a duplicate class key, so each
        // view-model class may appear only once above.
        ImmutableMap map = builder.buildOrThrow();
        // Each call builds a new map and factory. The providers inside are the component's own
        // fields, so factories from separate calls share them.
        return new ViewModelFactory(map);
    }

    /**
     * Each get() below goes to a DoubleCheck-wrapped provider, so injecting again hands back the
     * same objects for those fields.
     */
    @Override
    public final void inject(MellevoApplication instance) {
        MellevoApplication application = (MellevoApplication) instance;
        // The injector map and featureRegistry are built anew on every call. The other fields come
        // from providers built in the constructor.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, buildActivityInjectorMap());
        // Each cast throws ClassCastException at injection time, not at construction, if its
        // provider yields another type.
        application.coroutineScope = (CoroutineScope) appConfigProvider.get();
        application.preferenceManager = (SettingsStore) preferenceManagerProvider.get();
        application.localeManager = (LocaleManager) cacheManagerProvider.get();
        // DoubleCheck.lazy wraps the memoized provider. The worker factory object is created on
        // the Lazy's first get(), and later reads return that same object.
        application.workerFactory = DoubleCheck.lazy(appComponentProvider);
        application.remoteConfigManager = (RemoteConfigInitializer) remoteConfigProvider.get();
        application.applicationStateObserver = (ApplicationStateObserver) artistCacheProvider.get();
        // Runs last, so a failure in createPreferenceRepository leaves the fields assigned above
        // already set.
        application.featureRegistry = createPreferenceRepository();
    }

    /**
     * Called from inject and from the TimeZoneChangeReceiver factory below. Each call returns a
     * new DispatchingAndroidInjector over the same injector factory fields.
     */
    public final DispatchingAndroidInjector buildActivityInjectorMap() {
        // 35 is 30 ProviderFactory injectors plus 5 ProviderGroupFactory injectors, every injector
        // field of this class. Keep it equal to the number of entries below.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(35);
        // Each key is the concrete class that DispatchingAndroidInjector matches an injected
        // object against. Injecting an object whose class has no entry makes
        // DispatchingAndroidInjector throw IllegalArgumentException.
        builder.put(HomeActivity.class, this.homeActivityInjector);
        builder.put(FilterActivity.class, this.filterActivityInjector);
        builder.put(ArtworkDetailsActivity.class, this.artworkDetailsInjector);
        builder.put(ArtworkFullScreenActivity.class, this.artworkFullScreenInjector);
        builder.put(ArtistDetailsActivity.class, this.artistDetailsInjector);
        builder.put(ArtistAllWorksActivity.class, this.artistAllWorksInjector);
        builder.put(RelatedArtworksActivity.class, this.relatedArtworksInjector);
        builder.put(ArtworksBySearchUrlActivity.class, this.artworksBySearchUrlInjector);
        builder.put(ArtistsBySearchUrlActivity.class, this.artistsBySearchUrlInjector);
        builder.put(CollectionDetailsActivity.class, this.collectionDetailsInjector);
        builder.put(TagArtworksActivity.class, this.tagArtworksInjector);
        builder.put(MellevoProActivity.class, this.mellevoProInjector);
        builder.put(WebViewActivity.class, this.webViewInjector);
        builder.put(SettingsActivity.class, this.settingsInjector);
        builder.put(PopularStyleActivity.class, this.popularStyleInjector);
        builder.put(ArtworkListFragment.class, this.artworkListFragmentInjector);
        builder.put(CategoryFragment.class, this.categoryFragmentInjector);
        builder.put(NestedCategoryFragment.class, this.nestedCategoryFragmentInjector);
        builder.put(ArtistListFragment.class, this.artistListFragmentInjector);
        builder.put(SearchFragment.class, this.searchFragmentInjector);
        builder.put(SearchSectionsFragment.class, this.searchSectionsFragmentInjector);
        builder.put(SearchArtworksFragment.class, this.searchArtworksFragmentInjector);
        builder.put(SearchArtistsFragment.class, this.searchArtistsFragmentInjector);
        builder.put(CollectionListFragment.class, this.collectionListFragmentInjector);
        builder.put(SettingsFragment.class, this.settingsFragmentInjector);
        builder.put(CollectionChooserBottomSheet.class, this.collectionChooserInjector);
        builder.put(CollectionActionsBottomSheet.class, this.collectionActionsInjector);
        builder.put(MoreFragment.class, this.moreFragmentInjector);
        builder.put(PopularStyleInfoFragment.class, this.popularStyleInfoInjector);
        builder.put(PopularStyleArtworksFragment.class, this.popularStyleArtworksInjector);
        builder.put(PopularStyleArtistsFragment.class, this.popularStyleArtistsInjector);
        builder.put(DailyArtworkWidget.class, this.dailyArtworkWidgetInjector);
        builder.put(PushNotificationService.class, this.pushNotificationServiceInjector);
        builder.put(AppUpdateReceiver.class, this.appUpdateReceiverInjector);
        builder.put(BootReceiver.class, this.bootReceiverInjector);
        // TimeZoneChangeReceiver has no injector factory of its own: it gets the same fields as BootReceiver.
        builder.put(TimeZoneChangeReceiver.class, (Provider<AndroidInjector.Factory<?>>) () -> target -> instance -> {
            // The outer lambda is the Provider, the middle one is the factory's create, and the
            // innermost is the injector's inject. The receiver is inject's argument; create's
            // target is not read.
            TimeZoneChangeReceiver receiver = (TimeZoneChangeReceiver) instance;
            // Runs only when a receiver is injected, not while the map is being built, so building
            // the map does not recurse.
            receiver.androidInjector = buildActivityInjectorMap();
            // This is the same memoized scope object the application receives in inject.
            receiver.coroutineScope = (kotlinx.coroutines.CoroutineScope) appConfigProvider.get();
            // Each injection gets a new DeviceSetup built over the shared settings store.
            receiver.sessionStore = createPreferenceRepository();
        });
        ImmutableMap p = builder.buildOrThrow();
        // The second map, keyed by class name, is empty, so lookups rely on the class-keyed map
        // alone.
        return DispatchingAndroidInjector_Factory.newInstance(p, ImmutableMap.of());
    }

    /**
     * Reads the settings store from the same preferenceManagerProvider that a(Object) assigns to
     * application.preferenceManager.
     */
    public final DeviceSetup createPreferenceRepository() {
        SettingsStore prefs = (SettingsStore) preferenceManagerProvider.get();
        // FirebaseServicesHolder.create() runs on every call of this method.
        FirebaseServices fcm = FirebaseServicesHolder.create();
        // Throws NullPointerException naming preferenceManager if the provider returned null,
        // before DeviceSetup is built.
        Intrinsics.checkNotNullParameter(prefs, "preferenceManager");
        // Returns a new DeviceSetup on each call, so inject and the TimeZoneChangeReceiver
        // injector each get their own.
        return new DeviceSetup(prefs, fcm);
    }
}
