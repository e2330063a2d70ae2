/*
 * Event that carries the artist's favorite flag and collection membership. The collection id and
 * name may be null, and the handler falls back for both.
 */
package app.artistdetails;

public final class FavoriteStatusState extends ArtistDetailsState {

  public final boolean isFavorite;
  public final boolean isInCollection;
  public final String collectionId;
  public final String collectionName;

  public FavoriteStatusState(
      String collectionId, String collectionName, boolean isFavorite, boolean isInCollection) {
    this.isFavorite = isFavorite;
    this.isInCollection = isInCollection;
    this.collectionId = collectionId;
    this.collectionName = collectionName;
  }

}
