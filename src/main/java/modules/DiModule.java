package modules;

/**
 * The application module instance AppComponent receives. Its bindings were made static, so the
 * factories that take it never read it.
 */
public final class DiModule {
}
