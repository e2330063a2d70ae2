/*
 * Stateless search state; while it is current the observer shows loading.
 */
package app.search;

public final class IdleState extends SearchState {

    public static final IdleState INSTANCE = new IdleState();

}
