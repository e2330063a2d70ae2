/*
 * Stateless search state; the observer turns loading off and renders it.
 */
package app.search;

public final class EmptyState extends SearchState {

    public static final EmptyState INSTANCE = new EmptyState();

}
