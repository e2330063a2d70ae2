/*
 * Carries the error code of a failed artists page fetch.
 */
package app.boot;

/**
 * Artists fetch failed.
 */
public final class ArtistsFailed extends ArtistsState {

    public final int errorCode;

    public ArtistsFailed(int i) {
        this.errorCode = i;
    }
}
