/*
 * Abstract holder for the views of a collection item card: an image, a favorite icon, and title
 * and subtitle texts. A subclass passes in the views resolved from its layout, and the constructor
 * only stores them. It declares no observable fields, hence the 0 passed to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tordenix.mellevo.widgets.AspectRatioImageView;

public abstract class CollectionItemBaseBinding2 extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AspectRatioImageView image;
    public final AppCompatImageView favoriteImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    static {
        NO_FLAGS = 0;
    }
    
    public CollectionItemBaseBinding2(final Object o, final View view, final AspectRatioImageView image, final AppCompatImageView favoriteImage, final AppCompatTextView subtitleText, final AppCompatTextView titleText) {
        super(o, view, 0);
        this.image = image;
        this.favoriteImage = favoriteImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
