package model;

/**
 * What the artist details header shows: the artist's name, portrait and three text lines (subtitle
 * and detail are hidden when empty).
 */
public class ArtistDetailsData {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String detail;
    public final String imageUrl;

    public ArtistDetailsData(String title, String subtitle, String caption, String detail, String imageUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.detail = detail;
        this.imageUrl = imageUrl;
    }
}
