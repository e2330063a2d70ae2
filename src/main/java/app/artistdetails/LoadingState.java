/*
 * Data-free loading event, with one shared instance that can be reused.
 */
package app.artistdetails;

public final class LoadingState extends ArtistDetailsState {

  public static final LoadingState instance = new LoadingState();
}
