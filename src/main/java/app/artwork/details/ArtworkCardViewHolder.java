/*
 * Describes one artwork card in a list, where the holder resolves its card container, artwork
 * image and two text labels through ItemHolder.viewById, each tied to one layout id.
 */
package app.artwork.details;

import com.tordenix.mellevo.R;

import app.boot.ItemHolder;
import app.boot.ViewFinderDelegate;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ArtworkCardViewHolder extends ItemHolder {

    /**
     * Property references for the four delegate fields, in field order; each getter signature
     * records the view type expected for that property: a MaterialCardView, an
     * AspectRatioImageView and two TextViews.
     */
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(ArtworkCardViewHolder.class, "card", "getCard()Lcom/google/android/material/card/MaterialCardView;", 0)),
            Reflection.property1(new PropertyReference1Impl(ArtworkCardViewHolder.class, "image", "getImage()Lcom/tordenix/mellevo/widgets/AspectRatioImageView;", 0)),
            Reflection.property1(new PropertyReference1Impl(ArtworkCardViewHolder.class, "artworkName", "getArtworkName()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(ArtworkCardViewHolder.class, "artistName", "getArtistName()Landroid/widget/TextView;", 0))
    };

    /**
     * These fields hold ViewFinderDelegate objects rather than the views themselves; each delegate
     * is created from one layout id.
     */
    public final ViewFinderDelegate card = ItemHolder.viewById(R.id.card);
    public final ViewFinderDelegate image = ItemHolder.viewById(R.id.image_artwork);
    public final ViewFinderDelegate artworkName = ItemHolder.viewById(R.id.text_artwork_name);
    public final ViewFinderDelegate artistName = ItemHolder.viewById(R.id.text_artist_name);

}
