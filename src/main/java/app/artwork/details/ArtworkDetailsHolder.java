/*
 * Holds the ArtworkDetailsActivity given at construction in a public final field.
 */
package app.artwork.details;

import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity;

public final class ArtworkDetailsHolder {

    public final ArtworkDetailsActivity activity;

    public ArtworkDetailsHolder(ArtworkDetailsActivity activity) {
        this.activity = activity;
    }
}
