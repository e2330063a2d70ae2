/*
 * Fills the dependency fields of one target object, whose type is picked by an integer kind fixed
 * when the injector is built, using values drawn from the shared AppComponent. Each inject call
 * switches on kind, casts the target to the matching type and assigns its fields in a set order
 * before returning. Most branches set the value from buildActivityInjectorMap plus a view-model
 * factory; some add preference, remote-config, wallpaper, notification, connection or
 * coroutine-scope values, and one builds a ZensaRiaLoader. MemberInjectorFactory creates these
 * instances with the kind matching the target it checked, so that kind and the object later passed
 * to inject must agree.
 */
package app.injection;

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
import com.tordenix.mellevo.ui.search.sections.artists.ArtistsBySearchUrlActivity;
import com.tordenix.mellevo.ui.search.sections.artworks.ArtworksBySearchUrlActivity;
import zensaria.ZensaRiaLoader;
import scoped.FirebaseServicesHolder;
import android.app.WallpaperManager;
import billing.RemoteConfigInitializer;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import data.result.ConnectionManager;
import data.result.SettingsStore;
import eldelio.ZensaRiaRepository;
import kotlinx.coroutines.CoroutineScope;
import notification.NotificationBuilder;

/**
 * Holds no state besides kind and component and caches nothing between calls, so one instance can
 * serve any number of targets of its kind, each call asking the component again for every value.
 */
public final class MemberInjector implements AndroidInjector {

    // Index of the target type whose members this instance injects.
    public int kind;
    /**
     * Source of every injected value; being final, all inject calls on one instance draw from the
     * same component.
     */
    public final AppComponent component;

    /**
     * Gives kind 0, so the result handles AppUpdateReceiver targets; MemberInjectorFactory uses
     * this form for its own kind 0.
     */
    public MemberInjector(AppComponent component) {
        this(component, 0);
    }

