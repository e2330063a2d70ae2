package app.boot;

import java.util.List;

/**
 * Artists loaded for a page.
 */
public final class ArtistsLoaded extends ArtistsState {

    /**
     * The response handler passes an empty list here instead of null.
     */
    public final List artists;

    public ArtistsLoaded(List list) {
        this.artists = list;
    }
}
