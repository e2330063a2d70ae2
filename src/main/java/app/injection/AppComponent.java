package app.injection;

import com.tordenix.mellevo.ApplicationStateObserver;
import com.tordenix.mellevo.MellevoApplication;
import com.tordenix.mellevo.appwidget.DailyArtworkWidget;
import com.tordenix.mellevo.notification.PushNotificationService;
import com.tordenix.mellevo.receivers.AppUpdateReceiver;
import com.tordenix.mellevo.receivers.BootReceiver;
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
import appupdate.AppUpdateViewModel;
import app.artistdetails.ArtistDetailsViewModelFactory;
import app.artistdetails.ArtistViewModel;
import artistlist.ArtistListViewModel;
import artists.ArtistsViewModel;
import artistsbysearch.ArtistsBySearchViewModel;
import app.artwork.details.ArtworkDetailsViewModel;
import artworkdetails.ArtworkDetailsViewModelFactory;
import artwork.list.ArtworkViewModel;
import artworksbysearch.ArtworksBySearchViewModel;
import billing.RemoteConfigInitializer;
import app.boot.PlaceholderViewModel;
import collection.CollectionViewModel;
import collectionactions.CollectionActionsViewModel;
import collectiondetails.CollectionDetailsViewModel;
import collections.CollectionListViewModel;
import collections.CollectionsViewModel;
import config.AppConfigFactory;
import context.ContextHolder;
import solvono.DailyArtworkViewModel;
import app.di.MellevoProvidersFactory;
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
import popularstyle.PopularStyleViewModel;
import app.ui.billing.ProBillingState;
import scoped.FirebaseServicesHolder;
import scoped.ScopedProvider;
import app.search.SearchViewModel;
import searchartists.SearchArtistsViewModel;
import searchresults.SearchResultsViewModel;
import app.search2.SearchSectionsViewModel;
import tag.TagViewModel;
import viewmodel.StaticProviders;

/**
 * Holds the dependency graph and injects MellevoApplication through a(Object). The injector fields
 * are built by field initializers, which run before the constructor body. They keep only this
 * reference and an index, so building them reads nothing from the graph.
 */
public final class AppComponentImpl implements wf.b_2 {
    /**
     * Declared first so it is already set when the initializers below capture this. Each factory
     * passes it on only when get() runs.
     */
    public final AppComponentImpl self = this;

    /**
     * Index 10 selects the HomeActivityKey case in ProviderFactory.get(). An index typed wrongly
     * here still compiles, and the class then receives another class's injector factory.
     */
    public ProviderFactory homeActivityInjector = new ProviderFactory(this, 10);
    public ProviderFactory filterActivityInjector = new ProviderFactory(this, 21);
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
    public ProviderGroupFactory artistAllWorksInjector = new ProviderGroupFactory(this, 1);
    public ProviderGroupFactory relatedArtworksInjector = new ProviderGroupFactory(this, 2);
    public ProviderGroupFactory artworksBySearchUrlInjector = new ProviderGroupFactory(this, 3);
    public ProviderGroupFactory artistsBySearchUrlInjector = new ProviderGroupFactory(this, 4);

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
    public ProviderFactory popularStyleArtworksInjector = new ProviderFactory(this, 22);
    public ProviderFactory popularStyleArtistsInjector = new ProviderFactory(this, 23);
    public ProviderFactory dailyArtworkWidgetInjector = new ProviderFactory(this, 24);
    public ProviderFactory pushNotificationServiceInjector = new ProviderFactory(this, 25);
    public ProviderFactory appUpdateReceiverInjector = new ProviderFactory(this, 26);
    public ProviderFactory bootReceiverInjector = new ProviderFactory(this, 27);

