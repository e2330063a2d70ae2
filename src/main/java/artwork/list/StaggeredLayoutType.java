/*
 * Singleton marker that selects the staggered grid, whose columns come from the fragment's
 * spanCount.
 */
package artwork.list;

public final class StaggeredLayoutType extends LayoutType {
    public static final StaggeredLayoutType INSTANCE = new StaggeredLayoutType();
}
