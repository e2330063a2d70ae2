/*
 * Details item holding a title, a subtitle and favorite and shared flags; both strings are stored
 * unchecked and may be null.
 */
package app.artwork.details;

public final class MetadataContent extends DetailsItem {
    public final boolean isFavorite;
    public final boolean isShared;
    public final String subtitle;
    public final String title;

    public MetadataContent(String title, String subtitle, boolean isFavorite, boolean isShared) {
        this.isFavorite = isFavorite;
        this.isShared = isShared;
        this.title = title;
        this.subtitle = subtitle;
    }
}
