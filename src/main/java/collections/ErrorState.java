/*
 * CollectionState for a failed deletion; a new instance is posted each time.
 */
package collections;

public final class ErrorState extends CollectionState {
}
