package context;

/**
 * The context module instance AppComponent receives (the shared preferences binding). Its bindings
 * were made static, so the factories that take it never read it.
 */
public final class ContextHolder {
}
