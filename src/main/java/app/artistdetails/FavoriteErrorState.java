/*
 * Data-free event that makes the screen show the favorite error message.
 */
package app.artistdetails;

public final class FavoriteErrorState extends ArtistDetailsState {

}
