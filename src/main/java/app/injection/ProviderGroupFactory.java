/*
 * Builds one of five MemberInjectorFactory objects from a final slot, each given the component's
 * self reference and an integer code, with a new object on each get call.
 */
package app.injection;

public final class ProviderGroupFactory implements javax.inject.Provider {
    public final int index;
    public final AppComponent component;

    public ProviderGroupFactory(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    // The second argument is the kind of the target type; it picks the injector to build.
    @Override
    public final Object get() {
        int index = this.index;
        AppComponent component = this.component;
        // Only slots 0 to 3 are explicit; any other index, including 4 or a negative one, builds
        // one with 5.
        return switch (index) {
            case 0 -> new MemberInjectorFactory(component.self, 3);
            case 1 -> new MemberInjectorFactory(component.self, 2);
            case 2 -> new MemberInjectorFactory(component.self, 26);
            case 3 -> new MemberInjectorFactory(component.self, 9);
            default -> new MemberInjectorFactory(component.self, 5);
        };
    }
}
