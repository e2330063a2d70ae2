/*
 * Singleton CollectionState that is posted when a collection deletion succeeds.
 */
package collections;

public final class DeletedState extends CollectionState {
    public static final DeletedState instance = new DeletedState();
}