    public kg.a_2 appConfigProvider;
    public yf.c_2 applicationHolder;
    public ServiceProvider contextProvider;
    public kg.a_2 preferenceManagerProvider;
    public kg.a_2 cacheManagerProvider;
    public ServiceProvider localeContextProvider;
    public kg.a_2 sharedInstanceProvider;
    public kg.a_2 databaseProvider;
    public kg.a_2 apiProvider;
    public ProviderSelector apiRepositoryFactory;
    public ServiceFactory contextFactory;
    public kg.a_2 systemServicesProvider;
    public kg.a_2 systemHelperProvider;
    public kg.a_2 appComponentProvider;
    public kg.a_2 remoteConfigProvider;
    public kg.a_2 appStateProvider;
    public kg.a_2 artistCacheProvider;
    public MellevoProvidersFactory artworkRepositoryProvider;
    public ProviderBinding dailyArtworkViewModelProvider;
    public kg.a_2 localStoreProvider;
    public kg.a_2 remoteClientProvider;
    public kg.a_2 remoteServiceProvider;
    public kg.a_2 dataSourceProvider;
    public kg.a_2 primaryDataProvider;
    public kg.a_2 artworksProvider;
    public ProviderSelector artworkViewModelProvider;
    public kg.a_2 artistServiceProvider;
    public kg.a_2 artistSourceProvider;
    public ProviderSelector filterViewModelProvider;
    public ProviderSelector localizedArtworksFactory;
    public ScopedProvider artworksScopedProvider;
    public kg.a_2 collectionsProvider;
    public ScopedProvider collectionsScopedProvider;
    public kg.a_2 favoritesProvider;
    public ScopedProvider favoritesScopedProvider;
    public ArtworkDetailsViewModelFactory artworkDetailsViewModelProvider;
    public kg.a_2 artistsProvider;
    public ProviderBinding artistListViewModelProvider;
    public ArtistDetailsViewModelFactory artistViewModelProvider;
    public ServiceFactory artistsViewModelProvider;
    public kg.a_2 searchStoreProvider;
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
    public kg.a_2 contextServiceProvider;

