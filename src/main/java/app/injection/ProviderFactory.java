package app.injection;

import scope.ScopeFactory;

/**
 * Builds one injector factory for an activity, fragment, service or receiver, picked by the index
 * fixed at construction. AppComponentImpl gives each index from 0 to 29 to exactly one field. The
 * index is the only link between a field and its case below.
 */
public final class ProviderFactory implements kg.a_2 {
    public final int index;
    public final AppComponentImpl component;

    public ProviderFactory(AppComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    // The typed null argument only selects which constructor builds the injector factory.
    @Override
    public final Object get() {
        int index = this.index;
        AppComponentImpl component = this.component;
        // Each call builds a new factory object, because nothing is cached in this class.
        return switch (index) {
            case 0 -> new MemberInjectorFactory(component.self, (CollectionDetailsActivityKey) null);
            case 1 -> new SimpleFactory(component.self, (ArtistInjector) null);
            case 2 -> new MemberInjectorFactory(component.self, (Object) null);
            case 3 -> new SimpleFactory(component.self, (ArtworkInjector) null);
            case 4 -> new SimpleFactory(component.self, (Object) null);
            case 5 -> new MemberInjectorFactory(component.self, (PopularStyleActivityKey) null);
            case 6 -> new MemberInjectorFactory(component.self, (ArtworkListFragmentKey) null);
            case 7 -> new MemberInjectorFactory(component.self, (FilterRepository) null);
            case 8 -> new MemberInjectorFactory(component.self, (NestedCategoryFragmentKey) null);
            case 9 -> new MemberInjectorFactory(component.self, (ArtistListFragmentKey) null);
            case 10 -> new MemberInjectorFactory(component.self, (HomeActivityKey) null);
            case 11 -> new MemberInjectorFactory(component.self, (SearchFragmentKey) null);
            // Cases 12 and 26 pass no typed null, so they use the one-argument constructors.
            case 12 -> new SimpleFactory(component.self);
            case 13 -> new MemberInjectorFactory(component.self, (ThemeRepository) null);
            case 14 -> new MemberInjectorFactory(component.self, (ReminderManager) null);
            case 15 -> new MemberInjectorFactory(component.self, (CollectionListFragmentKey) null);
            case 16 -> new SimpleFactory(component.self, (ScopeFactory) null);
            case 17 -> new MemberInjectorFactory(component.self, (SettingsRepository) null);
            case 18 -> new MemberInjectorFactory(component.self, (CollectionActionsBottomSheetKey) null);
            case 19 -> new MemberInjectorFactory(component.self, (WidgetRepository) null);
            case 20 -> new MemberInjectorFactory(component.self, (PopularStyleInfoFragmentKey) null);
            case 21 -> new MemberInjectorFactory(component.self, (AnimationRunner) null);
            case 22 -> new MemberInjectorFactory(component.self, (SearchInfo) null);
            case 23 -> new MemberInjectorFactory(component.self, (PopularStyleArtistsFragmentKey) null);
            case 24 -> new MemberInjectorFactory(component.self, (ArtistFeed) null);
            case 25 -> new MemberInjectorFactory(component.self, (BaseViewModel) null);
            case 26 -> new MemberInjectorFactory(component.self);
            case 27 -> new MemberInjectorFactory(component.self, (ZensaRiaRepository) null);
            case 28 -> new MemberInjectorFactory(component.self, (BaseActivity) null);
            // Serves index 29 (artworkFullScreenInjector) and any value outside 0–28, so a new
            // index without its own case above silently lands here.
            default -> new MemberInjectorFactory(component.self, (SearchHolder) null);
        };
    }
}
