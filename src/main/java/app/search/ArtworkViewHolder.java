/*
 * Item holder that exposes three views of one list row, a container, an image and a title, each
 * resolved by id through a ViewFinderDelegate built with ItemHolder.viewById. Each getter reads
 * its delegate with the matching entry of delegatedProperties, so the array order (container,
 * image, title) must stay aligned with the indices the getters use.
 */
package app.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.boot.ItemHolder;
import app.boot.ViewFinderDelegate;

import com.tordenix.mellevo.R;

public final class ArtworkViewHolder extends ItemHolder {

    /**
     * Property descriptors of the view delegates below.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = new kotlin.reflect.KProperty[]{
        kotlin.jvm.internal.Reflection.property1(
            new kotlin.jvm.internal.PropertyReference1Impl(
                ArtworkViewHolder.class,
                "container",
                "getContainer()Landroid/view/View;", 0
            )
        ),
        kotlin.jvm.internal.Reflection.property1(
            new kotlin.jvm.internal.PropertyReference1Impl(
                ArtworkViewHolder.class,
                "image",
                "getImage()Landroid/widget/ImageView;", 0
            )
        ),
        kotlin.jvm.internal.Reflection.property1(
            new kotlin.jvm.internal.PropertyReference1Impl(
                ArtworkViewHolder.class,
                "title",
                "getTitle()Landroid/widget/TextView;", 0
            )
        )

    };

    /**
     * Initializes this instance.
     */
    public ArtworkViewHolder() {
        super();
    }

    private final ViewFinderDelegate container =
        ItemHolder.viewById(R.id.container);

    private final ViewFinderDelegate image =
        ItemHolder.viewById(R.id.image_view);

    private final ViewFinderDelegate title =
        ItemHolder.viewById(R.id.text_view);

    public final View getRoot() {
        // Returns the view with id container rather than a separate root; index 0 is the container
        // descriptor.
        return (View) container.getValue(this, delegatedProperties[0]);
    }

    public final ImageView getImage() {
        // Index 1 is the image descriptor; the cast requires the view with id image_view to be an
        // ImageView.
        return (ImageView) image.getValue(this, delegatedProperties[1]);
    }

    public final TextView getTitle() {
        // Index 2 is the title descriptor; the view with id text_view must be a TextView or this
        // cast throws.
        return (TextView) title.getValue(this, delegatedProperties[2]);
    }

}