    // Wires the dependency graph; singletons are wrapped with yf.a_2.b so they are created once.
    public AppComponentImpl(DiModule module, ContextHolder contextModule, MellevoApplication application) {
        // Needs only the module, so it can be built before application is checked.
        appConfigProvider = yf.a_2.b(new AppConfigFactory(module, 7));
        // A null application fails here, before applicationHolder or any provider that reads from
        // it exists.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        applicationHolder = new yf.c_2(application);
        // Each constructor receives the current value of the fields it names, and a field not yet
        // assigned is still null. A line may move only if it stays below every line that assigns a
        // provider it takes.
        contextProvider = new ServiceProvider(module, applicationHolder, 2);
        // Locals such as this one are held only by the providers built from them, not by any
        // field.
        kg.a_2 preferencesStorageProvider = yf.a_2.b(new ServiceProvider(contextModule, contextProvider, 10));
        preferenceManagerProvider = yf.a_2.b(new ServiceFactory(preferencesStorageProvider, 17));
        cacheManagerProvider = yf.a_2.b(new DependencyFactory(contextProvider, preferenceManagerProvider, appConfigProvider, 3));
        localeContextProvider = new ServiceProvider(module, cacheManagerProvider, 3);
        sharedInstanceProvider = yf.a_2.b(id.j_2.d);
        kg.a_2 sharedInstanceFactory = yf.a_2.b(new ServiceFactory(sharedInstanceProvider, 15));
        databaseProvider = yf.a_2.b(new ProviderSelector(contextProvider, sharedInstanceFactory, 3));
        kg.a_2 apiDatabaseProvider = yf.a_2.b(new ServiceFactory(databaseProvider, 11));
        apiProvider = yf.a_2.b(new DependencyFactory(localeContextProvider, apiDatabaseProvider, preferenceManagerProvider, 1));
        apiRepositoryFactory = new ProviderSelector(apiProvider, preferenceManagerProvider, 15);
        contextFactory = new ServiceFactory(contextProvider, 16);
        systemServicesProvider = yf.a_2.b(new ServiceProvider(module, contextProvider, 6));
        systemHelperProvider = yf.a_2.b(new MellevoProvidersFactory(module, contextProvider, systemServicesProvider, 2));
        appComponentProvider = yf.a_2.b(new ProviderBinding(apiRepositoryFactory, contextFactory, systemHelperProvider, preferenceManagerProvider, 0));
        remoteConfigProvider = yf.a_2.b(new ServiceProvider(module, sharedInstanceProvider, 8));
        appStateProvider = yf.a_2.b(new ProviderBinding(module, applicationHolder, appConfigProvider, preferenceManagerProvider));
        artistCacheProvider = yf.a_2.b(new MellevoProvidersFactory(module, appStateProvider, systemServicesProvider, 0));
        artworkRepositoryProvider = new MellevoProvidersFactory(module, contextProvider, apiRepositoryFactory, 1);
        dailyArtworkViewModelProvider = new ProviderBinding(preferenceManagerProvider, artworkRepositoryProvider, cacheManagerProvider, remoteConfigProvider, 2);
        localStoreProvider = yf.a_2.b(new ServiceProvider(module, contextProvider, 7));
        kg.a_2 clientConfigProvider = yf.a_2.b(new ServiceProvider(module, contextProvider, 1));
        remoteClientProvider = yf.a_2.b(new ServiceProvider(module, clientConfigProvider, 0));
        remoteServiceProvider = yf.a_2.b(new ServiceProvider(module, remoteClientProvider, 5));
        kg.a_2 localeStoreProvider = yf.a_2.b(new ServiceProvider(module, cacheManagerProvider, 4));
        kg.a_2 dataSourceInputsProvider = yf.a_2.b(new DependencyFactory(localStoreProvider, remoteServiceProvider, localeStoreProvider, 0));
        dataSourceProvider = yf.a_2.b(new ProviderSelector(dataSourceInputsProvider, sharedInstanceProvider, 0));
        // dataSourceProvider backs four derived providers built with indices 1, 2, 0 and 3
        // (primary, secondary, artist service, search data). Each of them is a separate object
        // over the one source.
        primaryDataProvider = yf.a_2.b(new ServiceFactory(dataSourceProvider, 1));
        kg.a_2 secondaryDataProvider = yf.a_2.b(new ServiceFactory(dataSourceProvider, 2));
        kg.a_2 artworkSourcesProvider = yf.a_2.b(new DependencyFactory(primaryDataProvider, secondaryDataProvider, cacheManagerProvider, 2));
        artworksProvider = yf.a_2.b(new ServiceFactory(artworkSourcesProvider, 8));
        artworkViewModelProvider = new ProviderSelector(artworksProvider, cacheManagerProvider, 4);
        artistServiceProvider = yf.a_2.b(new ServiceFactory(dataSourceProvider, 0));
        kg.a_2 artistSourcesProvider = yf.a_2.b(new ProviderSelector(artistServiceProvider, cacheManagerProvider, 2));
        artistSourceProvider = yf.a_2.b(new ServiceFactory(artistSourcesProvider, 4));
        filterViewModelProvider = new ProviderSelector(artworksProvider, artistSourceProvider, 7);
        localizedArtworksFactory = new ProviderSelector(artworksProvider, cacheManagerProvider, 14);
        // This one instance is shared by artworkDetailsViewModelProvider and
        // collectionActionsViewModelProvider.
        artworksScopedProvider = new ScopedProvider(artworksProvider, 6);
        kg.a_2 collectionDaoProvider = yf.a_2.b(new ServiceFactory(databaseProvider, 12));
        collectionsProvider = yf.a_2.b(new ServiceFactory(collectionDaoProvider, 7));
        collectionsScopedProvider = new ScopedProvider(collectionsProvider, 8);
        kg.a_2 favoriteDaoProvider = yf.a_2.b(new ServiceFactory(databaseProvider, 10));
        favoritesProvider = yf.a_2.b(new ServiceFactory(favoriteDaoProvider, 6));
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
        kg.a_2 artistRemoteProvider = yf.a_2.b(new ServiceFactory(artistServiceProvider, 9));
        artistsProvider = yf.a_2.b(new ServiceFactory(artistRemoteProvider, 5));
        // artistsProvider backs five scoped sources, with indices 4, 3, 2, 1 and 9. Each one is
        // its own object.
        ScopedProvider artistListSource = new ScopedProvider(artistsProvider, 4);
        artistListViewModelProvider = new ProviderBinding(artistsProvider, artistSourceProvider, artistListSource, cacheManagerProvider, 1);
        ScopedProvider artistInfoSource = new ScopedProvider(artistsProvider, 3);
        ProviderSelector localizedArtistsFactory = new ProviderSelector(artistsProvider, cacheManagerProvider, 13);
        ScopedProvider artistWorksSource = new ScopedProvider(artistsProvider, 2);
        ScopedProvider artistRelatedSource = new ScopedProvider(artistsProvider, 1);
        ProviderSelector favoriteCollectionsFactory = new ProviderSelector(collectionsProvider, favoritesProvider, 10);
        artistViewModelProvider = new ArtistDetailsViewModelFactory(preferenceManagerProvider, artistInfoSource, localizedArtistsFactory, artistWorksSource, artistRelatedSource, collectionsScopedProvider, favoriteCollectionsFactory, favoritesScopedProvider, remoteConfigProvider);
        // Reuses artistRelatedSource, the same instance handed to artistViewModelProvider.
        artistsViewModelProvider = new ServiceFactory(artistRelatedSource, 18);
        searchStoreProvider = yf.a_2.b(new ServiceFactory(databaseProvider, 13));
        kg.a_2 searchDataProvider = yf.a_2.b(new ServiceFactory(dataSourceProvider, 3));
        kg.a_2 searchSourceProvider = yf.a_2.b(new ServiceFactory(searchDataProvider, 14));
        kg.a_2 searchRepositoryProvider = yf.a_2.b(new ProviderSelector(searchStoreProvider, searchSourceProvider, 1));
        searchViewModelProvider = new ProviderBinding(searchRepositoryProvider, artworksProvider, artworkRepositoryProvider, cacheManagerProvider, 3);
        ScopedProvider searchSectionsSource = new ScopedProvider(searchRepositoryProvider, 7);
        searchSectionsViewModelProvider = new ServiceFactory(searchSectionsSource, 28);
        ScopedProvider searchResultsSource = new ScopedProvider(artworksProvider, 10);
        searchResultsViewModelProvider = new ServiceFactory(searchResultsSource, 27);
        ScopedProvider searchArtistsSource = new ScopedProvider(artistsProvider, 9);
        searchArtistsViewModelProvider = new ServiceFactory(searchArtistsSource, 26);
        ProviderSelector collectionListFactory = new ProviderSelector(favoritesProvider, collectionsProvider, 12);
        // favoritesProvider reaches this factory twice, once directly and once through
        // collectionListFactory.
        collectionListViewModelProvider = new ProviderSelector(favoritesProvider, collectionListFactory, 6);
        collectionViewModelProvider = new ProviderSelector(preferenceManagerProvider, cacheManagerProvider, 9);
        collectionActionsViewModelProvider = new ServiceFactory(artworksScopedProvider, 19);
        collectionDetailsViewModelProvider = new ServiceFactory(artworksProvider, 29);
        appUpdateViewModelProvider = new DependencyFactory(artistsProvider, preferenceManagerProvider, remoteConfigProvider, 4);
        favoritesViewModelProvider = new ServiceFactory(favoritesProvider, 21);
        // Same inputs and order as collectionListFactory, but index 16 instead of 12.
        ProviderSelector collectionsFactory = new ProviderSelector(favoritesProvider, collectionsProvider, 16);
        // collectionsProvider reaches this factory twice, once directly and once through
        // collectionsFactory.
        collectionsViewModelProvider = new ProviderSelector(collectionsProvider, collectionsFactory, 5);
        ScopedProvider proBillingSource = new ScopedProvider(artworksProvider, 5);
        proBillingStateProvider = new ServiceFactory(proBillingSource, 20);
        moreViewModelProvider = new ServiceFactory(appStateProvider, 22);
        popularStyleViewModelProvider = new ServiceFactory(preferenceManagerProvider, 23);
        artworksBySearchViewModelProvider = new ProviderSelector(preferenceManagerProvider, remoteConfigProvider, 8);
        tagViewModelProvider = new ServiceFactory(artworksProvider, 25);
        artistsBySearchViewModelProvider = new ServiceFactory(artistsProvider, 24);
        contextServiceProvider = yf.a_2.b(new ServiceProvider(module, contextProvider, 9));
    }

