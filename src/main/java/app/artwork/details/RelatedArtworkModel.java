/*
 * Epoxy model that shows one related painting as a clickable card with image, caption and artist
 * name. Both bind overloads fill the ArtworkCardViewHolder's views from the painting, and unbind
 * detaches the click listener. equals and hashCode tell Epoxy when a card must be rebound. The
 * setters return this for chaining, and the pre- and post-bind hooks check that the model was not
 * changed after being added to a controller.
 */
package app.artwork.details;

import android.view.View;
import android.widget.TextView;

import app.boot.ViewFinderDelegate;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.google.android.material.card.MaterialCardView;
import com.tordenix.mellevo.R;
import com.tordenix.mellevo.data.model.Painting;
import com.tordenix.mellevo.widgets.AspectRatioImageView;
import format.PaintingFormat;
import kotlin.jvm.internal.Intrinsics;
import extensions.CursorUtil;
import kotlin.reflect.KProperty;

public final class RelatedArtworkModel extends EpoxyModelWithHolder<ArtworkCardViewHolder> implements GeneratedModel<ArtworkCardViewHolder> {

    /**
     * A null painting makes binding a no-op, leaving whatever a recycled card last showed.
     */
    public Painting painting;

    public RelatedArtworkModel painting(Painting painting) {
        this.painting = painting;
        return this;
    }

    public RelatedArtworkModel clickListener(OnModelClickListener<RelatedArtworkModel, ArtworkCardViewHolder> listener) {
        // Wraps the typed listener into a plain View.OnClickListener; passing null clears it.
        this.clickListener = listener == null ? null : new WrappedEpoxyModelClickListener(listener);
        return this;
    }

    public View.OnClickListener clickListener;

    /**
     * Shared by both bind overloads. The properties array indexes the holder's delegated views: 0
     * card, 1 image, 2 artwork name, 3 artist name.
     */
    public final void bindHolder(ArtworkCardViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Painting painting = this.painting;
        if (painting != null) {
            KProperty[] properties = ArtworkCardViewHolder.properties;
            ((MaterialCardView) holder.card.getValue(holder, properties[0])).setOnClickListener(this.clickListener);
            // The aspect ratio is set from the painting's width and height before the image loads,
            // so the card holds its final size while loading.
            ViewFinderDelegate image = holder.image;
            ((AspectRatioImageView) image.getValue(holder, properties[1])).setAspectRatioFromSize(painting.getWidth(), painting.getHeight());
            CursorUtil.loadImage((AspectRatioImageView) image.getValue(holder, properties[1]), null, painting.getImage(), null, false, null, false);
            ((TextView) holder.artworkName.getValue(holder, properties[2])).setText(PaintingFormat.caption(painting));
            ((TextView) holder.artistName.getValue(holder, properties[3])).setText(PaintingFormat.artistName(painting));
        }
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_related_artwork;
    }

    @Override
    public final RelatedArtworkModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, ArtworkCardViewHolder obj) {
        // Visibility events need no handling for this card.
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int state, ArtworkCardViewHolder obj) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
    }

    @Override
    public final String toString() {
        return "RelatedArtworkModel_{painting=" + this.painting + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void unbind(ArtworkCardViewHolder obj) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
        // Clearing the listener stops a recycled card from calling back for a painting it no
        // longer shows.
        Intrinsics.checkNotNullParameter(artworkCardViewHolder, "holder");
        ((MaterialCardView) artworkCardViewHolder.card.getValue(artworkCardViewHolder, ArtworkCardViewHolder.properties[0])).setOnClickListener(null);
    }

    @Override
    public final ArtworkCardViewHolder createNewHolder(android.view.ViewParent parent) {
        return new ArtworkCardViewHolder();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ArtworkCardViewHolder obj, int i) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
        // Throws if the model was mutated after being added, because Epoxy diffs against the state
        // captured when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(ArtworkCardViewHolder obj, int i) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers debug-time checks that the model is not mutated after this point.
        addWithDebugValidation(controller);
    }

    @Override
    public final void bind(ArtworkCardViewHolder obj, EpoxyModel previousModel) {
        ArtworkCardViewHolder artworkCardViewHolder = (ArtworkCardViewHolder) obj;
        Intrinsics.checkNotNullParameter(artworkCardViewHolder, "holder");
        bindHolder(artworkCardViewHolder);
    }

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
        // Paintings are compared with equals, and null matches only null.
        if (painting == null ? relatedArtworkModel.painting != null : !painting.equals(relatedArtworkModel.painting)) {
            return false;
        }
        // Only whether a click listener is present counts, so swapping one listener for another
        // does not make the models differ or trigger a rebind.
        return (this.clickListener == null) == (relatedArtworkModel.clickListener == null);
    }

    @Override
    public final void bind(ArtworkCardViewHolder obj) {
        bindHolder((ArtworkCardViewHolder) obj);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals by combining the painting's hash with 1 or 0 for listener presence, so
        // equal models hash alike.
        int result = super.hashCode() * 31;
        Painting painting = this.painting;
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (painting != null ? painting.hashCode() : 0)) * 31
                + (this.clickListener != null ? 1 : 0);
    }
}
