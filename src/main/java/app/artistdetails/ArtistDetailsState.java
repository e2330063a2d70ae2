package app.artistdetails;

/**
 * One event of the artist details screen, as ArtistStateHandler shows it; a plain instance changes nothing.
 */
public class ArtistDetailsState {
}
