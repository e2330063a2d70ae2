package companion;

/**
 * The type under which the artwork details callbacks hold ArtworkDetailsActivity.Companion.
 */
public interface ArtworkDetailsCompanion {
}
