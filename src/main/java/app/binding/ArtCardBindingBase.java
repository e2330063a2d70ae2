/*
 * Holds the four card views and the seven values the concrete binding copies into them, and
 * registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tordenix.mellevo.widgets.AspectRatioImageView;

import ui.errors.ImageQuality;

public abstract class ArtCardBindingBase extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final AspectRatioImageView artImage;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    /**
     * A plain int, so it reads 0 until set; paired with imageWidth to size the image.
     */
    public int imageHeight;

    public String imageUrl;

    public View.OnClickListener clickListener;

    public String subtitle;

    public ImageQuality imageQuality;

    public String title;

    public int imageWidth;

    public ArtCardBindingBase(Object _bindingComponent, View _root, MaterialCardView cardView,
            AspectRatioImageView artImage, AppCompatTextView titleView,
            AppCompatTextView subtitleView) {
        // Passes zero observable field slots, which matches a subclass onFieldChange that returns
        // false.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.artImage = artImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
