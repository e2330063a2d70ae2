package app.artwork.details;

import com.tordenix.mellevo.R;

import app.boot.ItemHolder;
import app.boot.ViewFinderDelegate;

public final class ArtworkCardViewHolder extends ItemHolder {

    /**
     * Property metadata for the four delegates below, in the same order. The signatures give the
     * view types: card is a MaterialCardView, image an AspectRatioImageView, and the names are
     * TextViews.
     */
    public static final eh.r_2[] properties = {
            xg.x_2.c(new xg.p_2(ArtworkCardViewHolder.class, "card", "getCard()Lcom/google/android/material/card/MaterialCardView;")),
            xg.x_2.c(new xg.p_2(ArtworkCardViewHolder.class, "image", "getImage()Lcom/tordenix/mellevo/widgets/AspectRatioImageView;")),
            xg.x_2.c(new xg.p_2(ArtworkCardViewHolder.class, "artworkName", "getArtworkName()Landroid/widget/TextView;")),
            xg.x_2.c(new xg.p_2(ArtworkCardViewHolder.class, "artistName", "getArtistName()Landroid/widget/TextView;"))
    };

    public final ViewFinderDelegate card = ItemHolder.viewById(R.id.card);
    public final ViewFinderDelegate image = ItemHolder.viewById(R.id.image_artwork);
    public final ViewFinderDelegate artworkName = ItemHolder.viewById(R.id.text_artwork_name);
    public final ViewFinderDelegate artistName = ItemHolder.viewById(R.id.text_artist_name);

}
