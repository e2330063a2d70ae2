/*
 * Creates a MemberInjector for one target type, selected by an integer kind fixed when the factory
 * is built. create checks that the target is non-null and of the type that kind stands for, then
 * returns a new injector carrying the same component and the matching kind, so the injector's
 * later inject call casts to the same type. The numbering here and in MemberInjector must stay in
 * step: each case n returns an injector of kind n, and the default returns kind 29, which
 * MemberInjector handles in its own default branch.
 */
package app.injection;

import java.util.Objects;

import dagger.android.AndroidInjector;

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

/**
 * Holds only kind and component; every create call returns a new MemberInjector, never a reused
 * one.
 */
public final class MemberInjectorFactory implements AndroidInjector.Factory {

    // Index of the target type this factory creates injectors for; matches MemberInjector.kind.
    public int kind;
    /**
     * Passed unchanged to every injector this factory creates, so the factory and all its
     * injectors share one component.
     */
    public final AppComponent component;

    /**
     * Gives kind 0, the AppUpdateReceiver case.
     */
    public MemberInjectorFactory(AppComponent component) {
        this(component, 0);
    }

    /**
     * Accepts any int; values outside 0 to 28 all take the default branch and so produce
     * SearchFragment injectors.
     */
    public MemberInjectorFactory(AppComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        switch (kind) {
            case 0:
                {
                    Objects.requireNonNull((AppUpdateReceiver) target);
                    // The one-argument constructor gives kind 0, the same as an explicit
                    // MemberInjector(component, 0).
                    return new MemberInjector(component);
                }
            case 1:
                {
                    Objects.requireNonNull((MellevoProActivity) target);
                    return new MemberInjector(component, 1);
                }
            case 2:
                {
                    Objects.requireNonNull((ArtistAllWorksActivity) target);
                    return new MemberInjector(component, 2);
                }
            case 3:
                {
                    Objects.requireNonNull((ArtistDetailsActivity) target);
                    return new MemberInjector(component, 3);
                }
            case 4:
                {
                    Objects.requireNonNull((ArtistListFragment) target);
                    return new MemberInjector(component, 4);
                }
            case 5:
                {
                    Objects.requireNonNull((ArtistsBySearchUrlActivity) target);
                    return new MemberInjector(component, 5);
                }
            case 6:
                {
                    Objects.requireNonNull((ArtworkDetailsActivity) target);
                    // For example, a factory of kind 6 given an ArtworkDetailsActivity returns
                    // MemberInjector(component, 6), whose inject then sets five fields on that
                    // activity; given a HomeActivity instead, the cast here throws before any
                    // injector exists.
                    return new MemberInjector(component, 6);
                }
            case 7:
                {
                    Objects.requireNonNull((ArtworkFullScreenActivity) target);
                    return new MemberInjector(component, 7);
                }
            case 8:
                {
                    Objects.requireNonNull((ArtworkListFragment) target);
                    return new MemberInjector(component, 8);
                }
            case 9:
                {
                    Objects.requireNonNull((ArtworksBySearchUrlActivity) target);
                    return new MemberInjector(component, 9);
                }
            case 10:
                {
                    Objects.requireNonNull((BootReceiver) target);
                    return new MemberInjector(component, 10);
                }
            case 11:
                {
                    Objects.requireNonNull((CategoryFragment) target);
                    return new MemberInjector(component, 11);
                }
            case 12:
                {
                    Objects.requireNonNull((CollectionActionsBottomSheet) target);
                    return new MemberInjector(component, 12);
                }
            case 13:
                {
                    Objects.requireNonNull((CollectionChooserBottomSheet) target);
                    return new MemberInjector(component, 13);
                }
            case 14:
                {
                    Objects.requireNonNull((CollectionDetailsActivity) target);
                    return new MemberInjector(component, 14);
                }
            case 15:
                {
                    Objects.requireNonNull((CollectionListFragment) target);
                    return new MemberInjector(component, 15);
                }
            case 16:
                {
                    Objects.requireNonNull((DailyArtworkWidget) target);
                    return new MemberInjector(component, 16);
                }
            case 17:
                {
                    Objects.requireNonNull((FilterActivity) target);
                    return new MemberInjector(component, 17);
                }
            case 18:
                {
                    Objects.requireNonNull((HomeActivity) target);
                    return new MemberInjector(component, 18);
                }
            case 19:
                {
                    Objects.requireNonNull((MoreFragment) target);
                    return new MemberInjector(component, 19);
                }
            case 20:
                {
                    Objects.requireNonNull((NestedCategoryFragment) target);
                    return new MemberInjector(component, 20);
                }
            case 21:
                {
                    Objects.requireNonNull((PopularStyleActivity) target);
                    return new MemberInjector(component, 21);
                }
            case 22:
                {
                    Objects.requireNonNull((PopularStyleArtistsFragment) target);
                    return new MemberInjector(component, 22);
                }
            case 23:
                {
                    Objects.requireNonNull((PopularStyleArtworksFragment) target);
                    return new MemberInjector(component, 23);
                }
            case 24:
                {
                    Objects.requireNonNull((PopularStyleInfoFragment) target);
                    return new MemberInjector(component, 24);
                }
            case 25:
                {
                    Objects.requireNonNull((PushNotificationService) target);
                    return new MemberInjector(component, 25);
                }
            case 26:
                {
                    Objects.requireNonNull((RelatedArtworksActivity) target);
                    return new MemberInjector(component, 26);
                }
            case 27:
                {
                    Objects.requireNonNull((SearchArtistsFragment) target);
                    return new MemberInjector(component, 27);
                }
            case 28:
                {
                    Objects.requireNonNull((SearchArtworksFragment) target);
                    return new MemberInjector(component, 28);
                }
            default:
                {
                    Objects.requireNonNull((SearchFragment) target);
                    // Returns kind 29 instead of the factory's own kind, so a factory built with,
                    // say, 42 still yields an injector whose default branch handles
                    // SearchFragment, the same type checked on the line above.
                    return new MemberInjector(component, 29);
                }
        }
    }
}