    /**
     * Maps each ViewModel class to its provider for ViewModelFactory. Every provider read here
     * except PlaceholderViewModel's is assigned in the constructor. PlaceholderViewModel's comes
     * from StaticProviders instead of the component.
     */
    public static ViewModelFactory buildViewModelMap(AppComponentImpl component) {
        // 25 is the number of bindings below. Change this value and the builder size together
        // whenever a ViewModel is added or removed.
        n8.g_2.a(25, "expectedSize");
        ja.h_2 builder = new ja.h_2(25);
        builder.b(PlaceholderViewModel.class, StaticProviders.placeholderViewModelProvider);
        builder.b(DailyArtworkViewModel.class, component.dailyArtworkViewModelProvider);
        builder.b(ArtworkViewModel.class, component.artworkViewModelProvider);
        builder.b(FilterViewModel.class, component.filterViewModelProvider);
        builder.b(ArtworkDetailsViewModel.class, component.artworkDetailsViewModelProvider);
        builder.b(ArtistListViewModel.class, component.artistListViewModelProvider);
        builder.b(ArtistViewModel.class, component.artistViewModelProvider);
        builder.b(ArtistsViewModel.class, component.artistsViewModelProvider);
        builder.b(SearchViewModel.class, component.searchViewModelProvider);
        builder.b(SearchSectionsViewModel.class, component.searchSectionsViewModelProvider);
        builder.b(SearchResultsViewModel.class, component.searchResultsViewModelProvider);
        builder.b(SearchArtistsViewModel.class, component.searchArtistsViewModelProvider);
        builder.b(CollectionListViewModel.class, component.collectionListViewModelProvider);
        builder.b(CollectionViewModel.class, component.collectionViewModelProvider);
        builder.b(CollectionActionsViewModel.class, component.collectionActionsViewModelProvider);
        builder.b(CollectionDetailsViewModel.class, component.collectionDetailsViewModelProvider);
        builder.b(AppUpdateViewModel.class, component.appUpdateViewModelProvider);
        builder.b(FavoritesViewModel.class, component.favoritesViewModelProvider);
        builder.b(CollectionsViewModel.class, component.collectionsViewModelProvider);
        builder.b(ProBillingState.class, component.proBillingStateProvider);
        builder.b(MoreViewModel.class, component.moreViewModelProvider);
        builder.b(PopularStyleViewModel.class, component.popularStyleViewModelProvider);
        builder.b(ArtworksBySearchViewModel.class, component.artworksBySearchViewModelProvider);
        builder.b(TagViewModel.class, component.tagViewModelProvider);
        builder.b(ArtistsBySearchViewModel.class, component.artistsBySearchViewModelProvider);
        ja.q_2 map = builder.a();
        return new ViewModelFactory(map);
    }

