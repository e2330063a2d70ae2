/*
 * Holds the four views of an artist list item as final fields, set once by a subclass that maps
 * them from the inflated layout; this class binds no data itself.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ArtistItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView artistImage;
    public final AppCompatTextView artistName;
    public final AppCompatTextView artworksCount;
    public final AppCompatTextView nationName;

    public ArtistItemBinding(Object _bindingComponent, View _root
            , AppCompatImageView artistImage, AppCompatTextView artistName, AppCompatTextView artworksCount
            , AppCompatTextView nationName) {
        // Zero is the number of observable local fields this binding tracks, so no field changes
        // are watched.
        super(_bindingComponent, _root, 0);
        this.artistImage = artistImage;
        this.artistName = artistName;
        this.artworksCount = artworksCount;
        this.nationName = nationName;
    }
}
