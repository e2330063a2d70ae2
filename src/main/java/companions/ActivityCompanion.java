package companions;

/**
 * The type under which the artwork details click listener holds ArtworkDetailsActivity.Companion.
 */
public interface ActivityCompanion {
}
