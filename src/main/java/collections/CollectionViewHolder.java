/*
 * Holds one collection card's binding together with its adapter, and offers two ways to fill an
 * image slot. setPlaceholder paints a solid placeholder color, and loadImage requests a URL at low
 * quality through the adapter's imageLoader.
 */
package collections;

import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.CollectionItemBaseBinding;
import app.boot.BindingViewHolder;
import com.tordenix.mellevo.R;
import androidx.core.content.ContextCompat;
import extensions.CursorUtil;
import ui.errors.ImageQuality;

public final class CollectionViewHolder extends BindingViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final CollectionAdapter adapter;

    public CollectionViewHolder(CollectionAdapter collectionAdapter, CollectionItemBaseBinding collectionItemBaseBinding) {
        super(collectionItemBaseBinding);
        this.adapter = collectionAdapter;
    }

    /**
     * Replaces any earlier drawable, so a recycled slot stops showing an image from another item.
     */
    public static void setPlaceholder(AppCompatImageView appCompatImageView) {
        appCompatImageView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(appCompatImageView.getContext(), R.color.image_placeholder)));
    }

    public final void loadImage(AppCompatImageView appCompatImageView, String str) {
        CursorUtil.loadImage(appCompatImageView, this.adapter.imageLoader, str, ImageQuality.LOW, false, null, false);
    }
}
