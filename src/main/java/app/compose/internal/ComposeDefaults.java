/*
 * Exposes one shared platform i1_2 instance, created once when the class loads.
 */
package app.compose.internal;

public abstract class ComposeDefaults {
    public static final androidx.compose.ui.platform.i1_2 LocalDefaults = new androidx.compose.ui.platform.i1_2();
}
