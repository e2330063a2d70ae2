/*
 * Singleton marker that selects the single linear list layout for artwork lists.
 */
package artwork.list;

public final class LinearLayoutType extends LayoutType {
    public static final LinearLayoutType INSTANCE = new LinearLayoutType();
}
