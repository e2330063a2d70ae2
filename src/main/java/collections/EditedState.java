/*
 * Singleton CollectionState that CollectionListCallback answers only by logging an event.
 */
package collections;

public final class EditedState extends CollectionState {
    public static final EditedState instance = new EditedState();
}
