package app.boot;

/**
 * State of a paged artist list: ArtistsLoading, ArtistsLoaded or ArtistsFailed.
 */
public abstract class ArtistsState {
}
