/*
 * Holds one composable value, built once when the class is first loaded.
 */
package app.ui.billing;

public abstract class ProTheme {
    public static final m0.b_2 proTheme;

    static {
        proTheme = com.bumptech.glide.f_2.x(t.g_2.L, false, 1661745218);
    }
}