    @Override
    public final void a(Object instance) {
        MellevoApplication application = (MellevoApplication) instance;
        // The injector map and featureRegistry are built anew on every call. The other fields come
        // from providers built in the constructor.
        application.activityInjector = buildActivityInjectorMap();
        application.coroutineScope = (nj.y_2) appConfigProvider.get();
        application.preferenceManager = (SettingsStore) preferenceManagerProvider.get();
        application.localeManager = (LocaleManager) cacheManagerProvider.get();
        application.appComponent = yf.a_2.a(appComponentProvider);
        application.remoteConfigManager = (RemoteConfigInitializer) remoteConfigProvider.get();
        application.applicationStateObserver = (ApplicationStateObserver) artistCacheProvider.get();
        application.featureRegistry = createPreferenceRepository();
    }

    public final wf.d_2 buildActivityInjectorMap() {
        // 35 is 30 ProviderFactory injectors plus 5 ProviderGroupFactory injectors, every injector
        // field of this class. Keep it equal to the number of entries below.
        n8.g_2.a(35, "expectedSize");
        ja.h_2 builder = new ja.h_2(35);
        builder.b(HomeActivity.class, this.homeActivityInjector);
        builder.b(FilterActivity.class, this.filterActivityInjector);
        builder.b(ArtworkDetailsActivity.class, this.artworkDetailsInjector);
        builder.b(ArtworkFullScreenActivity.class, this.artworkFullScreenInjector);
        builder.b(ArtistDetailsActivity.class, this.artistDetailsInjector);
        builder.b(ArtistAllWorksActivity.class, this.artistAllWorksInjector);
        builder.b(RelatedArtworksActivity.class, this.relatedArtworksInjector);
        builder.b(ArtworksBySearchUrlActivity.class, this.artworksBySearchUrlInjector);
        builder.b(ArtistsBySearchUrlActivity.class, this.artistsBySearchUrlInjector);
        builder.b(CollectionDetailsActivity.class, this.collectionDetailsInjector);
        builder.b(TagArtworksActivity.class, this.tagArtworksInjector);
        builder.b(MellevoProActivity.class, this.mellevoProInjector);
        builder.b(WebViewActivity.class, this.webViewInjector);
        builder.b(SettingsActivity.class, this.settingsInjector);
        builder.b(PopularStyleActivity.class, this.popularStyleInjector);
        builder.b(ArtworkListFragment.class, this.artworkListFragmentInjector);
        builder.b(CategoryFragment.class, this.categoryFragmentInjector);
        builder.b(NestedCategoryFragment.class, this.nestedCategoryFragmentInjector);
        builder.b(ArtistListFragment.class, this.artistListFragmentInjector);
        builder.b(SearchFragment.class, this.searchFragmentInjector);
        builder.b(SearchSectionsFragment.class, this.searchSectionsFragmentInjector);
        builder.b(SearchArtworksFragment.class, this.searchArtworksFragmentInjector);
        builder.b(SearchArtistsFragment.class, this.searchArtistsFragmentInjector);
        builder.b(CollectionListFragment.class, this.collectionListFragmentInjector);
        builder.b(SettingsFragment.class, this.settingsFragmentInjector);
        builder.b(CollectionChooserBottomSheet.class, this.collectionChooserInjector);
        builder.b(CollectionActionsBottomSheet.class, this.collectionActionsInjector);
        builder.b(MoreFragment.class, this.moreFragmentInjector);
        builder.b(PopularStyleInfoFragment.class, this.popularStyleInfoInjector);
        builder.b(PopularStyleArtworksFragment.class, this.popularStyleArtworksInjector);
        builder.b(PopularStyleArtistsFragment.class, this.popularStyleArtistsInjector);
        builder.b(DailyArtworkWidget.class, this.dailyArtworkWidgetInjector);
        builder.b(PushNotificationService.class, this.pushNotificationServiceInjector);
        builder.b(AppUpdateReceiver.class, this.appUpdateReceiverInjector);
        builder.b(BootReceiver.class, this.bootReceiverInjector);
        ja.q_2 p = builder.a();
        return new wf.d_2(p);
    }

    /**
     * Reads the settings store from the same preferenceManagerProvider that a(Object) assigns to
     * application.preferenceManager.
     */
    public final DeviceSetup createPreferenceRepository() {
        SettingsStore prefs = (SettingsStore) preferenceManagerProvider.get();
        FirebaseServices fcm = FirebaseServicesHolder.create();
        id.j_2.P(prefs, "preferenceManager");
        return new DeviceSetup(prefs, fcm);
    }
}
