package collections;

/** What the collection list reports after a rename or a delete: EditedState, DeletedState or ErrorState. */
public abstract class CollectionState {
}
