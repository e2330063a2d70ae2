/*
 * Shared constants: spacing 4 and a padding built once from DrawerTokens.inset.
 */
package animation;

public abstract class DrawerDefaults {
    public static final float spacing = 4;
    public static final w.y_2 padding;

    static {
        padding = l8.a_2.f(DrawerTokens.inset, DrawerTokens.inset, 0.0f, 10);
    }
}
