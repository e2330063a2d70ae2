package app.artwork.details;

import android.view.View;
import android.widget.TextView;

import app.boot.ViewFinderDelegate;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.f0_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.x_2;
import com.google.android.material.card.MaterialCardView;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Painting;
import com.tordenix.mellevo.widgets.AspectRatioImageView;
import common.PaintingNames;
import data.result.NullChecks;
import util.CursorUtil;
import util.Property;

/**
 * Epoxy model for one related-artwork card. painting and clickListener are assigned before
 * binding.
 */
public final class RelatedArtworkModel extends f0_2 implements n0_2 {

    public Painting painting;

    public View.OnClickListener clickListener;

    /**
     * While painting is null nothing is bound, and the holder's views are left as they are.
     */
    public final void bindHolder(ArtworkCardViewHolder holder) {
        NullChecks.checkNotNullParameter(holder, "holder");
        Painting painting = this.painting;
        if (painting != null) {
            // Index 0 is the card, 1 the image, 2 the artwork name and 3 the artist name. Each
            // index must match the delegate it is passed with.
            Property[] properties = ArtworkCardViewHolder.properties;
            ((MaterialCardView) holder.card.getValue(holder, properties[0])).setOnClickListener(this.clickListener);
            ViewFinderDelegate image = holder.image;
            ((AspectRatioImageView) image.getValue(holder, properties[1])).setAspectRatioFromSize(painting.width, painting.height);
            CursorUtil.loadImage((AspectRatioImageView) image.getValue(holder, properties[1]), null, painting.image, null, false, null, 53);
            ((TextView) holder.artworkName.getValue(holder, properties[2])).setText(PaintingNames.getArtworkName(painting));
            ((TextView) holder.artistName.getValue(holder, properties[3])).setText(PaintingNames.getArtistName(painting));
        }
    }

    @Override
    public final int i() {
        return R.layout.item_related_artwork;
    }

    @Override
    public final void l(long j) {
        super.l(j);
    }

    @Override
    public final void r(float f, float f2, int i, int i2, Object obj) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
    }

    @Override
    public final void s(Object obj) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
    }

    @Override
    public final String toString() {
        return "RelatedArtworkModel_{painting=" + this.painting + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    /**
     * Removes the card's click listener, so an unbound holder keeps no reference to this model's
     * listener.
     */
    @Override
    public final void u(Object obj) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
        NullChecks.checkNotNullParameter(artworkCardViewHolder, "holder");
        ((MaterialCardView) artworkCardViewHolder.card.getValue(artworkCardViewHolder, ArtworkCardViewHolder.properties[0])).setOnClickListener(null);
    }

    @Override
    public final b0_2 x() {
        return new ArtworkCardViewHolder();
    }

    @Override
    public final void a(Object obj, int i) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
        v(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
        v(i, "The model was changed during the bind call.");
    }

    @Override
    public final void c(x_2 controller) {
        controller.addInternal(this);
        super.d(controller);
    }

    @Override
    public final void e(e0_2 previousModel, Object obj) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
        NullChecks.checkNotNullParameter(artworkCardViewHolder, "holder");
        bindHolder(artworkCardViewHolder);
    }

    /**
     * Listeners are compared only by whether they are set, so two models with different non-null
     * listeners are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RelatedArtworkModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RelatedArtworkModel relatedArtworkModel = (RelatedArtworkModel) obj;
        relatedArtworkModel.getClass();
        Painting painting = this.painting;
        if (painting == null ? relatedArtworkModel.painting != null : !painting.equals(relatedArtworkModel.painting)) {
            return false;
        }
        return (this.clickListener == null) == (relatedArtworkModel.clickListener == null);
    }

    @Override
    public final void f(Object obj) {
        bindHolder((ArtworkCardViewHolder) obj);
    }

    /**
     * Must stay consistent with equals: the listener adds only 1 or 0, and the four zero terms
     * only shift the result by powers of 31.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 31;
        Painting painting = this.painting;
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (painting != null ? painting.hashCode() : 0)) * 31
                + (this.clickListener != null ? 1 : 0);
    }
}
