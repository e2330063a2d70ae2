/*
 * Singleton marker that selects the Greedo justified-row grid for artwork lists.
 */
package artwork.list;

public final class GreedoLayoutType extends LayoutType {
    public static final GreedoLayoutType INSTANCE = new GreedoLayoutType();
}