    /**
     * Stores kind with no range check: 0 through 28 select their own branch, and any other value,
     * including negatives and 29, falls to the default branch that handles SearchFragment.
     */
    public MemberInjector(AppComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    /**
     * Each branch casts before writing any field, so a target of the wrong type throws
     * ClassCastException with nothing assigned; a null target passes the cast and fails with
     * NullPointerException only when a field on it is written.
     */
    @Override
    public final void inject(Object target) {
        // kind is a public mutable field read on every call, so reassigning it after construction
        // changes which branch later calls take.
        switch (kind) {
            case 0:
                {
                    // Kinds 0 and 10 set the same three fields from the same sources in the same
                    // order: the injector from buildActivityInjectorMap, the scope cast from
                    // appConfigProvider, and helper from createPreferenceRepository.
                    AppUpdateReceiver arg = (AppUpdateReceiver) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.coroutineScope = (CoroutineScope) component.appConfigProvider.get();
                    arg.helper = component.createPreferenceRepository();
                    return;
                }
            case 1:
                {
                    MellevoProActivity arg = (MellevoProActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    // Static on AppComponent and handed the component explicitly, unlike the
                    // instance method used on the line above.
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    // The provided instance is requested but not stored.
                    component.preferenceManagerProvider.get();
                    return;
                }
            case 2:
                {
                    ArtistAllWorksActivity arg = (ArtistAllWorksActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    // Kinds 2, 9 and 26 share this shape: the two common fields, then a
                    // SettingsStore and a RemoteConfigInitializer, each cast from an untyped
                    // provider result, so a provider yielding another type throws
                    // ClassCastException after the earlier fields are already set.
                    arg.preferenceManager = (SettingsStore) component.preferenceManagerProvider.get();
                    arg.remoteConfigManager = (RemoteConfigInitializer) component.remoteConfigProvider.get();
                    return;
                }
            case 3:
                {
                    ArtistDetailsActivity arg = (ArtistDetailsActivity) target;
                    // Only the two common fields, by direct assignment; kinds 3, 5, 7, 12, 13, 14,
                    // 17, 18 and 21 all follow this same pattern.
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 4:
                {
                    ArtistListFragment arg = (ArtistListFragment) target;
                    // The injector goes through
                    // DaggerFragment_MembersInjector.injectAndroidInjector instead of a direct
                    // field write; kinds 4, 8, 11, 15, 19, 20, 22, 23, 24, 27, 28 and the default
                    // branch use this route.
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 5:
                {
                    ArtistsBySearchUrlActivity arg = (ArtistsBySearchUrlActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 6:
                {
                    ArtworkDetailsActivity arg = (ArtworkDetailsActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    // Five fields, the most of any branch: after the common two, three values come
                    // from separate providers, each cast to its field type; a mismatched provider
                    // result throws here and leaves the target partly filled.
                    arg.wallpaperManager = (WallpaperManager) component.contextServiceProvider.get();
                    arg.notificationBuilder = (NotificationBuilder) component.systemHelperProvider.get();
                    arg.connectionManager = (ConnectionManager) component.remoteClientProvider.get();
                    return;
                }
            case 7:
                {
                    ArtworkFullScreenActivity arg = (ArtworkFullScreenActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 8:
                {
                    ArtworkListFragment arg = (ArtworkListFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 9:
                {
                    ArtworksBySearchUrlActivity arg = (ArtworksBySearchUrlActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    arg.preferenceManager = (SettingsStore) component.preferenceManagerProvider.get();
                    arg.remoteConfigManager = (RemoteConfigInitializer) component.remoteConfigProvider.get();
                    return;
                }
            case 10:
                {
                    BootReceiver arg = (BootReceiver) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.coroutineScope = (CoroutineScope) component.appConfigProvider.get();
                    arg.helper = component.createPreferenceRepository();
                    return;
                }
            case 11:
                {
                    CategoryFragment arg = (CategoryFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 12:
                {
                    CollectionActionsBottomSheet arg = (CollectionActionsBottomSheet) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 13:
                {
                    CollectionChooserBottomSheet arg = (CollectionChooserBottomSheet) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 14:
                {
                    CollectionDetailsActivity arg = (CollectionDetailsActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 15:
                {
                    CollectionListFragment arg = (CollectionListFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 16:
                {
                    DailyArtworkWidget arg = (DailyArtworkWidget) target;
                    // Writes broadcastReceiverInjector rather than androidInjector and sets no
                    // view-model factory.
                    arg.broadcastReceiverInjector = component.buildActivityInjectorMap();
                    // A new ZensaRiaLoader is built on every injection. The repository comes first
                    // and the preference manager second, matching the constructor.
                    arg.zensaRiaUseCase = new ZensaRiaLoader(
                      (ZensaRiaRepository) component.apiProvider.get(),
                      (SettingsStore) component.preferenceManagerProvider.get()
                    );
                    return;
                }
            case 17:
                {
                    FilterActivity arg = (FilterActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 18:
                {
                    HomeActivity arg = (HomeActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 19:
                {
                    MoreFragment arg = (MoreFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 20:
                {
                    NestedCategoryFragment arg = (NestedCategoryFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 21:
                {
                    PopularStyleActivity arg = (PopularStyleActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 22:
                {
                    PopularStyleArtistsFragment arg = (PopularStyleArtistsFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 23:
                {
                    PopularStyleArtworksFragment arg = (PopularStyleArtworksFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 24:
                {
                    PopularStyleInfoFragment arg = (PopularStyleInfoFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 25:
                {
                    PushNotificationService arg = (PushNotificationService) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.coroutineScope = (CoroutineScope) component.appConfigProvider.get();
                    // Unlike kinds 0 and 10, the third field comes from the static
                    // FirebaseServicesHolder.create() rather than from the component.
                    arg.notificationHelper = FirebaseServicesHolder.create();
                    return;
                }
            case 26:
                {
                    RelatedArtworksActivity arg = (RelatedArtworksActivity) target;
                    arg.androidInjector = component.buildActivityInjectorMap();
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    arg.preferenceManager = (SettingsStore) component.preferenceManagerProvider.get();
                    arg.remoteConfigManager = (RemoteConfigInitializer) component.remoteConfigProvider.get();
                    return;
                }
            case 27:
                {
                    SearchArtistsFragment arg = (SearchArtistsFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            case 28:
                {
                    SearchArtworksFragment arg = (SearchArtworksFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
            default:
                {
                    // Catches kind 29, which MemberInjectorFactory passes for SearchFragment, and
                    // also every value outside 0 to 28, so a stray kind fails here with
                    // ClassCastException unless the target really is a SearchFragment.
                    SearchFragment arg = (SearchFragment) target;
                    DaggerFragment_MembersInjector.injectAndroidInjector(arg, component.buildActivityInjectorMap());
                    arg.viewModelFactory = AppComponent.buildViewModelMap(component);
                    return;
                }
        }
    }
}
