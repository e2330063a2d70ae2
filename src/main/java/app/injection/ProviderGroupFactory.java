package app.injection;

import scope.ScopeFactory;

/**
 * Same scheme as ProviderFactory, for a second group whose indices restart at 0.
 */
public final class ProviderGroupFactory implements kg.a_2 {
    public final int index;
    public final AppComponentImpl component;

    public ProviderGroupFactory(AppComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    // The typed null argument only selects which constructor builds the injector factory.
    @Override
    public final Object get() {
        int index = this.index;
        AppComponentImpl component = this.component;
        return switch (index) {
            case 0 -> new MemberInjectorFactory(component.self, (ArtistDetailsActivityKey) null);
            case 1 -> new MemberInjectorFactory(component.self, (ScopeFactory) null);
            case 2 -> new MemberInjectorFactory(component.self, (ArtworkItemContract) null);
            case 3 -> new MemberInjectorFactory(component.self, (ArtworksBySearchUrlActivityKey) null);
            // Index 4 (artistsBySearchUrlInjector) reaches this only through default, as does any
            // value outside 0–3.
            default -> new MemberInjectorFactory(component.self, (NullChecks) null);
        };
    }
}
