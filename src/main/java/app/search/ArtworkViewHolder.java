package app.search;

import app.boot.ItemHolder;
import app.boot.ViewFinderDelegate;

import com.tordenix.mellevo.R;

/**
 * The layout must contain the container, image_view and text_view IDs; the descriptors in
 * delegatedProperties must keep the same order as the delegate fields.
 */
public final class ArtworkViewHolder extends ItemHolder {

    /**
     * Property descriptors of the view delegates below.
     */
    public static final eh.r_2[] delegatedProperties = new eh.r_2[]{
        xg.x_2.c(
            new xg.p_2(
                ArtworkViewHolder.class,
                "container",
                "getContainer()Landroid/view/View;"
            )
        ),
        xg.x_2.c(
            new xg.p_2(
                ArtworkViewHolder.class,
                "image",
                "getImage()Landroid/widget/ImageView;"
            )
        ),
        xg.x_2.c(
            new xg.p_2(
                ArtworkViewHolder.class,
                "title",
                "getTitle()Landroid/widget/TextView;"
            )
        )

    };

    /**
     * Initializes this instance.
     */
    public ArtworkViewHolder() {
        super();
    }

    public final ViewFinderDelegate container =
        ItemHolder.viewById(R.id.container);

    public final ViewFinderDelegate image =
        ItemHolder.viewById(R.id.image_view);

    public final ViewFinderDelegate title =
        ItemHolder.viewById(R.id.text_view);

}
