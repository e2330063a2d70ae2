package app.boot;

/**
 * Artists are being loaded.
 */
public final class ArtistsLoading extends ArtistsState {

    /**
     * Single shared instance, because this state carries no data.
     */
    public static final ArtistsLoading instance = new ArtistsLoading();
}
