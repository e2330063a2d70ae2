/*
 * Maps an integer slot, fixed at construction, to a newly built factory object that receives the
 * component's self reference and, in most slots, an integer code. get reads the slot and
 * dispatches through one switch, with explicit cases for 0 to 28. Both fields are final, so a
 * provider always yields the same kind of object.
 */
package app.injection;

public final class ProviderFactory implements javax.inject.Provider {
    /**
     * Chooses the switch branch in get; any value outside 0..28 takes the default, so 29 or -1
     * both give a MemberInjectorFactory built with 7.
     */
    public final int index;
    public final AppComponent component;

    /**
     * Stores both arguments unchecked; a null component only fails later, when get reads its self
     * field.
     */
    public ProviderFactory(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    // The second argument is the kind of the target type; it picks the injector to build.
    @Override
    public final Object get() {
        int index = this.index;
        AppComponent component = this.component;
        // Every branch uses new, so each call returns a fresh object; for example, index 5 yields
        // a MemberInjectorFactory built with 21.
        return switch (index) {
            case 0 -> new MemberInjectorFactory(component.self, 14);
            case 1 -> new SimpleFactory(component.self, 1);
            case 2 -> new MemberInjectorFactory(component.self, 1);
            case 3 -> new SimpleFactory(component.self, 3);
            case 4 -> new SimpleFactory(component.self, 4);
            case 5 -> new MemberInjectorFactory(component.self, 21);
            case 6 -> new MemberInjectorFactory(component.self, 8);
            case 7 -> new MemberInjectorFactory(component.self, 11);
            case 8 -> new MemberInjectorFactory(component.self, 20);
            case 9 -> new MemberInjectorFactory(component.self, 4);
            case 10 -> new MemberInjectorFactory(component.self, 18);
            case 11 -> new MemberInjectorFactory(component.self, 29);
            // Slot 12 here and slot 26 below use the one-argument constructors, which take no
            // integer code.
            case 12 -> new SimpleFactory(component.self);
            case 13 -> new MemberInjectorFactory(component.self, 28);
            case 14 -> new MemberInjectorFactory(component.self, 27);
            case 15 -> new MemberInjectorFactory(component.self, 15);
            case 16 -> new SimpleFactory(component.self, 16);
            case 17 -> new MemberInjectorFactory(component.self, 13);
            case 18 -> new MemberInjectorFactory(component.self, 12);
            case 19 -> new MemberInjectorFactory(component.self, 19);
            case 20 -> new MemberInjectorFactory(component.self, 24);
            case 21 -> new MemberInjectorFactory(component.self, 17);
            case 22 -> new MemberInjectorFactory(component.self, 23);
            case 23 -> new MemberInjectorFactory(component.self, 22);
            case 24 -> new MemberInjectorFactory(component.self, 16);
            case 25 -> new MemberInjectorFactory(component.self, 25);
            case 26 -> new MemberInjectorFactory(component.self);
            case 27 -> new MemberInjectorFactory(component.self, 10);
            case 28 -> new MemberInjectorFactory(component.self, 6);
            default -> new MemberInjectorFactory(component.self, 7);
        };
    }
}
