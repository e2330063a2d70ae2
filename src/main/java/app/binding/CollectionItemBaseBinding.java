/*
 * Declares the views shared by collection item layouts and stores each one a subclass constructor
 * passes in; it binds nothing itself. The final 0 given to ViewDataBinding is the number of
 * observable fields this binding watches, so there are no field changes to track.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CollectionItemBaseBinding extends ViewDataBinding {

    public static final int sLayoutVersion = 0;
    public final @NonNull View base;
    public final @NonNull ShapeableImageView imageFirst;
    public final @NonNull AppCompatImageView imageMenu;
    public final @NonNull ShapeableImageView imageSecond;
    public final @NonNull AppCompatImageView imageThird;
    public final @NonNull AppCompatTextView textArtworksCount;
    public final @NonNull AppCompatTextView textCollectionName;
    public final @NonNull View divider;

    /**
     * Parameters come in a different order from the field declarations, so subclasses must pass
     * views in this parameter order. For example, divider comes second, right after base.
     */
    public CollectionItemBaseBinding(final Object dataBindingComponent, final View rootView, final View base, final View divider, final ShapeableImageView imageFirst, final ShapeableImageView imageSecond, final AppCompatImageView imageThird, final AppCompatImageView imageMenu, final AppCompatTextView textArtworksCount, final AppCompatTextView textCollectionName) {
        super(dataBindingComponent, rootView, 0);
        this.base = base;
        this.divider = divider;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageMenu = imageMenu;
        this.textArtworksCount = textArtworksCount;
        this.textCollectionName = textCollectionName;
    }
}
